/*
 * Wraps one WeChat SDK IWXAPI handle in a lazily created singleton that logs in, opens customer
 * service, launches a mini program, starts payments and sends webpage, mini-program, image and
 * video shares. The login, customer-service, mini-program, pay and share entry points first run
 * checkWxInstalled, which creates and registers the handle through init if it is still null and
 * shows a toast when WeChat is absent. Payment parses a JSON order and branches on whether it
 * carries a pre-entrust id, writing each step to the order log. Shares build a WXMediaMessage
 * whose thumbnail comes from the ShareBean, from a supplied bitmap, or from the icon resource
 * given to init.
 */
package com.prisazo.wechat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.bean.ShareBean;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.UriUtils;
import com.prisazo.commonbusiness.util.UrlUtils;
import com.prisazo.commonbusiness.util.RandomUtil;
import com.prisazo.commonbusiness.util.RequestUtil;
import com.dr.iptv.msg.res.OrderResponse;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class WeChatUtil {

	private static final String TAG = "WeChatUtil";
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static WeChatUtil instance;
	/**
	 * Null until init runs; shareImage and shareVideo return false while it is null, and openWxApp
	 * needs it to exist already.
	 */
	private IWXAPI api;
	/**
	 * Read from the app config once, when the singleton is constructed.
	 */
	public String appId = AppManager.getInstance().getConfig().getWechatAppId();
	private String corpId = "YOUR_CORP_ID";
	private String scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
	/**
	 * Replaced by the context passed to init.
	 */
	private Context context = BaseApp.getContext();
	/**
	 * Cache for the default icon thumbnail, filled on the first webpage share that lacks its own
	 * thumbnail and reused after that.
	 */
	private byte[] defaultThumbData;
	private String errorMessage = "下单失败,请退出后重试";
	private String miniProgramUserName = "YOUR_MINI_PROGRAM_ID";
	public static final int BUSINESS_TYPE = 12;
	/**
	 * Zero until init sets it, so the default thumbnail depends on init having run.
	 */
	private int iconResId;
	private WeChatUtil() {

	}

	public void init(Context context, int iconResId) {
		this.context = context;
		api = WXAPIFactory.createWXAPI(context, appId, false);

		// 将应用的appId注册到微信
		api.registerApp(appId);
		this.iconResId = iconResId;
	}

	public static WeChatUtil getInstance() {
		if (instance == null) {
			instance = new WeChatUtil();
		}
		return instance;
	}

	private boolean checkWxInstalled() {
		if (api == null) {
			// Lazy setup for callers that never called init, using the application instance and a
			// fixed icon.
			init(BaseApp.instance, R.drawable.app_icon_2);
		}
		// 检查微信是否安装
		boolean isWXAppInstalled = api.isWXAppInstalled();
		if (!isWXAppInstalled) {
			ToastUtils.showShort("微信未安装");
		}
		return isWXAppInstalled;
	}

	private byte[] getDefaultThumbData() {
		// The bitmap is recycled once bitmapToBytes has written it out, so it is not used after
		// this line.
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconResId);
		byte[] bytes = bitmapToBytes(bitmap, true);
		bitmap.recycle();
		return bytes;
	}

	/**
	 * 压缩缩略图
	 * @param bitmap
	 * @return 缩略图的byte数组
	 */
	private byte[] compressThumb(Bitmap bitmap) {
		// Tries qualities 90, 80, down to 10 and returns the first result of at most 32 KiB (32 <<
		// 10 = 32768 bytes); for example, 40000 bytes at 90 and 30000 at 80 returns the 80 result.
		for (int quality = 90; quality > 0; quality -= 10) {
			byte[] imageData = UriUtils.compressBitmap(bitmap, quality);
			if (imageData.length <= (32 << 10)) {
				return imageData;
			}
		}
		// Reached when no quality fits the limit, so an oversized quality-10 result is returned.
		return UriUtils.compressBitmap(bitmap, 10);
	}

	/**
	 * 启动小程序
	 * @param identifier 小程序路径
	 */
	public void launchMiniProgram(String identifier) {
		if (checkWxInstalled()) {
			// Uses a fresh handle for this request instead of the shared api field.
			IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId);
			WXLaunchMiniProgram.Req miniProgramReq = new WXLaunchMiniProgram.Req();
			miniProgramReq.userName = miniProgramUserName;
			miniProgramReq.path = identifier;
			miniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
			iwxapi.sendReq(miniProgramReq);
		}
	}

	private int getScene(ShareBean info) {
		int scene;
		// Favorite is checked before friend, so a bean with both flags set gets 2.
		if (info.isFavorite()) {
			scene = 2;
		} else if (info.isFriend()) {
			scene = 1;
		} else {
			scene = 0;
		}
		return scene;
	}

	public byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 100 has no effect on size.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		// The bytes are already in the stream, so recycling here does not affect the result.
		if (recycle) {
			bitmap.recycle();
		}
		byte[] result = baos.toByteArray();
		try {
			baos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public byte[] bitmapToThumbData(Bitmap shareImg) {
		if (shareImg == null) {
			// A null bitmap falls back to the init icon; a non-null one is recycled once
			// converted.
			return getDefaultThumbData();
		}
		return bitmapToBytes(shareImg, true);
	}

	/**
	 * 登录微信
	 */
	public void login() {
		// Ensures api exists and shows the not-installed toast; the auth request is then sent
		// whatever the check returned.
		checkWxInstalled();
		SendAuth.Req req = new SendAuth.Req();
		req.scope = scope;
		req.state = "login";
		api.sendReq(req);
	}

	/**
	 * 打开微信客服
	 */
	public void openCustomerService() {
		checkWxInstalled();
		int wxSdkVersion = api.getWXAppSupportAPI();
		// Customer-service chat is only requested when the installed WeChat reports an API level
		// at or above this threshold; otherwise the user is asked to update.
		if (wxSdkVersion >= 0x2800073A) {
			//跳转微信客服
			WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
			req.corpId = corpId;
			req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
			api.sendReq(req);
		} else {
			ToastUtils.showShort("请更新微信到最新版本");
		}
	}

	private boolean isContinuousPay(OrderResponse orderResponse) {
		// A non-empty pre-entrust id selects the business-webview flow in pay; null or empty
		// selects the normal PayReq.
		boolean isContinuousPay = !TextUtils.isEmpty(orderResponse.getPreEntrustwebId());
		RequestUtil.getInstance().addOrderLog("&isContinuous=" + isContinuousPay);
		return isContinuousPay;
	}

	private void sendContinuousPay(OrderResponse orderResponse) {
		try {
			RequestUtil.getInstance().addOrderLog("&continuousPay");
			WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
			req.businessType = BUSINESS_TYPE;
			HashMap<String, String> queryInfo = new HashMap<>();
			// The pre-entrust id reaches WeChat only through this query map, alongside
			// BUSINESS_TYPE.
			queryInfo.put("pre_entrustweb_id", orderResponse.getPreEntrustwebId());
			req.queryInfo = queryInfo;
			api.sendReq(req);
		} catch (Exception e) {
			RequestUtil.getInstance().addOrderLog("&continuousPay=sendReqError");
			ToastUtils.showShort(errorMessage);
		}
	}

	private void sendNormalPay(OrderResponse orderResponse) {
		String sign = orderResponse.getSign();
		RequestUtil.getInstance().addOrderLog("&normalPay=" + sign);
		Log.i(TAG, "normalPay: " + sign);
		PayReq req = new PayReq();
		req.appId = appId;
		req.partnerId = orderResponse.getPartnerId();
		req.prepayId = orderResponse.getPrepayId();
		req.packageValue = orderResponse.getPackageStr();
		req.nonceStr = orderResponse.getNonceStr();
		req.timeStamp = orderResponse.getTimeStamp();
		req.sign = sign;
		// Without a signature the request is built but never sent; the user only sees the failure
		// toast.
		if (TextUtils.isEmpty(sign)) {
			ToastUtils.showShort(errorMessage);
		} else {
			api.sendReq(req);
		}
	}

	/**
	 * 拉起支付
	 */
	public void pay(String resultJson) {
		// The installation result is logged and gates the rest of the payment; nothing is parsed
		// when WeChat is absent.
		Log.i(TAG, "pay: " + resultJson);
		checkWxInstalled();
		boolean wxInstalled = checkWxInstalled();
		RequestUtil.getInstance().addOrderLog("&payWXInstalled=" + wxInstalled);
		if (!wxInstalled) {
			return;
		}
		// Parse failures, or a null order reaching isContinuousPay, land in the catch below with a
		// toast and an order-log entry.
		try {
			OrderResponse orderResponse = new Gson().fromJson(resultJson, OrderResponse.class);
			if (isContinuousPay(orderResponse)) {
				sendContinuousPay(orderResponse);
			} else {
				sendNormalPay(orderResponse);
			}
		} catch (Exception e) {
			ToastUtils.showShort(errorMessage);
			RequestUtil.getInstance().addOrderLog("拉起微信失败");
		}
	}

	/**
	 * 分享
	 */
	public void share(ShareBean info) {
		// The mini flag takes precedence over the web flag; a bean that is neither is shared as an
		// image only when it holds a bitmap, and a null bean sends nothing.
		checkWxInstalled();
		if (info != null) {
			if (info.isMini()) {
				shareMiniProgram(info);
			} else if (info.isWeb()) {
				shareWebpage(info);
			} else {
				Bitmap shareBimap = info.mShareBimap;
				if (shareBimap != null) {
					// The channel type is passed straight through as the scene value.
					shareImage(shareBimap, info.getChannelType());
				} else {
					shareFallback(info);
				}
			}
		}
	}

	private void shareWebpage(ShareBean info) {
		WXWebpageObject webPage = new WXWebpageObject();
		// Appends a six-character random parameter, so the same page shared twice gets a different
		// URL each time.
		webPage.webpageUrl = UrlUtils.appendParam(info.getUrl(), "randomNum", RandomUtil.randomAlphanumeric(6));

		WXMediaMessage msg = new WXMediaMessage(webPage);
		msg.title = info.getText();
		msg.description = info.getDescription();
		byte[] thumbData = info.getThumbData();
		if (thumbData == null) {
			if (defaultThumbData == null) {
				defaultThumbData = getDefaultThumbData();
			}
			thumbData = defaultThumbData;
		}
		msg.thumbData = thumbData;

		SendMessageToWX.Req sendReq = new SendMessageToWX.Req();
		sendReq.transaction = buildTransaction("webpage");
		sendReq.message = msg;
		sendReq.scene = getScene(info);
		// Sends the open id of the current client with the share.
		sendReq.userOpenId = AppManager.getInstance().getClient().getOpenId();
		api.sendReq(sendReq);
	}

	private String buildTransaction(final String type) {
		return  type;
	}

	private void shareMiniProgram(ShareBean info) {
		WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
		miniProgramObj.webpageUrl = "https://wechat.vendor.example/API_UBP/test/h5ZF/";
		miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
		miniProgramObj.userName = miniProgramUserName;
		miniProgramObj.path = info.getUrl();

		WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
		msg.title = info.getText();
		msg.description = info.getDescription();
		byte[] thumbData = info.getThumbData();
		// Unlike shareWebpage, the default thumbnail here is rebuilt on every call instead of
		// cached.
		msg.thumbData = thumbData != null ? thumbData : getDefaultThumbData();

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("miniProgram");
		req.message = msg;
		// The scene is fixed at 0, so getScene and the bean's flags do not apply to mini-program
		// shares.
		req.scene = 0;

		api.sendReq(req);
	}

	private void shareFallback(ShareBean info) {
	}

	public boolean shareImage(Bitmap shareBimap, int scene) {
		// Does not trigger lazy init, so it returns false until api has been created.
		if (api == null || shareBimap == null) {
			return false;
		}
		WXImageObject imgObj = new WXImageObject(shareBimap);

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;

		// A 150x150 thumbnail is made before the source is recycled; the caller's bitmap is
		// unusable after this call.
		Bitmap thumb = Bitmap.createScaledBitmap(shareBimap, 150, 150, true);
		shareBimap.recycle();
		msg.thumbData = bitmapToBytes(thumb, true);

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");
		req.message = msg;
		req.scene = scene;
		return api.sendReq(req);
	}

	public boolean shareVideo(ShareBean info, int scene) {
		if (api == null || info == null) {
			return false;
		}
		WXVideoObject video = new WXVideoObject();
		video.videoUrl = UrlUtils.appendParam(info.getUrl(), "randomNum", RandomUtil.randomAlphanumeric(6));
		WXMediaMessage msg = new WXMediaMessage(video);
		msg.title = info.getText();
		msg.description = info.getDescription();
		byte[] thumbData = info.getThumbData();
		// Thumbnail order: the bean's bytes, then its bitmap (which gets recycled), then the init
		// icon.
		if (thumbData == null) {
			if (info.mShareBimap != null) {
				thumbData = bitmapToThumbData(info.mShareBimap);
			} else {
				thumbData = getDefaultThumbData();
			}
		}
		msg.thumbData = thumbData;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("video");
		req.message = msg;
		req.scene = scene;
		req.userOpenId = AppManager.getInstance().getClient().getOpenId();
		return api.sendReq(req);
	}

	public void shareWithRemoteThumb(Context context, String destUrl, ShareBean info) {
		// Loads the image at 300x300; on failure the bean is shared with whatever thumbnail it
		// already has.
		destUrl = ImageLoader.resolveImageUrl(destUrl);
		Glide.with(context)
				.asBitmap()
				.load(destUrl)
				.override(300, 300)
				.into(new CustomTarget<Bitmap>() {

					@Override
					public void onLoadFailed(@Nullable Drawable errorDrawable) {
						Log.e("Glide", "图片加载失败");
						share(info);
					}

					@Override
					public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
						// Thumbnail compression runs on a new thread to keep it off the main
						// thread.
						new Thread(() -> prepareThumbAndShare(info, context, resource)).start();
					}

					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {

					}

					private void prepareThumbAndShare(ShareBean info, Context context, Bitmap resource) {
						byte[] thumb;
						if (info.isVideo()) {
							// Video shares get a play icon drawn over the thumbnail; other shares
							// are compressed toward the 32 KiB limit.
							thumb = UriUtils.bitmapWithPlayIcon(context, resource, R.drawable.share_thumb_play_icon);
						} else {
							thumb = compressThumb(resource);
						}
						// The context must be an Activity to post back to the UI thread, and a
						// null thumbnail means nothing is shared.
						if (thumb != null) {
							((Activity) context).runOnUiThread(() -> applyThumbAndShare(info, thumb));
						}
					}

					private void applyThumbAndShare(ShareBean info, byte[] thumb) {
						// Stores the thumbnail on the bean, so share uses it in place of the
						// default icon.
						info.setThumbData(thumb);
						share(info);
					}
				});
	}

	public void openWxApp() {
		// Relies on api already existing, from init or from a call that ran checkWxInstalled.
		api.openWXApp();
	}
}
