package com.melritra.hive.dubbo.visit.service;

import com.github.pagehelper.PageInfo;
import com.melritra.hive.dubbo.visit.dto.VisitRegisterDTO;

import java.util.List;

/**
 * Dubbo service for visitor registrations, with lookups by mobile, card, order, inviter and
 * source, plus paging and deletion.
 */
public interface VisitRegisterDubboService {

    /**
     * 保存注册信息
     *
     * @param visitRegister
     */
    Integer saveRegisterInfo(VisitRegisterDTO visitRegister);

    VisitRegisterDTO saveRegisterInfoByTeamBusinessStaffInfo(VisitRegisterDTO registerInfoDTO);

    /**
     * 更新门票短信状态
     *
     * @param smsStatus
     * @param id
     */
    void updateSmsStatueById(String smsStatus, Integer id);

    /**
     * 根据来源UserID查询
     *
     * @param userId
     * @return
     */
    VisitRegisterDTO findByUserId(Integer userId);

    /**
     * 根据手机号查询
     *
     * @param mobile
     * @return
     */
    VisitRegisterDTO findByMobile(String mobile);

    /**
     * 根据手机号集合查询
     *
     * @param mobiles
     * @return
     */
    List<VisitRegisterDTO> findByMobiles(List<String> mobiles);

    /**
     * 根据手机号和微信ID查询
     *
     * @param mobile
     * @param weChatUserId
     * @return
     */
    VisitRegisterDTO findUserRegisterInfo(String mobile, Integer weChatUserId);

    /**
     * 根据手机号查询注册信息
     *
     * @param mobile
     * @return
     */
    VisitRegisterDTO findLastRegisterInfoByMobile(String mobile);

    /**
     * 根据ID查询
     *
     * @param id
     * @return
     */
    VisitRegisterDTO findById(Integer id);

    /**
     * 根据卡号查询
     *
     * @param cardNo
     * @return
     */
    VisitRegisterDTO findByCardNo(String cardNo);

    /**
     * 根据订单编号查询
     *
     * @param orderSn
     * @return
     */
    VisitRegisterDTO findByOrderSn(String orderSn);

    /**
     * 批量保存合作联盟商
     */
    void batchAddPartner(List<VisitRegisterDTO> registers);

    /**
     * 代约人ID 查询
     *
     * @param agentRegisterId
     * @return
     */
    List<VisitRegisterDTO> findByAgentRegisterId(Integer agentRegisterId);

    /**
     * 查询个人邀约用户信息（去重）
     *
     * @param inviteUserId
     * @return
     */
    List<VisitRegisterDTO> findByInviteUserId(Integer inviteUserId);

    /**
     * 根据身份证号查询
     *
     * @param card
     * @return
     */
    VisitRegisterDTO findByIdentityCard(String card);

    /**
     * 根据底价商数据来源查询邀请人信息（团组用
     *
     * @param source
     * @return
     */
    List<VisitRegisterDTO> findInviteCountBySource(String source);

    /**
     * 查询需要推送底价商邀请码的邀约
     *
     * @return
     */
    List<VisitRegisterDTO> findBySupplierSync();

    /**
     * 更新推送底价商邀请码的邀约标识
     *
     * @param cardNos
     */
    void updateSupplierSyncByCardNos(List<String> cardNos);

    /**
     * 根据注册渠道和底价商邀请码查询
     * @param source
     * @param exhibitorInviteNo
     * @return
     */
    Integer countBySourceAndExhibitorInviteNo(String source, String exhibitorInviteNo);

    /**
     * 根据渠道来源和底价商邀请码查询用户
     * @param sourceType
     * @param sourceValue
     * @param source
     * @return
     */
    List<VisitRegisterDTO> findBySourceAndExhibitorInviteNo(String sourceType, String sourceValue, String source);

    List<VisitRegisterDTO> findBySourceAndExhibitorInviteNo(String source, String exhibitorInviteNo);

    /**
     * PageInfo comes from PageHelper; name, mobile and visitorCardNo narrow the search.
     */
    PageInfo<VisitRegisterDTO> findByPage(Integer pageNum, Integer pageSize, String name, String mobile, String visitorCardNo);

    PageInfo<VisitRegisterDTO> findByPage(Integer pageNum, Integer pageSize, String source, String exhibitorInviteNo);

    void removeById(Integer id);

    void removeByIds(List<Integer> ids);

    /**
     * Deletes by mobile number rather than by id.
     */
    void removeByMobiles(List<String> mobiles);
}
