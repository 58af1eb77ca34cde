package com.melritra.hive.dubbo.wechat.service.impl;

import com.melritra.hive.dubbo.wechat.dto.WeJoinWayDTO;
import com.melritra.hive.dubbo.wechat.service.WeJoinWayDubboService;
import lombok.RequiredArgsConstructor;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

@DubboService
@RequiredArgsConstructor
public class WeJoinWayDubboServiceImpl implements WeJoinWayDubboService {

    private static final BeanPropertyRowMapper<WeJoinWayDTO> MAPPER = new BeanPropertyRowMapper<>(WeJoinWayDTO.class);

    private final JdbcTemplate jdbcTemplate;

    @Override
    public WeJoinWayDTO findBySourceKey(String sourceKey) {
        return DataAccessUtils.singleResult(jdbcTemplate.query(
                "select * from we_join_way where source_key = ? order by id limit 1", MAPPER, sourceKey));
    }
}
