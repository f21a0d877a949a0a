/*
 * Collects the identifiers sent with a report: project and item from the repository, union id,
 * phone number and member id from the client, the stored OAID and the app package name. Each is
 * read once, when the instance is built. Only dataType, oaid and pkg have accessors; the other
 * fields keep their construction-time values.
 */
package com.dr.iptv.msg.req.oppo;

import com.blankj.utilcode.util.AppUtils;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.core.utils.AppInfoUtils;

public class OppoReportRequest {

    /**
     * Public and starting at 0, so a report built without setDataType carries 0.
     */
    public int dataType;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    String project = AppManager.getInstance().getRepository().getProject();
    String item = AppManager.getInstance().getRepository().getItem();
    String unionId = AppManager.getInstance().getClient().getUnionId();
    String phoneNumber = AppManager.getInstance().getClient().getPhoneNumber();
    String memberId = AppManager.getInstance().getClient().getMemberId();

    public String oaid = AppInfoUtils.getStoredOaid();
    public String pkg = AppUtils.getAppPackageName();

    public String getOaid() {
        return oaid;
    }

    public String getPkg() {
        return pkg;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }
}
