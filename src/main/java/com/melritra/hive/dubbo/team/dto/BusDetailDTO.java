/*
 * Serializable carrier for one bus's details: contact and driver contact and mobile fields, plate
 * number, passenger counts, and start and return times and places; Lombok @Data generates its
 * accessors, equals and hashCode.
 */
package com.melritra.hive.dubbo.team.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class BusDetailDTO implements Serializable {

    private Integer id;

    private String contact;

    private String mobile;

    private String driverContact;

    private String driverMobile;

    private String plateNumber;

    private Integer takeNumber;

    private Integer arrived;

    private Integer operatingPassenger;

    private Date startTime;

    private Date returnTime;

    private String startAddress;

    private String returnAddress;

}
