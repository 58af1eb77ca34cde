/*
 * Carries one team_business_staff row; after updateMaster, master is 1 for the team's master and 0
 * for the other members.
 */
package com.melritra.hive.dubbo.visit.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class TeamBusinessStaffDTO implements Serializable {

    private Integer id;

    private Integer teamBusinessId;

    private String name;

    private String mobile;

    private Integer master;

}
