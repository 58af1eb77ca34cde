/*
 * Serves visit_register over Dubbo: inserts, lookups by id and by key, deduplicated invite lists,
 * supplier-sync and SMS flags, paged searches and bulk deletes. Single-row finders go through
 * first and return the lowest-id match or null, and list finders return rows in id order.
 * Collection arguments use named parameters so that NamedParameterJdbcTemplate can expand them
 * into in lists.
 */
package com.melritra.hive.dubbo.visit.service.impl;

import com.github.pagehelper.PageInfo;
import com.melritra.hive.dubbo.JdbcTable;
import com.melritra.hive.dubbo.visit.dto.VisitRegisterDTO;
import com.melritra.hive.dubbo.visit.service.VisitRegisterDubboService;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.Map;

@DubboService
public class VisitRegisterDubboServiceImpl extends JdbcTable<VisitRegisterDTO> implements VisitRegisterDubboService {

    public VisitRegisterDubboServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate, "visit_register", VisitRegisterDTO.class);
    }

    public Integer saveRegisterInfo(VisitRegisterDTO visitRegister) {
        return insert(visitRegister);
    }

    /**
     * Writes the new id into the same DTO and returns it, so the caller gets the stored row's id
     * with its input.
     */
    public VisitRegisterDTO saveRegisterInfoByTeamBusinessStaffInfo(VisitRegisterDTO registerInfoDTO) {
        registerInfoDTO.setId(saveRegisterInfo(registerInfoDTO));
        return registerInfoDTO;
    }

    public void updateSmsStatueById(String smsStatus, Integer id) {
        jdbcTemplate.update("update visit_register set sms_status = ? where id = ?", smsStatus, id);
    }

    public VisitRegisterDTO findByUserId(Integer userId) {
        return first("user_id = ?", userId);
    }

    public VisitRegisterDTO findByMobile(String mobile) {
        return first("mobile = ?", mobile);
    }

    public List<VisitRegisterDTO> findByMobiles(List<String> mobiles) {
        return list("mobile in (:mobiles)", Map.of("mobiles", mobiles));
    }

    public VisitRegisterDTO findUserRegisterInfo(String mobile, Integer weChatUserId) {
        return first("mobile = ? and we_chat_user_id = ?", mobile, weChatUserId);
    }

    public VisitRegisterDTO findLastRegisterInfoByMobile(String mobile) {
        // The subquery picks the highest id for the mobile, so this returns the newest
        // registration; with no row, max is null and nothing matches.
        return first("id = (select max(id) from visit_register where mobile = ?)", mobile);
    }

    public VisitRegisterDTO findById(Integer id) {
        return first("id = ?", id);
    }

    public VisitRegisterDTO findByCardNo(String cardNo) {
        return first("card_no = ?", cardNo);
    }

    public VisitRegisterDTO findByOrderSn(String orderSn) {
        return first("order_sn = ?", orderSn);
    }

    public void batchAddPartner(List<VisitRegisterDTO> registers) {
        registers.forEach(this::insert);
    }

    public List<VisitRegisterDTO> findByAgentRegisterId(Integer agentRegisterId) {
        return list("agent_register_id = ?", agentRegisterId);
    }

    public List<VisitRegisterDTO> findByInviteUserId(Integer inviteUserId) {
        // Keeps one row per mobile among that inviter's registrations, the one with the highest
        // id: rows 5 and 7 for mobile A and row 8 for B yield 7 and 8.
        return list("id in (select max(id) from visit_register where invite_user_id = ? group by mobile)", inviteUserId);
    }

    public VisitRegisterDTO findByIdentityCard(String card) {
        return first("identity_card = ?", card);
    }

    public List<VisitRegisterDTO> findInviteCountBySource(String source) {
        return list("source = ?", source);
    }

    public List<VisitRegisterDTO> findBySupplierSync() {
        // A null exhibitor_invite_no fails <> '' and is left out; a null supplier_sync counts as
        // 0, so only rows already set to 1 are skipped.
        return list("exhibitor_invite_no <> '' and coalesce(supplier_sync, 0) <> 1");
    }

    public void updateSupplierSyncByCardNos(List<String> cardNos) {
        // Setting these rows to 1 removes them from findBySupplierSync.
        namedJdbcTemplate.update("update visit_register set supplier_sync = 1 where card_no in (:cardNos)",
                Map.of("cardNos", cardNos));
    }

    public Integer countBySourceAndExhibitorInviteNo(String source, String exhibitorInviteNo) {
        return count("source = ? and exhibitor_invite_no = ?", source, exhibitorInviteNo);
    }

    /**
     * The parameters bind to source_type, source_value and source, in that order.
     */
    public List<VisitRegisterDTO> findBySourceAndExhibitorInviteNo(String sourceType, String sourceValue, String source) {
        return list("source_type = ? and source_value = ? and source = ?", sourceType, sourceValue, source);
    }

    public List<VisitRegisterDTO> findBySourceAndExhibitorInviteNo(String source, String exhibitorInviteNo) {
        return list("source = ? and exhibitor_invite_no = ?", source, exhibitorInviteNo);
    }

    public PageInfo<VisitRegisterDTO> findByPage(Integer pageNum, Integer pageSize, String name, String mobile, String visitorCardNo) {
        // A filter is skipped when its value is null or empty, so each value is bound twice: once
        // for the emptiness test and once for the match. Name matches as a substring, while mobile
        // and card number match exactly. Name "ab" with the others empty keeps only names
        // containing "ab".
        return new PageInfo<>(page(pageNum, pageSize, "(coalesce(?, '') = '' or name like concat('%', ?, '%'))"
                + " and (coalesce(?, '') = '' or mobile = ?) and (coalesce(?, '') = '' or card_no = ?)",
                name, name, mobile, mobile, visitorCardNo, visitorCardNo));
    }

    /**
     * PageInfo derives page navigation, such as hasNextPage, from the Page's total and size.
     */
    public PageInfo<VisitRegisterDTO> findByPage(Integer pageNum, Integer pageSize, String source, String exhibitorInviteNo) {
        return new PageInfo<>(page(pageNum, pageSize, "source = ? and exhibitor_invite_no = ?", source, exhibitorInviteNo));
    }

    public void removeById(Integer id) {
        delete("id = ?", id);
    }

    public void removeByIds(List<Integer> ids) {
        namedJdbcTemplate.update("delete from visit_register where id in (:ids)", Map.of("ids", ids));
    }

    public void removeByMobiles(List<String> mobiles) {
        namedJdbcTemplate.update("delete from visit_register where mobile in (:mobiles)", Map.of("mobiles", mobiles));
    }
}
