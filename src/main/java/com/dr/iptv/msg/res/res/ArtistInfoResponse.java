/*
 * Groups an artist's details on top of BaseResponse: an ArtistVo, a PersonProfile, three content
 * counts, a uid, an identity type, a title label and a default background image, all as plain
 * fields with pass-through accessors and no validation.
 */
package com.dr.iptv.msg.res.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.msg.vo.PersonProfile;

public class ArtistInfoResponse extends BaseResponse {
	/**
	 * The three counts are ints defaulting to 0, so an unset count can't be told apart from a real
	 * zero.
	 */
	private int articleCount;
	private ArtistVo artist;// 音乐人
	private int audioCount;
	private String defaultBgImg;
	/**
	 * Stored as a raw int; this class maps no values to meanings and checks no range.
	 */
	private int identityType;
	private String titleLabel;
	private long uid;
	private PersonProfile userInfo;// 用户
	private int videoCount;

	public int getArticleCount() {
		return articleCount;
	}

	public ArtistVo getArtist() {
		return artist;
	}

	public int getAudioCount() {
		return audioCount;
	}

	public String getDefaultBgImg() {
		return defaultBgImg;
	}

	public int getIdentityType() {
		return identityType;
	}

	public String getTitleLabel() {
		return titleLabel;
	}

	public long getUid() {
		return uid;
	}

	public PersonProfile getUserInfo() {
		return userInfo;
	}

	public int getVideoCount() {
		return videoCount;
	}

	public void setArticleCount(int articleCount) {
		this.articleCount = articleCount;
	}

	public void setArtist(ArtistVo artist) {
		this.artist = artist;
	}

	public void setAudioCount(int audioCount) {
		this.audioCount = audioCount;
	}

	public void setDefaultBgImg(String defaultBgImg) {
		this.defaultBgImg = defaultBgImg;
	}

	public void setIdentityType(int identityType) {
		this.identityType = identityType;
	}

	public void setTitleLabel(String titleLabel) {
		this.titleLabel = titleLabel;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public void setUserInfo(PersonProfile userInfo) {
		this.userInfo = userInfo;
	}

	public void setVideoCount(int videoCount) {
		this.videoCount = videoCount;
	}
}
