/*
 * Returns one page of teams over Dubbo: the requested page number and size, the filtered total and
 * that page's rows.
 */
package com.melritra.hive.dubbo.team.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class TeamBusinessPageDTO implements Serializable {

    private Integer pageNum;

    private Integer pageSize;

    private Long total;

    private List<TeamBusinessDTO> list;

}
