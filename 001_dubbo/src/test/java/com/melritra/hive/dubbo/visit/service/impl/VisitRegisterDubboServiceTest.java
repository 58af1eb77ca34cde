package com.melritra.hive.dubbo.visit.service.impl;

import com.melritra.hive.dubbo.DubboTest;
import com.melritra.hive.dubbo.visit.dto.VisitRegisterDTO;
import com.melritra.hive.dubbo.visit.service.VisitRegisterDubboService;
import org.apache.dubbo.config.annotation.DubboReference;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.*;

class VisitRegisterDubboServiceTest extends DubboTest {

    @DubboReference(url = URL)
    private VisitRegisterDubboService service;

    private VisitRegisterDTO visitor(String mobile, String exhibitorInviteNo) {
        var dto = new VisitRegisterDTO();
        dto.setName("name-" + key);
        dto.setMobile(mobile);
        dto.setSource(key);
        dto.setExhibitorInviteNo(exhibitorInviteNo);
        return dto;
    }

    @Test
    void savedVisitorIsFoundByEachKeyAndTakesSmsStatus() {
        var dto = visitor(key, null);
        dto.setUserId(n);
        dto.setWeChatUserId(n);
        dto.setCardNo(key);
        dto.setOrderSn(key);
        dto.setIdentityCard(key);
        Integer id = service.saveRegisterInfo(dto);
        Integer newer = service.saveRegisterInfoByTeamBusinessStaffInfo(visitor(key, null)).getId();
        service.updateSmsStatueById("sent", newer);
        Stream.of(service.findByUserId(n), service.findByMobile(key), service.findUserRegisterInfo(key, n), service.findById(id),
                service.findByCardNo(key), service.findByOrderSn(key), service.findByIdentityCard(key))
                .forEach(found -> assertEquals(id, found.getId()));
        assertEquals("sent", service.findLastRegisterInfoByMobile(key).getSmsStatus());
        assertNull(service.findByMobile(key + "-none"));
    }

    @Test
    void partnersAreListedAndCounted() {
        var invited = visitor("a" + key, "e");
        invited.setAgentRegisterId(n);
        invited.setInviteUserId(n);
        invited.setSourceType("t");
        invited.setSourceValue("v");
        service.batchAddPartner(List.of(invited, invited, visitor("b" + key, null)));
        assertEquals(3, service.findByMobiles(List.of("a" + key, "b" + key)).size());
        assertEquals(2, service.findByAgentRegisterId(n).size());
        assertEquals(List.of(service.findLastRegisterInfoByMobile("a" + key)), service.findByInviteUserId(n));
        assertEquals(3, service.findInviteCountBySource(key).size());
        assertEquals(2, service.findBySourceAndExhibitorInviteNo("t", "v", key).size());
        assertEquals(2, service.findBySourceAndExhibitorInviteNo(key, "e").size());
        assertEquals(2, service.countBySourceAndExhibitorInviteNo(key, "e"));
    }

    @Test
    void supplierSyncMarksInvitesAsPushed() {
        var invite = visitor(key, "e");
        invite.setCardNo(key);
        service.saveRegisterInfo(invite);
        service.saveRegisterInfo(visitor(key, null));
        assertEquals(1, service.findBySupplierSync().stream().filter(v -> key.equals(v.getSource())).count());
        service.updateSupplierSyncByCardNos(List.of(key));
        assertTrue(service.findBySupplierSync().stream().noneMatch(v -> key.equals(v.getSource())));
    }

    @Test
    void pagesFilterAndCountFromOne() {
        for (int i = 0; i < 3; i++) {
            service.saveRegisterInfo(visitor(key + i, "e"));
        }
        var byName = service.findByPage(2, 2, key, "", null);
        assertEquals(3, byName.getTotal());
        assertEquals(key + 2, byName.getList().get(0).getMobile());
        assertEquals(1, service.findByPage(1, 2, null, key + 1, null).getTotal());
        var bySource = service.findByPage(1, 2, key, "e");
        assertEquals(2, bySource.getList().size());
        assertTrue(bySource.isHasNextPage());
    }

    @Test
    void removalsDeleteByIdAndMobile() {
        List<Integer> ids = Stream.of(1, 2, 3, 4).map(i -> service.saveRegisterInfo(visitor(key + i, null))).toList();
        service.removeById(ids.get(0));
        service.removeByIds(ids.subList(1, 3));
        service.removeByMobiles(List.of(key + 4));
        assertTrue(service.findInviteCountBySource(key).isEmpty());
    }
}
