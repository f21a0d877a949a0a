/*
 * Response for a store-delete request, with no members beyond BaseResponse.
 */
package com.dr.iptv.msg.res.user.store;

import com.dr.iptv.msg.res.base.BaseResponse;

public class StoreDelResponse extends BaseResponse {
}
