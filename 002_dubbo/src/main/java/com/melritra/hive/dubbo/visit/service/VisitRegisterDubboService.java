package com.melritra.hive.dubbo.visit.service;

import com.github.pagehelper.PageInfo;
import com.melritra.hive.dubbo.visit.dto.VisitRegisterDTO;

import java.util.List;

public interface VisitRegisterDubboService {


    /**
     * @Description 保存用户注册信息
     * @param registerInfo 参会人员注册信息
     * @return java.lang.Integer
     */
    Integer saveRegisterInfo(VisitRegisterDTO registerInfo);

    /**
     * @Description 保存用户附加信息
     * @param registerInfoDTO 参会人员附加信息实体
     * @return VisitRegisterDTO
     */
    VisitRegisterDTO saveRegisterInfoByTeamBusinessStaffInfo(VisitRegisterDTO registerInfoDTO);


    /**
     * @Description 修改短信状态
     * @param resgiserId  用户Id
     * @param smsStatus   短信状态
     * @return void
     */
    void updateSmsStatueById(String resgiserId, Integer smsStatus);


    /**
     * 查询参会人员注册信息
     *
     * @param qcUserId
     * @return
     */
    VisitRegisterDTO findByUserId(Integer qcUserId);

    /**
     * 根据电话号码查询注册信息
     *
     * @param mobile
     * @return
     */
    VisitRegisterDTO findByMobile(String mobile);


    /**
     * 根据电话号码批量查询注册信息
     *
     * @param cellphone
     * @return
     */
    List<VisitRegisterDTO> findByMobiles(List<String> cellphone);

    /**
     * @Description 根据填写人手机号码查询注册信息
     * @param mobile
     * @return
     */
    VisitRegisterDTO findLastRegisterInfoByMobile(String mobile);

    /**
     * 根据ID查询参会人员注册信息
     *
     * @param returnVisitId
     * @return
     */
    public VisitRegisterDTO findById(Integer returnVisitId);


    /**
     * 根据证件号码查询注册信息
     *
     * @param cardCode
     * @return
     */
    VisitRegisterDTO findByCardNo(String cardCode);


    /**
     * 根据伙拍订单号查询注册相应信息
     * @param hpOrderSn
     * @return
     */
    VisitRegisterDTO findByOrderSn(String hpOrderSn);

    /**
     * 批量添加伙拍用户合作伙伴
     * @param voList
     */
    void batchAddPartner(List<VisitRegisterDTO> voList);

    /**
     * Looks up registrations linked to the given agent registration id; the result is a list, so
     * one agent may have several.
     */
    List<VisitRegisterDTO> findByAgentRegisterId(Integer registerId);

    /**
     * Looks up registrations linked to the given inviting user id; the result is a list.
     */
    List<VisitRegisterDTO> findByInviteUserId(Integer regToUserId);

    /**
     * 根据证件号码查询注册信息
     * @param registerId
     * @return
     */
    VisitRegisterDTO findByIdentityCard(String registerId);

    /**
     * Takes only a source value and returns a list of registration records, not a count, despite
     * the method name.
     */
    List<VisitRegisterDTO> findInviteCountBySource(String source);

    /**
     * 查询代理商所邀请的人数
     *
     * @param source
     * @param exhibitorInviteNo
     * @return
     */
    Integer countBySourceAndExhibitorInviteNo(String source, String exhibitorInviteNo);


    /**
     * 查询代理商所邀请的人
     *
     * @param source
     * @param exhibitorInviteNo
     * @return
     */
    List<VisitRegisterDTO> findBySourceAndExhibitorInviteNo(String source, String exhibitorInviteNo);

    /**
     * Returns a PageHelper PageInfo, so pageNum and pageSize follow PageHelper paging, with pages
     * counted from 1.
     */
    PageInfo<VisitRegisterDTO> findByPage(Integer pageNum, Integer pageSize, String source, String exhibitorInviteNo);

    /**
     * Removes a single registration by id; removeByIds does the same for a list of ids.
     */
    void removeById(Integer registerId);

    void removeByIds(List<Integer> registerIds);

    /**
     * The parameter is named registerIds but holds mobile numbers, matching the method name;
     * callers pass phone numbers, not register ids.
     */
    void removeByMobiles(List<String> registerIds);
}
