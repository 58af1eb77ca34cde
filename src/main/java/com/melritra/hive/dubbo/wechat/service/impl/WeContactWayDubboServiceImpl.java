/*
 * Looks up we_contact_way rows over Dubbo by source key; the inherited first helper returns the
 * lowest-id match, or null when none exists.
 */
package com.melritra.hive.dubbo.wechat.service.impl;

import com.melritra.hive.dubbo.JdbcTable;
import com.melritra.hive.dubbo.wechat.dto.WeContactWayDTO;
import com.melritra.hive.dubbo.wechat.service.WeContactWayDubboService;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.jdbc.core.JdbcTemplate;

@DubboService
public class WeContactWayDubboServiceImpl extends JdbcTable<WeContactWayDTO> implements WeContactWayDubboService {

    public WeContactWayDubboServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate, "we_contact_way", WeContactWayDTO.class);
    }

    public WeContactWayDTO findBySourceKey(String sourceKey) {
        return first("source_key = ?", sourceKey);
    }
}
