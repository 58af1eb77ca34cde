package com.melritra.hive.dubbo.team.service;

import com.melritra.hive.dubbo.team.dto.TeamBusinessDTO;
import com.melritra.hive.dubbo.team.dto.TeamBusinessPageDTO;

import java.util.List;

/**
 * Dubbo service for group visit business records, with list, page, arrival status and bus detail
 * lookups.
 */
public interface TeamBusinessDubboService {

    /**
     * 获取用户组团列表
     * @param teamBusinessDTO
     * @return
     */
    List<TeamBusinessDTO> list(TeamBusinessDTO teamBusinessDTO);

    /**
     * 分页查询
     * @param teamBusinessDTO
     * @return
     */
    TeamBusinessPageDTO page(TeamBusinessDTO teamBusinessDTO);

    /**
     * 更新到馆状态
     * @param id
     * @param status
     */
    void draw(Integer id, Integer status);

    /**
     * 根据线路id获取车辆信息列表
     * @param id
     * @return
     */
    TeamBusinessDTO getBusDetailListByTeamBusinessId(Integer id);
}
