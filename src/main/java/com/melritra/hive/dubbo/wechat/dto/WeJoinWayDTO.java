/*
 * Carries one we_join_way row with Lombok accessors, serializable for Dubbo calls.
 */
package com.melritra.hive.dubbo.wechat.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class WeJoinWayDTO implements Serializable {

    private Integer id;

    private String sourceKey;

    private String qrCode;

}
