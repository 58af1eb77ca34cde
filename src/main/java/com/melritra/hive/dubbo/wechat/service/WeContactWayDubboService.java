/*
 * Remote contract that looks up a single contact-way record by its channel source key.
 */
package com.melritra.hive.dubbo.wechat.service;

import com.melritra.hive.dubbo.wechat.dto.WeContactWayDTO;

public interface WeContactWayDubboService {

    /**
     * 根据渠道key 查询
     * @param sourceKey
     * @return
     */
    WeContactWayDTO findBySourceKey(String sourceKey);
}
