/*
 * Carries one pre_register_source row; Lombok generates accessors and equality, and Serializable
 * lets it cross Dubbo calls.
 */
package com.melritra.hive.dubbo.basic.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class PreRegisterSourceDTO implements Serializable {

    private Integer id;

    private Integer eventId;

    private String sourceKey;

    private String mobile;

    private String name;

}
