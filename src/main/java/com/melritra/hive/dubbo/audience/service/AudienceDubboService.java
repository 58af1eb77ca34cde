/*
 * Declares an interface with no methods, so implementers need supply nothing.
 */
package com.melritra.hive.dubbo.audience.service;

public interface AudienceDubboService {
}
