/*
 * Holds one team record's plate number, code image link and main contact mobile as a serializable
 * data object.
 */
package com.melritra.hive.dubbo.team.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class TeamBusinessPlateNumberDTO implements Serializable {

    /**
     * teamBusiness表主键
     */
    private Integer teamBusinessId;
    /**
     * 车牌号
     */
    private String plateNumber;
    /**
     * 小程序码镜像链接
     */
    private String qrCodeUrl;
    /**
     * 主联系人手机号
     */
    private String masterMobile;
}
