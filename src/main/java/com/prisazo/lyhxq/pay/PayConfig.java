/*
 * Holds compile-time payment constants: three public strings, two private integer modes, the
 * merchant app id and the encoded key.
 */
package com.prisazo.lyhxq.pay;

/**
 * 支付配置
 */
public class PayConfig {

  /** 空值 */
  public static final String emptyValueOne = "";
  public static final String emptyValueTwo = "";
  public static final String emptyValueThree = "";

  private static final int modeOne = 1;
  private static final int modeTwo = 2;

  /**
   * 对应商户的appid
   */
  public static final String appId = "YOUR_APP_ID";

  /**
   * 商户应用私钥，pkcs8格式
   */
  public static final String encodedKey = "YOUR_PRIVATE_KEY";

}
