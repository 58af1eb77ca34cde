/*
 * Carries one we_customer row with Lombok accessors and equality, serializable for Dubbo calls.
 */
package com.melritra.hive.dubbo.wechat.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class WeCustomerDTO implements Serializable {

    private Integer id;

    private String unionId;

    private String wechatUserId;

    private String name;

}
