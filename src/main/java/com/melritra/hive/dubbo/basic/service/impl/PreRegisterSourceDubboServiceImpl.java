/*
 * Exposes the pre_register_source table over Dubbo through the JdbcTable helpers: inserts that
 * return the generated id, an update by id, lookups by source key, mobile and event, and deletion
 * by id.
 */
package com.melritra.hive.dubbo.basic.service.impl;

import com.melritra.hive.dubbo.JdbcTable;
import com.melritra.hive.dubbo.basic.dto.PreRegisterSourceDTO;
import com.melritra.hive.dubbo.basic.service.PreRegisterSourceDubboService;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.Map;

@DubboService
public class PreRegisterSourceDubboServiceImpl extends JdbcTable<PreRegisterSourceDTO> implements PreRegisterSourceDubboService {

    public PreRegisterSourceDubboServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate, "pre_register_source", PreRegisterSourceDTO.class);
    }

    public Integer save(PreRegisterSourceDTO registerSource) {
        return insert(registerSource);
    }

    public void update(PreRegisterSourceDTO preRegisterSource) {
        // Overwrites all four columns, so a null property writes null; the dto's id chooses the
        // row.
        update("event_id = :eventId, source_key = :sourceKey, mobile = :mobile, name = :name", preRegisterSource);
    }

    public List<PreRegisterSourceDTO> findBySourceKeysAndTypeId(List<String> sourceKeys, Integer eventId) {
        // NamedParameterJdbcTemplate expands the key list into the in clause; Map.of rejects null
        // values, so a null list or event id throws before any query runs.
        return list("source_key in (:sourceKeys) and event_id = :eventId", Map.of("sourceKeys", sourceKeys, "eventId", eventId));
    }

    public List<PreRegisterSourceDTO> findList(String mobile, Integer eventId) {
        return list("mobile = ? and event_id = ?", mobile, eventId);
    }

    public PreRegisterSourceDTO findBySourceKey(String sourceKey) {
        // Returns the lowest-id row for the key, or null.
        return first("source_key = ?", sourceKey);
    }

    public void removeById(Integer id) {
        delete("id = ?", id);
    }
}
