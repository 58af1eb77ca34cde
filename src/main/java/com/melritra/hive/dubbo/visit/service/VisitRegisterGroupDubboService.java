package com.melritra.hive.dubbo.visit.service;

import com.melritra.hive.dubbo.team.dto.TeamBusinessDTO;
import com.melritra.hive.dubbo.visit.dto.TeamBusinessStaffDTO;

import java.util.List;

/**
 * Dubbo contract for group visit registration, covering teams and their staff members. Saves
 * return the generated primary key, which callers use to link staff to a team through
 * teamBusinessId. One team can have many staff and exactly one master; updateMaster switches the
 * master to the given staffId. Lookups by name or mobile return a single record, so duplicates are
 * not expected. The removal methods take primary keys.
 */
public interface VisitRegisterGroupDubboService {

    /**
     * 根据 ID 查询团队信息
     *
     * @param teamBusinessId
     * @return
     */
    TeamBusinessDTO getTeamBusinessById(Integer teamBusinessId);


    /**
     * 保存团队信息
     *
     * @param teamBusinessDTO
     * @return 返回主键ID
     */
    Integer saveTeamBusiness(TeamBusinessDTO teamBusinessDTO);

    /**
     * 删除
     *
     * @param teamBusinessId
     */
    void removeTeamBusiness(Integer teamBusinessId);

    /**
     * 根据名称查询
     *
     * @param teamName
     * @return
     */
    TeamBusinessDTO findByName(String teamName);


    /**
     * 根据 ID 查询
     *
     * @param id
     * @return
     */
    TeamBusinessStaffDTO getById(Integer id);

    /**
     * 保存团队成员
     *
     * @param teamBusinessStaffDTO
     * @return 返回生成的主键 ID
     */
    Integer saveTeamBusinessMember(TeamBusinessStaffDTO teamBusinessStaffDTO);


    /**
     * 根据手机号查询用户信息
     *
     * @param mobile
     */
    TeamBusinessStaffDTO getByMobile(String mobile);

    /**
     * 批量保存用户
     *
     * @param teamBusinessStaffDTOList
     */
    void batchSaveTeamBusinessMember(List<TeamBusinessStaffDTO> teamBusinessStaffDTOList);

    /**
     * 根据 TeamBusinessId 查询
     *
     * @param teamBusinessId
     * @return
     */
    List<TeamBusinessStaffDTO> getByTeamBusinessId(Integer teamBusinessId);

    /**
     * 更换负责人
     *
     * @param teamBusinessId
     * @param staffId
     */
    void updateMaster(Integer teamBusinessId, Integer staffId);

    /**
     * 根据 ID 删除
     *
     * @param staffId
     */
    void removeById(Integer staffId);

}
