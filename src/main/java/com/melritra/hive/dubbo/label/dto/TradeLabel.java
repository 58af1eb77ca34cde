/*
 * Carries one trade_label row, serializable for Dubbo, with Lombok-generated accessors and
 * equality.
 */
package com.melritra.hive.dubbo.label.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class TradeLabel implements Serializable {

    private Integer id;

    private Integer tradeId;

    private String name;

}
