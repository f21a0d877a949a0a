/*
 * Serves a membership screen. Its only extra action asks the MemberPrivilegeAdapter from
 * findAdapterAt(…, 0) to reload its privileges, and does nothing when none is found.
 */
package com.prisazo.lyhxq.ui.adapter.delegate;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.commonbusiness.adapter.vlayout.BaseDelegateAdapter;
import com.prisazo.lyhxq.ui.adapter.item.MemberPrivilegeAdapter;

public class MemberAdapter extends BaseDelegateAdapter {
    public MemberAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    public void refreshPrivileges() {
        MemberPrivilegeAdapter memberPrivilegeAdapter
                = findAdapterAt(MemberPrivilegeAdapter.class, 0);
        if (memberPrivilegeAdapter != null) {
            memberPrivilegeAdapter.loadPrivileges();
        }
    }
}
