/*
 * Carries a team_business row plus query input and output: pageNum and pageSize drive the paged
 * search, and the bus lookup fills busDetailList.
 */
package com.melritra.hive.dubbo.team.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class TeamBusinessDTO implements Serializable {

    private Integer id;

    private String teamName;

    private Integer status;

    private Integer pageNum;

    private Integer pageSize;

    private List<BusDetailDTO> busDetailList;
}
