/*
 * Remote service contract for reading trade labels, either the whole list or only those belonging
 * to one trade id.
 */
package com.melritra.hive.dubbo.label.service;

import com.melritra.hive.dubbo.label.dto.TradeLabel;

import java.util.List;

public interface TradeDubboService {

    /**
     * 获取行业标签列表
     */
    List<TradeLabel> list();

    /**
     * 根据tradeId获取标签列表
     * @param tradeId
     * @return
     */
    List<TradeLabel> listByTradeId(Integer tradeId);
}
