/*
 * Pairs a UserVo with a separate UserInfoVo on top of BaseResponse; each is set independently, so
 * either may be null while the other is present.
 */
package com.dr.iptv.msg.res.user.info;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.UserInfoVo;
import com.dr.iptv.msg.vo.UserVo;

public class UserInfoGetResponse extends BaseResponse {
	private UserVo user;
	private UserInfoVo userExt;

	public UserVo getUser() {
		return user;
	}

	public UserInfoVo getUserExt() {
		return userExt;
	}

	public void setUser(UserVo user) {
		this.user = user;
	}

	public void setUserExt(UserInfoVo userExt) {
		this.userExt = userExt;
	}
}
