package com.melritra.hive.dubbo.wechat.service.impl;

import com.melritra.hive.dubbo.DubboTest;
import com.melritra.hive.dubbo.wechat.service.WeContactWayDubboService;
import com.melritra.hive.dubbo.wechat.service.WeCustomerDubboService;
import com.melritra.hive.dubbo.wechat.service.WeJoinWayDubboService;
import org.apache.dubbo.config.annotation.DubboReference;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class WeChatDubboServiceTest extends DubboTest {

    @DubboReference(url = URL)
    private WeContactWayDubboService weContactWayDubboService;

    @DubboReference(url = URL)
    private WeJoinWayDubboService weJoinWayDubboService;

    @DubboReference(url = URL)
    private WeCustomerDubboService weCustomerDubboService;

    @Test
    void waysAndCustomersAreFoundByTheirKeys() {
        jdbcTemplate.update("insert into we_contact_way (source_key, qr_code) values (?, 'contact')", key);
        jdbcTemplate.update("insert into we_join_way (source_key, qr_code) values (?, 'join')", key);
        assertEquals("contact", weContactWayDubboService.findBySourceKey(key).getQrCode());
        assertEquals("join", weJoinWayDubboService.findBySourceKey(key).getQrCode());
        jdbcTemplate.update("insert into we_customer (union_id, wechat_user_id, name) values (?, 'w1', 'Li')", key);
        assertTrue(weCustomerDubboService.existsByUnionId(key));
        assertTrue(weCustomerDubboService.existsByUnionIdAndWechatUserId(key, "w1"));
        assertFalse(weCustomerDubboService.existsByUnionIdAndWechatUserId(key, "w2"));
        assertEquals("Li", weCustomerDubboService.findByUnionId(key).getName());
        assertFalse(weCustomerDubboService.existsByUnionId(key + "-none"));
        assertNull(weCustomerDubboService.findByUnionId(key + "-none"));
    }
}
