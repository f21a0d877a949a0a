/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.prisazo.core.activity;

public class ActivityHelper {
}
