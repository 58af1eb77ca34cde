/*
 * Integration tests start the whole Spring context and call each exported service through a Dubbo
 * reference aimed at this process's own protocol port. They check results through the services or
 * directly with JdbcTemplate. Each test tags its rows with a fresh random key and uses its hash as
 * a numeric marker, so filters by key see only that test's rows even when the tables hold other
 * data.
 */
package com.melritra.hive.dubbo;

import com.melritra.hive.dubbo.basic.dto.*;
import com.melritra.hive.dubbo.basic.service.*;
import com.melritra.hive.dubbo.label.service.*;
import com.melritra.hive.dubbo.team.dto.*;
import com.melritra.hive.dubbo.team.service.*;
import com.melritra.hive.dubbo.visit.dto.*;
import com.melritra.hive.dubbo.visit.service.*;
import com.melritra.hive.dubbo.wechat.service.*;
import org.apache.dubbo.config.annotation.DubboReference;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class HiveDubboApplicationTest {

    /**
     * Points the references straight at the locally exported services, with the port taken from
     * dubbo.protocol.port.
     */
    private static final String URL = "dubbo://127.0.0.1:${dubbo.protocol.port}";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @DubboReference(url = URL)
    private VisitRegisterDubboService visitService;

    @DubboReference(url = URL)
    private VisitRegisterAbroadDubboService abroadService;

    @DubboReference(url = URL)
    private VisitRegisterGroupDubboService groupService;

    @DubboReference(url = URL)
    private TeamBusinessDubboService teamService;

    @DubboReference(url = URL)
    private TeamBusinessPlateNumberDubboService plateService;

    @DubboReference(url = URL)
    private PreRegisterSourceDubboService sourceService;

    @DubboReference(url = URL)
    private TradeDubboService tradeService;

    @DubboReference(url = URL)
    private WeContactWayDubboService weContactWayDubboService;

    @DubboReference(url = URL)
    private WeJoinWayDubboService weJoinWayDubboService;

    @DubboReference(url = URL)
    private WeCustomerDubboService weCustomerDubboService;

    /**
     * JUnit builds a new instance for each test method, so each test gets its own key.
     */
    private final String key = UUID.randomUUID().toString();

    /**
     * Used as the invite user id, event id and trade id; it may be negative.
     */
    private final int n = key.hashCode();

    /**
     * Name and source are both the key, so lookups by source count only this test's visitors.
     */
    private VisitRegisterDTO visitor(String mobile, String exhibitorInviteNo) {
        var dto = new VisitRegisterDTO();
        dto.setName(key);
        dto.setMobile(mobile);
        dto.setSource(key);
        dto.setExhibitorInviteNo(exhibitorInviteNo);
        return dto;
    }

    @Test
    void partnersAreFoundDeduplicatedCountedAndSynced() {
        var invited = visitor(key, "e");
        invited.setInviteUserId(n);
        invited.setCardNo(key);
        visitService.batchAddPartner(List.of(invited, visitor("b" + key, null)));
        // Inserts invited a second time. Two rows now have mobile key and one has b plus key, and
        // the newer key row is marked sent.
        visitService.updateSmsStatueById("sent", visitService.saveRegisterInfoByTeamBusinessStaffInfo(invited).getId());
        assertEquals(3, visitService.findByMobiles(List.of(key, "b" + key)).size());
        var newest = visitService.findLastRegisterInfoByMobile(key);
        assertEquals("sent", newest.getSmsStatus());
        // Both invited rows share mobile key, so only the newer one survives the per-mobile
        // deduplication.
        assertEquals(List.of(newest), visitService.findByInviteUserId(n));
        // Only the two invited rows carry "e"; the second visitor's null invite number also keeps
        // it off the sync list.
        assertEquals(2, visitService.countBySourceAndExhibitorInviteNo(key, "e"));
        assertEquals(2, visitService.findBySupplierSync().stream().filter(v -> key.equals(v.getSource())).count());
        // Both invited rows share card number key, so one call marks both as synced.
        visitService.updateSupplierSyncByCardNos(List.of(key));
        assertTrue(visitService.findBySupplierSync().stream().noneMatch(v -> key.equals(v.getSource())));
    }

    @Test
    void pagesCountFromOneAndRemovalsDelete() {
        List<Integer> ids = Stream.of(0, 1, 2, 3).map(i -> visitService.saveRegisterInfo(visitor(key + i, "e"))).toList();
        // Name key matches all four rows, and the empty mobile and null card are skipped; page 2
        // of size 3 starts at row 4, the key3 visitor.
        var byName = visitService.findByPage(2, 3, key, "", null);
        assertEquals(4, byName.getTotal());
        assertEquals(key + 3, byName.getList().get(0).getMobile());
        var bySource = visitService.findByPage(1, 3, key, "e");
        assertEquals(3, bySource.getList().size());
        // Four rows with a page size of 3 leave a second page.
        assertTrue(bySource.isHasNextPage());
        // The three removal routes together delete all four rows.
        visitService.removeById(ids.get(0));
        visitService.removeByIds(ids.subList(1, 3));
        visitService.removeByMobiles(List.of(key + 3));
        assertTrue(visitService.findInviteCountBySource(key).isEmpty());
    }

    @Test
    void abroadVisitorIsRegisteredUpdatedAndAddedAsPartner() {
        var visit = new AbroadVisitDTO();
        visit.setEmail(key);
        // Only email is set, so the insert leaves name and mobile null until the update.
        visit.setId(abroadService.register(visit));
        visit.setName(key);
        abroadService.updateRegisterInfo(visit);
        // Equality covers every property, so id, name, email and the null mobile must all
        // round-trip.
        assertEquals(visit, abroadService.findByEmail(key));
        // Inserting the same DTO twice succeeds because its id is ignored, which gives three rows
        // with this email.
        abroadService.batchAddPartner(List.of(visit, visit));
        assertEquals(3, jdbcTemplate.queryForObject("select count(*) from abroad_visit where email = ?", Integer.class, key));
    }

    private Integer saveTeam() {
        var team = new TeamBusinessDTO();
        team.setTeamName(key);
        return groupService.saveTeamBusiness(team);
    }

    @Test
    void teamKeepsOneMasterAndIsRemovedWithItsStaff() {
        Integer teamId = saveTeam();
        var staff = new TeamBusinessStaffDTO();
        staff.setTeamBusinessId(teamId);
        // The returned id is not written back, so the batch inserts two more rows from the same
        // DTO.
        Integer first = groupService.saveTeamBusinessMember(staff);
        groupService.batchSaveTeamBusinessMember(List.of(staff, staff));
        groupService.updateMaster(teamId, first);
        // Rows come in id order, so only the first member holds master.
        assertEquals(List.of(1, 0, 0), groupService.getByTeamBusinessId(teamId).stream().map(t -> t.getMaster()).toList());
        groupService.removeById(first);
        assertNull(groupService.getById(first));
        // Deletes the two remaining staff rows along with the team.
        groupService.removeTeamBusiness(teamId);
        assertNull(groupService.getTeamBusinessById(teamId));
        assertTrue(groupService.getByTeamBusinessId(teamId).isEmpty());
    }

    @Test
    void teamsAreFilteredPagedDrawnAndShownWithBusesAndPlates() {
        saveTeam();
        Integer id = saveTeam();
        // Only the second team gets status 1, so the status filter returns that team alone.
        teamService.draw(id, 1);
        var query = new TeamBusinessDTO();
        query.setTeamName(key);
        query.setStatus(1);
        assertEquals(id, teamService.list(query).get(0).getId());
        // With status null, only the name filters; page 2 of size 1 holds the second team.
        query.setStatus(null);
        query.setPageNum(2);
        query.setPageSize(1);
        var page = teamService.page(query);
        assertEquals(2, page.getTotal());
        assertEquals(id, page.getList().get(0).getId());
        jdbcTemplate.update("insert into bus_detail (team_business_id, plate_number) values (?, ?)", id, key);
        assertEquals(key, teamService.getBusDetailListByTeamBusinessId(id).getBusDetailList().get(0).getPlateNumber());
        // An unknown id yields null, not an empty detail.
        assertNull(teamService.getBusDetailListByTeamBusinessId(-1));
        var plate = new TeamBusinessPlateNumberDTO();
        plate.setTeamBusinessId(id);
        plate.setMasterMobile(key);
        plateService.save(plate);
        assertEquals(List.of(plate), plateService.findByMobile(key));
    }

    @Test
    void preRegisterSourceIsFoundByKeysAndEventThenRemoved() {
        var source = new PreRegisterSourceDTO();
        source.setEventId(n);
        source.setMobile(key);
        source.setSourceKey(key);
        sourceService.save(source);
        // Two rows are saved, but only the second id is kept, so the update moves just that row to
        // event n + 1.
        source.setId(sourceService.save(source));
        source.setEventId(n + 1);
        sourceService.update(source);
        // The extra key x matches nothing, and the first row stays at event n, so one row comes
        // back.
        assertEquals(List.of(source), sourceService.findBySourceKeysAndTypeId(List.of(key, "x"), n + 1));
        assertEquals(List.of(source), sourceService.findList(key, n + 1));
        sourceService.removeById(source.getId());
        assertTrue(sourceService.findList(key, n + 1).isEmpty());
    }

    @Test
    void tradeLabelsAreListedByIdAndTrade() {
        jdbcTemplate.update("insert into trade_label (trade_id) values (?), (?)", n, n + 1);
        var all = tradeService.list();
        // The n + 1 row was inserted last, so the test expects it to have the highest id and end
        // the id-ordered list.
        assertEquals(n + 1, all.get(all.size() - 1).getTradeId());
        assertEquals(1, tradeService.listByTradeId(n + 1).size());
    }

    @Test
    void waysAndCustomersAreFoundByTheirKeys() {
        // Rows are inserted with JdbcTemplate because these services offer no save.
        jdbcTemplate.update("insert into we_contact_way (source_key, qr_code) values (?, 'c')", key);
        jdbcTemplate.update("insert into we_join_way (source_key, qr_code) values (?, 'j')", key);
        jdbcTemplate.update("insert into we_customer (union_id, wechat_user_id) values (?, 'w')", key);
        assertEquals("c", weContactWayDubboService.findBySourceKey(key).getQrCode());
        assertEquals("j", weJoinWayDubboService.findBySourceKey(key).getQrCode());
        // Both the union id and the wechat_user_id must match.
        assertTrue(weCustomerDubboService.existsByUnionIdAndWechatUserId(key, "w"));
        assertFalse(weCustomerDubboService.existsByUnionIdAndWechatUserId(key, "x"));
    }
}
