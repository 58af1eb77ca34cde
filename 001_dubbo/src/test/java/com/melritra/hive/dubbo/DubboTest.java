package com.melritra.hive.dubbo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.UUID;

/**
 * Calls the services as a Dubbo consumer does; each test has its own key and number.
 */
@SpringBootTest
public abstract class DubboTest {

    protected static final String URL = "dubbo://127.0.0.1:${dubbo.protocol.port}";

    @Autowired
    protected JdbcTemplate jdbcTemplate;

    protected final String key = UUID.randomUUID().toString();

    protected final int n = key.hashCode();
}
