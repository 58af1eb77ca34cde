package com.melritra.hive.dubbo.basic.service;

import com.melritra.hive.dubbo.basic.dto.PreRegisterSourceDTO;

import java.util.List;

/**
 * Dubbo service for pre-registration source records; save returns an Integer, and update, lookup
 * and delete work by id or source key.
 */
public interface PreRegisterSourceDubboService {

    /**
     * 保存
     *
     * @param registerSource
     */
    Integer save(PreRegisterSourceDTO registerSource);

    /**
     * 编辑
     *
     * @param preRegisterSource
     */
    void update(PreRegisterSourceDTO preRegisterSource);

    /**
     * 根据来源标识查询
     *
     * @param sourceKeys
     * @param eventId
     * @return
     */
    List<PreRegisterSourceDTO> findBySourceKeysAndTypeId(List<String> sourceKeys, Integer eventId);

    /**
     * 根据eventId查询
     *
     * @param mobile
     * @param eventId
     * @return
     */
    List<PreRegisterSourceDTO> findList(String mobile, Integer eventId);

    /**
     * 根据sourceKey查询
     *
     * @param sourceKey
     * @return
     */
    PreRegisterSourceDTO findBySourceKey(String sourceKey);

    /**
     * 根据ID删除
     * @param id
     */
    void removeById(Integer id);
}
