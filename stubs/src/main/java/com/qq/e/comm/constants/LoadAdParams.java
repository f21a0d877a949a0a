// Stand-in for the Tencent GDT (YLH) ad SDK, which no registry serves.
// Extra request parameters; kept, though this stand-in sends no request.
package com.qq.e.comm.constants;

import java.util.Map;

public class LoadAdParams {
    private Map<String, String> devExtra;

    public void setDevExtra(Map<String, String> devExtra) {
        this.devExtra = devExtra;
    }
}
