/*
 * Exposes one shared, mutable list of NewPageResponse.Data through a public field that callers
 * read and change directly.
 */
package com.prisazo.lyhxq.manager;

import com.prisazo.commonbusiness.newdata.bean.NewPageResponse;

import java.util.ArrayList;
import java.util.List;

public class NewPageManager {
    public  List<NewPageResponse.Data> pages = new ArrayList<>();
    private static final NewPageManager instance = new NewPageManager();

    public static NewPageManager getInstance() {
        return instance;
    }
}
