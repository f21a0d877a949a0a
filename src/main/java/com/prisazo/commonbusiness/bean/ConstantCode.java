/*
 * Result codes shared as interface constants, which are implicitly public static final and usable
 * by any class that names the interface.
 */
package com.prisazo.commonbusiness.bean;

public interface ConstantCode {
    int errorCode = -100;
    /**
     * Two constants are named as success values, 10000000 and 0. Note that 0 is also the default
     * of an unset int code field.
     */
    int code_success = 10000000;
    int code_success2 = 0;
    int code_auth_success = 10020001;

    /**
     * The error codes group by leading digits: the 1000000x run, 2000000x and 3000000x, with
     * 30000099 outside its run. 10020001 and 10020003 belong to a separate 1002 range.
     */
    int code_error_10000001 = 10000001;
    int code_error_10000002 = 10000002;
    int code_error_10000003 = 10000003;
    int code_error_10000004 = 10000004;
    int code_error_10000005 = 10000005;
    int code_error_10000006 = 10000006;
    int code_error_10000007 = 10000007;
    int code_error_10000008 = 10000008;
    int code_error_10000009 = 10000009;
    int code_error_10000010 = 10000010;
    int code_error_20000000 = 20000000;
    int code_error_20000001 = 20000001;
    int code_error_20000002 = 20000002;
    int code_error_20000003 = 20000003;
    int code_error_20000004 = 20000004;
    int code_error_30000001 = 30000001;
    int code_error_30000002 = 30000002;
    int code_error_30000003 = 30000003;
    int code_error_30000004 = 30000004;
    int code_error_30000005 = 30000005;
    int code_error_30000006 = 30000006;
    int code_error_30000007 = 30000007;
    int code_error_30000008 = 30000008;
    int code_error_30000009 = 30000009;
    int code_error_30000010 = 30000010;
    int code_error_30000011 = 30000011;
    int code_error_30000012 = 30000012;
    int code_error_30000013 = 30000013;
    int code_error_30000014 = 30000014;
    int code_error_30000015 = 30000015;
    int code_error_30000016 = 30000016;
    int code_error_30000017 = 30000017;
    int code_error_30000099 = 30000099;
    int code_no_product = 10020003;
}
