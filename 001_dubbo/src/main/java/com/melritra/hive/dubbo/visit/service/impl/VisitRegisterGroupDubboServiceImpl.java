package com.melritra.hive.dubbo.visit.service.impl;

import com.melritra.hive.dubbo.JdbcTable;
import com.melritra.hive.dubbo.visit.dto.TeamBusinessDTO;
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

    @Override
    public TeamBusinessDTO getTeamBusinessById(Integer teamBusinessId) {
        return teams.first("id = ?", teamBusinessId);
    }

    @Override
    public Integer saveTeamBusiness(TeamBusinessDTO teamBusinessDTO) {
        return teams.insert(teamBusinessDTO);
    }

    @Override
    public void removeTeamBusiness(Integer teamBusinessId) {
        jdbcTemplate.update("delete from team_business_staff where team_business_id = ?", teamBusinessId);
        jdbcTemplate.update("delete from team_business where id = ?", teamBusinessId);
    }

    @Override
    public TeamBusinessDTO findByName(String teamName) {
        return teams.first("team_name = ?", teamName);
    }

    @Override
    public TeamBusinessStaffDTO getById(Integer id) {
        return first("id = ?", id);
    }

    @Override
    public Integer saveTeamBusinessMember(TeamBusinessStaffDTO teamBusinessStaffDTO) {
        return insert(teamBusinessStaffDTO);
    }

    @Override
    public TeamBusinessStaffDTO getByMobile(String mobile) {
        return first("mobile = ?", mobile);
    }

    @Override
    public void batchSaveTeamBusinessMember(List<TeamBusinessStaffDTO> teamBusinessStaffDTOList) {
        teamBusinessStaffDTOList.forEach(this::insert);
    }

    @Override
    public List<TeamBusinessStaffDTO> getByTeamBusinessId(Integer teamBusinessId) {
        return list("team_business_id = ?", teamBusinessId);
    }

    @Override
    public void updateMaster(Integer teamBusinessId, Integer staffId) {
        jdbcTemplate.update("update team_business_staff set master = case when id = ? then 1 else 0 end where team_business_id = ?",
                staffId, teamBusinessId);
    }

    @Override
    public void removeById(Integer staffId) {
        jdbcTemplate.update("delete from team_business_staff where id = ?", staffId);
    }
}
