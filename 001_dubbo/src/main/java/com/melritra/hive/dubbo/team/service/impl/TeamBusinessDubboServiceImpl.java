package com.melritra.hive.dubbo.team.service.impl;

import com.github.pagehelper.Page;
import com.melritra.hive.dubbo.JdbcTable;
import com.melritra.hive.dubbo.team.dto.BusDetailDTO;
import com.melritra.hive.dubbo.team.dto.TeamBusinessDTO;
import com.melritra.hive.dubbo.team.dto.TeamBusinessPageDTO;
import com.melritra.hive.dubbo.team.service.TeamBusinessDubboService;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

@DubboService
public class TeamBusinessDubboServiceImpl extends JdbcTable<TeamBusinessDTO> implements TeamBusinessDubboService {

    private final JdbcTable<BusDetailDTO> buses;

    public TeamBusinessDubboServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate, "team_business", TeamBusinessDTO.class);
        this.buses = new JdbcTable<>(jdbcTemplate, "bus_detail", BusDetailDTO.class);
    }

    @Override
    public List<TeamBusinessDTO> list(TeamBusinessDTO teamBusinessDTO) {
        List<Object> args = new ArrayList<>();
        return list(filter(teamBusinessDTO, args) + " order by id", args.toArray());
    }

    @Override
    public TeamBusinessPageDTO page(TeamBusinessDTO teamBusinessDTO) {
        List<Object> args = new ArrayList<>();
        Page<TeamBusinessDTO> page = page(teamBusinessDTO.getPageNum(), teamBusinessDTO.getPageSize(),
                filter(teamBusinessDTO, args), args.toArray());
        TeamBusinessPageDTO pageDTO = new TeamBusinessPageDTO();
        pageDTO.setPageNum(page.getPageNum());
        pageDTO.setPageSize(page.getPageSize());
        pageDTO.setTotal(page.getTotal());
        pageDTO.setList(new ArrayList<>(page));
        return pageDTO;
    }

    @Override
    public void draw(Integer id, Integer status) {
        jdbcTemplate.update("update team_business set status = ? where id = ?", status, id);
    }

    @Override
    public TeamBusinessDTO getBusDetailListByTeamBusinessId(Integer id) {
        TeamBusinessDTO team = first("id = ?", id);
        if (team != null) {
            team.setBusDetailList(buses.list("team_business_id = ? order by id", id));
        }
        return team;
    }

    private String filter(TeamBusinessDTO teamBusinessDTO, List<Object> args) {
        String where = "1 = 1";
        if (StringUtils.hasText(teamBusinessDTO.getTeamName())) {
            where += " and team_name = ?";
            args.add(teamBusinessDTO.getTeamName());
        }
        if (teamBusinessDTO.getStatus() != null) {
            where += " and status = ?";
            args.add(teamBusinessDTO.getStatus());
        }
        return where;
    }
}
