/*
 * Boots the Spring Boot application; @EnableDubbo makes Spring scan the @DubboService classes and
 * export them as remote Dubbo services.
 */
package com.melritra.hive.dubbo;

import org.apache.dubbo.config.spring.context.annotation.EnableDubbo;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@EnableDubbo
public class HiveDubboApplication {

    public static void main(String[] args) {
        SpringApplication.run(HiveDubboApplication.class, args);
    }
}
