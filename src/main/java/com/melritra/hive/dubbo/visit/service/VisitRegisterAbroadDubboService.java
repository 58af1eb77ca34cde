package com.melritra.hive.dubbo.visit.service;

import com.melritra.hive.dubbo.visit.dto.AbroadVisitDTO;

import java.util.List;

/**
 * Dubbo service for overseas visitor registration, looked up by email or id.
 */
public interface VisitRegisterAbroadDubboService {

    /**
     * 根据邮箱查询
     *
     * @param email
     * @return
     */
    AbroadVisitDTO findByEmail(String email);

    /**
     * 根据ID查询
     *
     * @param id
     * @return
     */
    AbroadVisitDTO findById(Integer id);

    /**
     * 注册境外参观者
     *
     * @param abroadVisit
     */
    Integer register(AbroadVisitDTO abroadVisit);

    /**
     * 更新境外参观者注册信息
     *
     * @param abroadVisit
     */
    void updateRegisterInfo(AbroadVisitDTO abroadVisit);

    /**
     * 批量保存合作联盟商
     */
    void batchAddPartner(List<AbroadVisitDTO> visits);
}
