/*
 * Shares a web page to WeChat from a bridge call: it reads title, cover image, share url and
 * scene, reports a share statistic when the url carries a newsId query parameter, and then hands a
 * ShareBean to WeChatUtil with the cover fetched remotely.
 */
package com.prisazo.lyhxq.webbridge.module

import com.blankj.utilcode.util.ActivityUtils
import com.prisazo.commonbusiness.bean.ShareBean
import com.prisazo.commonbusiness.util.UrlUtils
import com.prisazo.lyhxq.R
import com.prisazo.lyhxq.webbridge.bean.JsResponse
import com.prisazo.lyhxq.webbridge.utils.JsonParser
import com.prisazo.lyhxq.webbridge.webview.JsBridge.JsCallback
import com.prisazo.platform.report.AlbumContentInfo
import com.prisazo.wechat.WeChatUtil
import com.cyralin.libpm.manager.StatisticsReport

/**
 * 分享处理
 */
class Model_share {

    /**
     * 分享
     */
    fun share(params: String?, callback: JsCallback?) {
        val json = JsonParser(params)
        val title = json.getByKey("title").toStringValue()
        val coverImg = json.getByKey("coverImg").toStringValue()
        val shareUrl = json.getByKey("shareUrl").toStringValue()
        // scene 0 is reported as a WeChat chat share and any other value as a Moments share; only
        // scene 1 sets channelType on the bean.
        val scene = json.getByKey("scene").getInt()
        val newsId = UrlUtils.getQueryParam(shareUrl,"newsId") ?: ""
        if(newsId.isNotEmpty()){
            share(if(scene == 0) 1 else 2,title,newsId,2)
        }
        // The statistic above is sent before this check, so it is reported even if no activity
        // exists to share from.
        val act = ActivityUtils.getTopActivity() ?: return
        val shareBean = ShareBean()
        shareBean.text = title
        shareBean.isWeb = true
        shareBean.url = shareUrl
        shareBean.coverImg = coverImg
        if(scene == 1){
            shareBean.channelType = 1
        }
        shareBean.description = act.getString(R.string.share_content)
        WeChatUtil.getInstance().shareWithRemoteThumb(act, coverImg, shareBean)
        callback?.respond(JsResponse("success", "{'eventChannel':{}}"))
    }

    /**
     * mode picks the report call: 1 uses reportByCodeAndType, anything else reportSimpleWithType,
     * which is what the public share always gets by passing 2.
     */
    private fun share(type: Int,title:String?,newsId:String,mode:Int){
        val contentBean = AlbumContentInfo.Builder()
            .setContentType("图文")
            .setContentName(title)
            .setContentId(newsId)
            .build()
        var share_channel = ""
        when(type){
            1 -> {
                share_channel = "分享到微信"
            }
            else -> {
                share_channel = "分享到微信朋友圈"
            }
        }

        if(mode == 1){
            StatisticsReport.getInstance().reportByCodeAndType("illustrated_share", share_channel, contentBean)
        }else{
            StatisticsReport.getInstance().reportSimpleWithType("illustrated_share", share_channel, contentBean)
        }
    }
}
