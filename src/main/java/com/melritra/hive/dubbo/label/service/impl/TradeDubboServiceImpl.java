/*
 * Reads the trade_label table over Dubbo, either whole or filtered by trade id, in id order.
 */
package com.melritra.hive.dubbo.label.service.impl;

import com.melritra.hive.dubbo.JdbcTable;
import com.melritra.hive.dubbo.label.dto.TradeLabel;
import com.melritra.hive.dubbo.label.service.TradeDubboService;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;

@DubboService
public class TradeDubboServiceImpl extends JdbcTable<TradeLabel> implements TradeDubboService {

    public TradeDubboServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate, "trade_label", TradeLabel.class);
    }

    public List<TradeLabel> list() {
        // A where clause of true with no arguments selects every row.
        return list("true");
    }

    public List<TradeLabel> listByTradeId(Integer tradeId) {
        return list("trade_id = ?", tradeId);
    }
}
