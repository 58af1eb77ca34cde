package com.melritra.hive.dubbo.team.service;

import com.melritra.hive.dubbo.team.dto.TeamBusinessPlateNumberDTO;

import java.util.List;

/**
 * <p>  团队车牌号Dubbo接口 </p>
 */
public interface TeamBusinessPlateNumberDubboService {

    /**
     * 新增
     *
     * @param teamBusinessPlateNumber
     */
    void save(TeamBusinessPlateNumberDTO teamBusinessPlateNumber);

    /**
     * 根据手机号查询
     *
     * @param mobile
     * @return
     */
    List<TeamBusinessPlateNumberDTO> findByMobile(String mobile);
}
