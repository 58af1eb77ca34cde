/*
 * Declares one boolean check of whether a union id exists.
 */
package com.melritra.hive.dubbo.wechat.service;

public interface WeCustomerDubboService {

    boolean existsByUnionId(String fromUserName);
}
