/*
 * Serves team_business rows over Dubbo. Filtered lists and pages share one optional-filter clause,
 * and draw sets a team's status. The detail lookup adds the team's bus_detail rows through a
 * second JdbcTable on the same JdbcTemplate.
 */
package com.melritra.hive.dubbo.team.service.impl;

import com.github.pagehelper.Page;
import com.melritra.hive.dubbo.JdbcTable;
import com.melritra.hive.dubbo.team.dto.BusDetailDTO;
import com.melritra.hive.dubbo.team.dto.TeamBusinessDTO;
import com.melritra.hive.dubbo.team.dto.TeamBusinessPageDTO;
import com.melritra.hive.dubbo.team.service.TeamBusinessDubboService;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;

@DubboService
public class TeamBusinessDubboServiceImpl extends JdbcTable<TeamBusinessDTO> implements TeamBusinessDubboService {

    /**
     * <=> is null-safe equality, so a column compared with itself is true even when it is null. A
     * null or empty team name and a null status therefore drop out of the filter: name "A" with
     * status null matches every "A" team of any status.
     */
    private static final String FILTER = "team_name <=> coalesce(nullif(?, ''), team_name) and status <=> coalesce(?, status)";

    private final JdbcTable<BusDetailDTO> buses;

    public TeamBusinessDubboServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate, "team_business", TeamBusinessDTO.class);
        this.buses = new JdbcTable<>(jdbcTemplate, "bus_detail", BusDetailDTO.class);
    }

    public List<TeamBusinessDTO> list(TeamBusinessDTO teamBusinessDTO) {
        return list(FILTER, teamBusinessDTO.getTeamName(), teamBusinessDTO.getStatus());
    }

    public TeamBusinessPageDTO page(TeamBusinessDTO teamBusinessDTO) {
        // pageNum and pageSize are unboxed to int, so both must be set on the query DTO.
        Page<TeamBusinessDTO> page = page(teamBusinessDTO.getPageNum(), teamBusinessDTO.getPageSize(), FILTER,
                teamBusinessDTO.getTeamName(), teamBusinessDTO.getStatus());
        TeamBusinessPageDTO pageDTO = new TeamBusinessPageDTO();
        pageDTO.setPageNum(page.getPageNum());
        pageDTO.setPageSize(page.getPageSize());
        pageDTO.setTotal(page.getTotal());
        // The PageHelper Page is itself the list of rows.
        pageDTO.setList(page);
        return pageDTO;
    }

    public void draw(Integer id, Integer status) {
        jdbcTemplate.update("update team_business set status = ? where id = ?", status, id);
    }

    public TeamBusinessDTO getBusDetailListByTeamBusinessId(Integer id) {
        TeamBusinessDTO team = first("id = ?", id);
        // An unknown id returns null without querying bus_detail.
        if (team != null) {
            team.setBusDetailList(buses.list("team_business_id = ?", id));
        }
        return team;
    }
}
