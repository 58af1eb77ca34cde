package com.melritra.hive.dubbo.wechat.service.impl;

import com.melritra.hive.dubbo.wechat.service.WeContactWayDubboService;
import com.melritra.hive.dubbo.wechat.service.WeCustomerDubboService;
import com.melritra.hive.dubbo.wechat.service.WeJoinWayDubboService;
import org.apache.dubbo.config.annotation.DubboReference;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class WeChatDubboServiceTest {

    @DubboReference(url = "dubbo://127.0.0.1:${dubbo.protocol.port}")
    private WeContactWayDubboService weContactWayDubboService;

    @DubboReference(url = "dubbo://127.0.0.1:${dubbo.protocol.port}")
    private WeJoinWayDubboService weJoinWayDubboService;

    @DubboReference(url = "dubbo://127.0.0.1:${dubbo.protocol.port}")
    private WeCustomerDubboService weCustomerDubboService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final String key = UUID.randomUUID().toString();

    @Test
    void contactWayIsFoundBySourceKey() {
        jdbcTemplate.update("insert into we_contact_way (source_key, qr_code) values (?, 'contact')", key);
        assertEquals("contact", weContactWayDubboService.findBySourceKey(key).getQrCode());
        assertNull(weContactWayDubboService.findBySourceKey(key + "-none"));
    }

    @Test
    void joinWayIsFoundBySourceKey() {
        jdbcTemplate.update("insert into we_join_way (source_key, qr_code) values (?, 'join')", key);
        assertEquals("join", weJoinWayDubboService.findBySourceKey(key).getQrCode());
    }

    @Test
    void customerIsCheckedAndFoundByUnionId() {
        jdbcTemplate.update("insert into we_customer (union_id, wechat_user_id, name) values (?, 'w1', 'Li')", key);
        assertTrue(weCustomerDubboService.existsByUnionId(key));
        assertTrue(weCustomerDubboService.existsByUnionIdAndWechatUserId(key, "w1"));
        assertFalse(weCustomerDubboService.existsByUnionIdAndWechatUserId(key, "w2"));
        assertEquals("Li", weCustomerDubboService.findByUnionId(key).getName());
        assertFalse(weCustomerDubboService.existsByUnionId(key + "-none"));
        assertNull(weCustomerDubboService.findByUnionId(key + "-none"));
    }
}
