package com.melritra.hive.dubbo.team.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class TeamBusinessDTO implements Serializable {

    private Integer id;

    private String teamName;

    /**
     * 到馆状态
     */
    private Integer status;

    /**
     * 分页参数, 从 1 开始
     */
    private Integer pageNum;

    private Integer pageSize;

    private List<BusDetailDTO> busDetailList;
}
