/*
 * Looks up we_join_way rows over Dubbo by source key and returns the lowest-id match, or null when
 * none exists.
 */
package com.melritra.hive.dubbo.wechat.service.impl;

import com.melritra.hive.dubbo.JdbcTable;
import com.melritra.hive.dubbo.wechat.dto.WeJoinWayDTO;
import com.melritra.hive.dubbo.wechat.service.WeJoinWayDubboService;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.jdbc.core.JdbcTemplate;

@DubboService
public class WeJoinWayDubboServiceImpl extends JdbcTable<WeJoinWayDTO> implements WeJoinWayDubboService {

    public WeJoinWayDubboServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate, "we_join_way", WeJoinWayDTO.class);
    }

    public WeJoinWayDTO findBySourceKey(String sourceKey) {
        // A null key matches nothing, since = null is never true in SQL.
        return first("source_key = ?", sourceKey);
    }
}
