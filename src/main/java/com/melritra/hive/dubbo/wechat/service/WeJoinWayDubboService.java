/*
 * Remote contract returning one join-way record looked up by source key.
 */
package com.melritra.hive.dubbo.wechat.service;

import com.melritra.hive.dubbo.wechat.dto.WeJoinWayDTO;

public interface WeJoinWayDubboService {

    WeJoinWayDTO findBySourceKey(String sourceKey);
}
