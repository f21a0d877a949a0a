/*
 * Delivers a page of ResVo items, or an error message on failure.
 */
package mvp.base;

import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

public interface PageListCallback {
    void onPageLoaded(PageBean<ResVo> result);

    void onFailed(String errorMsg);
}
