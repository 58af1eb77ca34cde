/*
 * Manages teams and their staff over Dubbo. The inherited helpers work on team_business_staff, and
 * a second JdbcTable on the same JdbcTemplate covers team_business. Lookups return the lowest-id
 * match or null, staff lists come in id order, and inserts return generated ids.
 */
package com.melritra.hive.dubbo.visit.service.impl;

import com.melritra.hive.dubbo.JdbcTable;
import com.melritra.hive.dubbo.team.dto.TeamBusinessDTO;
import com.melritra.hive.dubbo.visit.dto.TeamBusinessStaffDTO;
import com.melritra.hive.dubbo.visit.service.VisitRegisterGroupDubboService;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;

@DubboService
public class VisitRegisterGroupDubboServiceImpl extends JdbcTable<TeamBusinessStaffDTO> implements VisitRegisterGroupDubboService {

    private final JdbcTable<TeamBusinessDTO> teams;

    public VisitRegisterGroupDubboServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate, "team_business_staff", TeamBusinessStaffDTO.class);
        this.teams = new JdbcTable<>(jdbcTemplate, "team_business", TeamBusinessDTO.class);
    }

    public TeamBusinessDTO getTeamBusinessById(Integer teamBusinessId) {
        return teams.first("id = ?", teamBusinessId);
    }

    public Integer saveTeamBusiness(TeamBusinessDTO teamBusinessDTO) {
        return teams.insert(teamBusinessDTO);
    }

    public void removeTeamBusiness(Integer teamBusinessId) {
        // Staff rows are deleted before the team row, so no staff is left pointing at a removed
        // team; the two deletes are separate statements.
        delete("team_business_id = ?", teamBusinessId);
        teams.delete("id = ?", teamBusinessId);
    }

    public TeamBusinessDTO findByName(String teamName) {
        return teams.first("team_name = ?", teamName);
    }

    public TeamBusinessStaffDTO getById(Integer id) {
        return first("id = ?", id);
    }

    public Integer saveTeamBusinessMember(TeamBusinessStaffDTO teamBusinessStaffDTO) {
        return insert(teamBusinessStaffDTO);
    }

    public TeamBusinessStaffDTO getByMobile(String mobile) {
        return first("mobile = ?", mobile);
    }

    public void batchSaveTeamBusinessMember(List<TeamBusinessStaffDTO> teamBusinessStaffDTOList) {
        // Each member is inserted separately, and its generated id is dropped.
        teamBusinessStaffDTOList.forEach(this::insert);
    }

    public List<TeamBusinessStaffDTO> getByTeamBusinessId(Integer teamBusinessId) {
        return list("team_business_id = ?", teamBusinessId);
    }

    public void updateMaster(Integer teamBusinessId, Integer staffId) {
        // One statement sets master to 1 for the given staff id and 0 for every other member of
        // the team; a staff id outside the team leaves every member at 0.
        jdbcTemplate.update("update team_business_staff set master = case when id = ? then 1 else 0 end where team_business_id = ?",
                staffId, teamBusinessId);
    }

    public void removeById(Integer staffId) {
        delete("id = ?", staffId);
    }
}
