/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.dr.iptv.msg.req;

public class ProvinceRequest {
}
