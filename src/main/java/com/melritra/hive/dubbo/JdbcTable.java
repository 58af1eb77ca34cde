/*
 * Wraps one table in SQL helpers that the service classes extend or hold. Callers pass only a
 * where clause with ? or :name placeholders. Each helper adds the select, count, update or delete
 * around that clause, and reads append order by id. Rows map to the bean type by property name.
 */
package com.melritra.hive.dubbo;

import com.github.pagehelper.Page;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class JdbcTable<T> {

    protected final JdbcTemplate jdbcTemplate;

    protected final NamedParameterJdbcTemplate namedJdbcTemplate;

    private final String table;

    private final BeanPropertyRowMapper<T> mapper;

    private final SimpleJdbcInsert insert;

    public JdbcTable(JdbcTemplate jdbcTemplate, String table, Class<T> type) {
        this.jdbcTemplate = jdbcTemplate;
        this.namedJdbcTemplate = new NamedParameterJdbcTemplate(jdbcTemplate);
        this.table = table;
        this.mapper = new BeanPropertyRowMapper<>(type);
        this.insert = new SimpleJdbcInsert(jdbcTemplate).withTableName(table).usingGeneratedKeyColumns("id");
    }

    public List<T> list(String where, Object... args) {
        return query(where + " order by id", args);
    }

    public List<T> list(String where, Map<String, ?> args) {
        return namedJdbcTemplate.query("select * from " + table + " where " + where + " order by id", args, mapper);
    }

    /**
     * Limits the query to the lowest id, and singleResult then returns that row, or null when
     * nothing matches.
     */
    public T first(String where, Object... args) {
        return DataAccessUtils.singleResult(query(where + " order by id limit 1", args));
    }

    public int count(String where, Object... args) {
        return jdbcTemplate.queryForObject("select count(*) from " + table + " where " + where, Integer.class, args);
    }

    /**
     * pageNum counts from 1: the start row is (pageNum - 1) * pageSize, so page 2 of size 3 binds
     * limit 3, 3. The total counts the same filter with the same arguments.
     */
    public Page<T> page(int pageNum, int pageSize, String where, Object... args) {
        Page<T> page = new Page<>(pageNum, pageSize);
        page.setTotal(count(where, args));
        // Arrays.asList is fixed-size, so the arguments are copied before the two limit values are
        // appended after the filter's own.
        List<Object> limited = new ArrayList<>(Arrays.asList(args));
        limited.addAll(List.of(page.getStartRow(), pageSize));
        page.addAll(query(where + " order by id limit ?, ?", limited.toArray()));
        return page;
    }

    /**
     * The set clause uses :name placeholders that are read from the dto's getters, and the dto
     * must carry the id of the row to change.
     */
    public void update(String set, Object dto) {
        namedJdbcTemplate.update("update " + table + " set " + set + " where id = :id", new BeanPropertySqlParameterSource(dto));
    }

    public void delete(String where, Object... args) {
        jdbcTemplate.update("delete from " + table + " where " + where, args);
    }

    /**
     * The database generates the id column and the insert leaves it out, so an id already on the
     * dto is ignored; the new key is returned.
     */
    public Integer insert(Object dto) {
        return insert.executeAndReturnKey(new BeanPropertySqlParameterSource(dto)).intValue();
    }

    private List<T> query(String where, Object... args) {
        return jdbcTemplate.query("select * from " + table + " where " + where, mapper, args);
    }
}
