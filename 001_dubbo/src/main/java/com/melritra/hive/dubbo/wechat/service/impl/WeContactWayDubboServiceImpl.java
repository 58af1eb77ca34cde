package com.melritra.hive.dubbo.wechat.service.impl;

import com.melritra.hive.dubbo.wechat.dto.WeContactWayDTO;
import com.melritra.hive.dubbo.wechat.service.WeContactWayDubboService;
import lombok.RequiredArgsConstructor;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

@DubboService
@RequiredArgsConstructor
public class WeContactWayDubboServiceImpl implements WeContactWayDubboService {

    private static final BeanPropertyRowMapper<WeContactWayDTO> MAPPER = new BeanPropertyRowMapper<>(WeContactWayDTO.class);

    private final JdbcTemplate jdbcTemplate;

    @Override
    public WeContactWayDTO findBySourceKey(String sourceKey) {
        return DataAccessUtils.singleResult(jdbcTemplate.query(
                "select * from we_contact_way where source_key = ? order by id limit 1", MAPPER, sourceKey));
    }
}
