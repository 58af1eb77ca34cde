/*
 * Carries one visit_register row. Properties map to snake_case columns by name, so weChatUserId
 * reads we_chat_user_id, and supplierSync and smsStatus hold the flags that the sync and SMS
 * updates write.
 */
package com.melritra.hive.dubbo.visit.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class VisitRegisterDTO implements Serializable {

    private Integer id;

    private Integer userId;

    private Integer weChatUserId;

    private String name;

    private String mobile;

    private String identityCard;

    private String cardNo;

    private String orderSn;

    private Integer agentRegisterId;

    private Integer inviteUserId;

    private String source;

    private String sourceType;

    private String sourceValue;

    private String exhibitorInviteNo;

    private Integer supplierSync;

    private String smsStatus;

}
