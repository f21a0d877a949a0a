/*
 * Lazily builds one shared DefaultPayDelegate on the first getInstance call and runs its init with
 * the app instance; the method is synchronized, so concurrent first calls still create only one.
 */
package com.prisazo.lyhxq.pay;

import com.prisazo.commonbusiness.base.BaseApp;

import delegate.PayDelegate;

public class PayManager {

  static PayDelegate instance;

  public synchronized static PayDelegate getInstance() {
    if (instance == null) {
      instance = new DefaultPayDelegate();
      instance.init(BaseApp.instance);
    }
    return instance;
  }
}
