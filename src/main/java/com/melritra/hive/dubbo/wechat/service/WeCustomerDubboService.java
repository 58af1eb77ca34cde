package com.melritra.hive.dubbo.wechat.service;

import com.melritra.hive.dubbo.wechat.dto.WeCustomerDTO;

/**
 * Dubbo checks on WeChat customers, keyed by unionId and optionally also by wechatUserId.
 */
public interface WeCustomerDubboService {

    /**
     * 根据 unionId 校验
     *
     * @param unionId
     * @return
     */
    boolean existsByUnionId(String unionId);

    /**
     * 校验
     *
     * @param unionId
     * @param wechatUserId
     * @return
     */
    boolean existsByUnionIdAndWechatUserId(String unionId, String wechatUserId);


    /**
     * 根据 unionId 查询
     *
     * @param unionId
     * @return
     */
    WeCustomerDTO findByUnionId(String unionId);

}
