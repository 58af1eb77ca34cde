package com.melritra.hive.dubbo.visit.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class TeamBusinessDTO implements Serializable {

    private Integer id;

    private String teamName;

}
