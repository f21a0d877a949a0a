/*
 * Callback that receives loaded page data with its level, source and parseWith value.
 */
package app.callback;

import com.prisazo.commonbusiness.newdata.bean.NewPageResponse;

public interface PageCallback {
	void onPageLoaded(NewPageResponse.Data pageData, int pageLevel, String source, String parseWith);
}
