/*
 * Answers existence checks and lookups on we_customer over Dubbo by union id, optionally paired
 * with a wechat_user_id.
 */
package com.melritra.hive.dubbo.wechat.service.impl;

import com.melritra.hive.dubbo.JdbcTable;
import com.melritra.hive.dubbo.wechat.dto.WeCustomerDTO;
import com.melritra.hive.dubbo.wechat.service.WeCustomerDubboService;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.jdbc.core.JdbcTemplate;

@DubboService
public class WeCustomerDubboServiceImpl extends JdbcTable<WeCustomerDTO> implements WeCustomerDubboService {

    public WeCustomerDubboServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate, "we_customer", WeCustomerDTO.class);
    }

    public boolean existsByUnionId(String unionId) {
        // Existence is a count above zero, so duplicate rows still answer true.
        return count("union_id = ?", unionId) > 0;
    }

    public boolean existsByUnionIdAndWechatUserId(String unionId, String wechatUserId) {
        return count("union_id = ? and wechat_user_id = ?", unionId, wechatUserId) > 0;
    }

    /**
     * Returns the lowest-id row for the union id, or null.
     */
    public WeCustomerDTO findByUnionId(String unionId) {
        return first("union_id = ?", unionId);
    }
}
