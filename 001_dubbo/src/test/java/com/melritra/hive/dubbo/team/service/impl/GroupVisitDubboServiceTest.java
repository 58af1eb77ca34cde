package com.melritra.hive.dubbo.team.service.impl;

import com.melritra.hive.dubbo.DubboTest;
import com.melritra.hive.dubbo.team.dto.TeamBusinessPlateNumberDTO;
import com.melritra.hive.dubbo.team.service.TeamBusinessDubboService;
import com.melritra.hive.dubbo.team.service.TeamBusinessPlateNumberDubboService;
import com.melritra.hive.dubbo.visit.dto.TeamBusinessDTO;
import com.melritra.hive.dubbo.visit.dto.TeamBusinessStaffDTO;
import com.melritra.hive.dubbo.visit.service.VisitRegisterGroupDubboService;
import org.apache.dubbo.config.annotation.DubboReference;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class GroupVisitDubboServiceTest extends DubboTest {

    @DubboReference(url = URL)
    private VisitRegisterGroupDubboService groupService;

    @DubboReference(url = URL)
    private TeamBusinessDubboService teamService;

    @DubboReference(url = URL)
    private TeamBusinessPlateNumberDubboService plateService;

    private Integer saveTeam() {
        var team = new TeamBusinessDTO();
        team.setTeamName(key);
        return groupService.saveTeamBusiness(team);
    }

    @Test
    void teamKeepsOneMasterAndIsRemovedWithItsStaff() {
        Integer teamId = saveTeam();
        assertEquals(teamId, groupService.findByName(key).getId());
        var staff = new TeamBusinessStaffDTO();
        staff.setTeamBusinessId(teamId);
        staff.setMobile(key);
        Integer first = groupService.saveTeamBusinessMember(staff);
        groupService.batchSaveTeamBusinessMember(List.of(staff, staff));
        groupService.updateMaster(teamId, groupService.getByTeamBusinessId(teamId).get(2).getId());
        assertEquals(List.of(0, 0, 1), groupService.getByTeamBusinessId(teamId).stream().map(TeamBusinessStaffDTO::getMaster).toList());
        assertEquals(first, groupService.getByMobile(key).getId());
        groupService.removeById(first);
        assertNull(groupService.getById(first));
        groupService.removeTeamBusiness(teamId);
        assertNull(groupService.getTeamBusinessById(teamId));
        assertTrue(groupService.getByTeamBusinessId(teamId).isEmpty());
    }

    @Test
    void teamsAreFilteredPagedDrawnAndShownWithBuses() {
        saveTeam();
        saveTeam();
        Integer id = saveTeam();
        teamService.draw(id, 1);
        var query = new com.melritra.hive.dubbo.team.dto.TeamBusinessDTO();
        query.setTeamName(key);
        query.setStatus(1);
        assertEquals(id, teamService.list(query).get(0).getId());
        query.setStatus(null);
        query.setPageNum(2);
        query.setPageSize(2);
        var page = teamService.page(query);
        assertEquals(3, page.getTotal());
        assertEquals(List.of(id), page.getList().stream().map(t -> t.getId()).toList());
        jdbcTemplate.update("insert into bus_detail (team_business_id, plate_number) values (?, ?)", id, key);
        assertEquals(key, teamService.getBusDetailListByTeamBusinessId(id).getBusDetailList().get(0).getPlateNumber());
        assertNull(teamService.getBusDetailListByTeamBusinessId(-1));
    }

    @Test
    void plateNumbersAreFoundByMasterMobile() {
        var plate = new TeamBusinessPlateNumberDTO();
        plate.setMasterMobile(key);
        plate.setPlateNumber("A1");
        plateService.save(plate);
        assertEquals(List.of(plate), plateService.findByMobile(key));
    }
}
