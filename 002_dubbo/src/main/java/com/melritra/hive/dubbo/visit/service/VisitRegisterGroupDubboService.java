/*
 * Declares the remote contract for team business records and the staff records kept under them.
 * Team records are found by id or name, and staff records by id, mobile or team business id.
 */
package com.melritra.hive.dubbo.visit.service;

import com.melritra.hive.dubbo.visit.dto.TeamBusinessDTO;
import com.melritra.hive.dubbo.visit.dto.TeamBusinessStaffDTO;

import java.util.List;

public interface VisitRegisterGroupDubboService {

    Integer saveTeamBusiness(TeamBusinessDTO teamBusinessDTO);

    /**
     * Removals return nothing, so callers get no success flag back from this or removeById.
     */
    void removeTeamBusiness(Integer teamBusinessId);

    TeamBusinessDTO findByName(String name);

    TeamBusinessDTO getTeamBusinessById(Integer id);

    Integer saveTeamBusinessMember(TeamBusinessStaffDTO teamBusinessStaffDTO);

    TeamBusinessStaffDTO getByMobile(String mobile);

    List<TeamBusinessStaffDTO> getByTeamBusinessId(Integer teamBusinessId);

    void updateMaster(Integer teamBusinessId, Integer master);

    TeamBusinessStaffDTO getById(Integer staffId);

    void removeById(Integer id);
}
