/*
 * Carries one abroad_visit row with Lombok accessors and equality, serializable for Dubbo calls.
 */
package com.melritra.hive.dubbo.visit.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AbroadVisitDTO implements Serializable {

    private Integer id;

    private String name;

    private String email;

    private String mobile;

}
