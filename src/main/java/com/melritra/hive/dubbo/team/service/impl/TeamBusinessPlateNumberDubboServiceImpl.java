/*
 * Stores and reads team_business_plate_number rows over Dubbo. save inserts a row and discards the
 * generated id, and findByMobile returns every row whose master_mobile matches, in id order.
 */
package com.melritra.hive.dubbo.team.service.impl;

import com.melritra.hive.dubbo.JdbcTable;
import com.melritra.hive.dubbo.team.dto.TeamBusinessPlateNumberDTO;
import com.melritra.hive.dubbo.team.service.TeamBusinessPlateNumberDubboService;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;

@DubboService
public class TeamBusinessPlateNumberDubboServiceImpl extends JdbcTable<TeamBusinessPlateNumberDTO>
        implements TeamBusinessPlateNumberDubboService {

    public TeamBusinessPlateNumberDubboServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate, "team_business_plate_number", TeamBusinessPlateNumberDTO.class);
    }

    public void save(TeamBusinessPlateNumberDTO teamBusinessPlateNumber) {
        insert(teamBusinessPlateNumber);
    }

    public List<TeamBusinessPlateNumberDTO> findByMobile(String mobile) {
        // A null mobile matches nothing, since = null is never true in SQL.
        return list("master_mobile = ?", mobile);
    }
}
