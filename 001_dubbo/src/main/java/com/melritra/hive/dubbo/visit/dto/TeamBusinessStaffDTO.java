package com.melritra.hive.dubbo.visit.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class TeamBusinessStaffDTO implements Serializable {

    private Integer id;

    private Integer teamBusinessId;

    private String name;

    private String mobile;

    /**
     * 1 为团队负责人
     */
    private Integer master;

}
