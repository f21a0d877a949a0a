/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package com.dr.toup.bean;

public class DeviceBean {
}
