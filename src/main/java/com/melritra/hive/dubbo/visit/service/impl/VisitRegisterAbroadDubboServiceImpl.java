/*
 * Registers and updates abroad_visit rows over Dubbo and looks them up by email or id; each lookup
 * returns the lowest-id match or null.
 */
package com.melritra.hive.dubbo.visit.service.impl;

import com.melritra.hive.dubbo.JdbcTable;
import com.melritra.hive.dubbo.visit.dto.AbroadVisitDTO;
import com.melritra.hive.dubbo.visit.service.VisitRegisterAbroadDubboService;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;

@DubboService
public class VisitRegisterAbroadDubboServiceImpl extends JdbcTable<AbroadVisitDTO> implements VisitRegisterAbroadDubboService {

    public VisitRegisterAbroadDubboServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate, "abroad_visit", AbroadVisitDTO.class);
    }

    public AbroadVisitDTO findByEmail(String email) {
        return first("email = ?", email);
    }

    public AbroadVisitDTO findById(Integer id) {
        return first("id = ?", id);
    }

    public Integer register(AbroadVisitDTO abroadVisit) {
        return insert(abroadVisit);
    }

    public void updateRegisterInfo(AbroadVisitDTO abroadVisit) {
        // Rewrites name, email and mobile of the row whose id the dto carries; null properties are
        // written as nulls.
        update("name = :name, email = :email, mobile = :mobile", abroadVisit);
    }

    public void batchAddPartner(List<AbroadVisitDTO> visits) {
        // Each visit is a separate insert. Any ids on the dtos are ignored and the new keys are
        // dropped, so the same dto can be added twice.
        visits.forEach(this::insert);
    }
}
