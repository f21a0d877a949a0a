/*
 * Empty type, passed as the first argument of every ProjectionListener callback.
 */
package com.dr.toup;

public class Projection {
}
