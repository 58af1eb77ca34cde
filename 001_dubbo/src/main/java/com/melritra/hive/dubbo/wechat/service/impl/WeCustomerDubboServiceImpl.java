package com.melritra.hive.dubbo.wechat.service.impl;

import com.melritra.hive.dubbo.wechat.dto.WeCustomerDTO;
import com.melritra.hive.dubbo.wechat.service.WeCustomerDubboService;
import lombok.RequiredArgsConstructor;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

@DubboService
@RequiredArgsConstructor
public class WeCustomerDubboServiceImpl implements WeCustomerDubboService {

    private static final BeanPropertyRowMapper<WeCustomerDTO> MAPPER = new BeanPropertyRowMapper<>(WeCustomerDTO.class);

    private final JdbcTemplate jdbcTemplate;

    @Override
    public boolean existsByUnionId(String unionId) {
        return jdbcTemplate.queryForObject("select count(*) from we_customer where union_id = ?", Integer.class, unionId) > 0;
    }

    @Override
    public boolean existsByUnionIdAndWechatUserId(String unionId, String wechatUserId) {
        return jdbcTemplate.queryForObject("select count(*) from we_customer where union_id = ? and wechat_user_id = ?",
                Integer.class, unionId, wechatUserId) > 0;
    }

    @Override
    public WeCustomerDTO findByUnionId(String unionId) {
        return DataAccessUtils.singleResult(jdbcTemplate.query(
                "select * from we_customer where union_id = ? order by id limit 1", MAPPER, unionId));
    }
}
