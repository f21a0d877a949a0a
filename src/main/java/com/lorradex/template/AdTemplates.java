/*
 * Holds fixed layout templates for ads as strings and returns one of them for a numeric key. The
 * static block fills four public arrays with literal template text. The getTemplate override reads
 * only its fromLocation argument and hands it to buildTemplate, whose switch picks one of four
 * literal strings. Each template is a tree of nodes with an id, a node kind in "name", size and
 * style keys, ${...} expressions over ad fields, and event blocks whose nodeId values point at
 * other nodes by id. Nothing here parses, checks or fills in the text: strings go out exactly as
 * written, and the caller evaluates the expressions.
 */
package com.lorradex.template;

import com.lorradex.base.TemplateBase;
import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.model.AdMaterial;

/**
 * Builds the template JSON strings for the ad layouts.
 * The annotation values are read by code outside this class, so keep them as they are unless that
 * reader changes too.
 */
@AdapterAnnotation(value = {0,1,2083,15})
public class AdTemplates extends TemplateBase {

    // Six general templates, filled at indexes 0 to 5 in the static block. The field is public,
    // static and not final, so any code can swap the array or an entry, and later readers then see
    // the replacement.
    public static String[] templates ;
    // Two banner-style templates, set at indexes 0 and 1 below. Both put a VideoPlaceholder under
    // a ratio 0.56 frame and switch its source on image_mode. Any code can reassign the field or
    // its entries.
    public static String[] bannerTemplates ;
    // Three row-shaped templates at indexes 0 to 2. Each pairs a 138-wide media frame at ratio
    // 1.52 with a text column. The first two put the media on the left and the third puts it on
    // the right. Any code can reassign the field or its entries.
    public static String[] flexTemplates ;
    // Two templates at indexes 0 and 1. Both use a "反馈" feedback label and an adx_name switch
    // between an image logo and a text logo. Any code can reassign the field or its entries.
    public static String[] liveTemplates ;


    static {
        // Each array length must be at least the highest index written below plus one. Writing
        // templates[6] would throw ArrayIndexOutOfBoundsException during static initialization,
        // which surfaces as ExceptionInInitializerError and leaves the class unusable. Every slot
        // in all four arrays gets a string below, so none is still null when initialization ends.
        templates = new String[6];
        // Two slots, matching the assignments to bannerTemplates[0] and bannerTemplates[1] near
        // the end of the block.
        bannerTemplates = new String[2];
        // Three slots, matching the assignments to flexTemplates[0], [1] and [2].
        flexTemplates = new String[3];
        // Two slots, matching the assignments to liveTemplates[0] and liveTemplates[1].
        liveTemplates = new String[2];

        // Column card with sdk_version "1.0.0" and unquoted keys, so the text is not strict JSON.
        // The \' escapes produce a plain apostrophe, the same character buildTemplate writes
        // unescaped. bg_image and frame_layout carry opposite image_mode tests, so exactly one of
        // them shows. For example, image_mode 5 hides bg_image and shows frame_layout with its
        // VideoPlaceholder, and image_mode 3 does the reverse. Both text fallbacks choose source
        // when it is neither null nor '', else app.app_name. corver_container starts "gone", and
        // no event in this string names its id.
        templates[0] = "{\n" +
                "template_info: {\n" +
                "sdk_version: \"1.0.0\"\n" +
                "},\n" +
                "main_template: {\n" +
                "id: \"flex_layout\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "marginTop: \"0\",\n" +
                "flexDirection: \"column\",\n" +
                "background: \"#ffffff\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"bg_image\",\n" +
                "name: \"Image\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"235\",\n" +
                "marginTop: \"10\",\n" +
                "marginLeft: \"10\",\n" +
                "marginRight: \"10\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"${image[0].url}\",\n" +
                "gravity: \"center\",\n" +
                "visibility: \"${(image_mode != 5 && image_mode != 15 && image_mode != 154 && image_mode != 50) ? \'visible\':\'gone\'}\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +

                "{\n" +
                "id: \"frame_layout\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"235\",\n" +
                "marginTop: \"10\",\n" +
                "marginLeft: \"10\",\n" +
                "marginRight: \"10\",\n" +
                "visibility: \"${(image_mode == 5 || image_mode == 15 || image_mode == 154 || image_mode == 50) ? \'visible\':\'gone\'}\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"VideoPlaceholder\",\n" +
                "name: \"VideoPlaceholder\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"match_parent\"\n" +
                "},\n" +
                "{\n" +
                "id: \"corver_container\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"235\",\n" +
                "marginTop: \"0\",\n" +
                "visibility: \"gone\",\n" +
                "background: \"#50000000\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"center_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"column\",\n" +
                "layoutGravity: \"center\",\n" +
                "alignItems: \"center\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"logo_image\",\n" +
                "name: \"Image\",\n" +
                "width: \"48\",\n" +
                "height: \"48\",\n" +
                "marginTop: \"0\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"${icon.url}\",\n" +
                "borderRadius: \"24\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"logo_text\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${source!=null && source!=\'\' ? source : app.app_name}\",\n" +
                "paddingLeft: \"2\",\n" +
                "paddingRight: \"2\",\n" +
                "paddingTop: \"2\",\n" +
                "paddingBottom: \"2\",\n" +
                "marginTop: \"12\",\n" +
                "textColor: \"#ffffff\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"10\",\n" +
                "borderRadius: \"2\",\n" +
                "maxLines: \"1\",\n" +
                "alignSelf: \"center\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"button\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${button_text}\",\n" +
                "paddingLeft: \"4\",\n" +
                "paddingRight: \"4\",\n" +
                "paddingTop: \"5\",\n" +
                "paddingBottom: \"5\",\n" +
                "marginTop: \"20\",\n" +
                "textColor: \"#ffffff\",\n" +
                "background: \"#1A73E8\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"13\",\n" +
                "borderRadius: \"2\",\n" +
                "maxLines: \"1\",\n" +
                "alignSelf: \"center\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "},\n" +

                "{\n" +
                "id: \"title\",\n" +
                "name: \"Text\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${title}\",\n" +
                "marginTop: \"10\",\n" +
                "marginLeft: \"10\",\n" +
                "marginRight: \"10\",\n" +
                "textColor: \"#000000\",\n" +
                "background: \"#ffffff\",\n" +
                "textAlign: \"left\",\n" +
                "textSize: \"14\",\n" +
                "maxLines: \"1\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"bottom_container\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"row\",\n" +
                "marginLeft: \"10\",\n" +
                "marginTop: \"10\",\n" +
                "marginRight: \"10\",\n" +
                "marginBottom: \"10\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"logo_icon\",\n" +
                "name: \"Image\",\n" +
                "width: \"44\",\n" +
                "height: \"17\",\n" +
                "marginLeft: \"0\",\n" +
                "marginTop: \"0\",\n" +
                "layoutGravity: \"left|center_vertical\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
                "alignSelf: \"center\",\n" +
                "onTap: {\n" +
                "type: \"openPolicy\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"source\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${source!=null && source!=\'\' ? source : app.app_name}\",\n" +
                "marginLeft: \"46\",\n" +
                "marginTop: \"0\",\n" +
                "layoutGravity: \"left|center_vertical\",\n" +
                "paddingLeft: \"2\",\n" +
                "paddingRight: \"2\",\n" +
                "paddingTop: \"2\",\n" +
                "paddingBottom: \"2\",\n" +
                "textColor: \"#161823\",\n" +
                "background: \"#ffffff\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"12\",\n" +
                "alignSelf: \"center\",\n" +
                "maxLines: \"1\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"close\",\n" +
                "name: \"Image\",\n" +
                "width: \"13\",\n" +
                "height: \"13\",\n" +
                "alignSelf: \"center\",\n" +
                "marginRight: \"0\",\n" +
                "marginTop: \"0\",\n" +
                "layoutGravity: \"right|center_vertical\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_mpNativebanner_close.png\",\n" +
                "onTap: {\n" +
                "type: \"dislike\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "}\n";



        // Version 2.0.0 card. The root's onShow and onDismiss send viewRegister and viewUnRegister
        // with nodeId "flex_layout", which must equal the root id. A root tap fires clickEvent,
        // then its success step dismisses lottie_container, an overlay marked click "false" over
        // the media. Shaking shake_phone does the same, with shakeAmplitude floored at 12:
        // shake_value 8 gives 12 and 15 stays 15. bg_image uses fitCenter only when image_mode is
        // 16. The button falls back to a fixed Chinese label when button_text is null or ''. Its
        // two rotation animators run in sequence with loop "1".
        templates[1] = "{\n" +
                "template_info: {\n" +
                "sdk_version: \"2.0.0\"\n" +
                "},\n" +
                "main_template: {\n" +
                "id: \"flex_layout\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"column\",\n" +
                "background: \"#ffffff\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\",\n" +
                "success: {\n" +
                "type: \"onDismiss\",\n" +
                "nodeId: \"lottie_container\"\n" +
                "}\n" +
                "},\n" +
                "onShow: {\n" +
                "type: \"viewRegister\",\n" +
                "nodeId: \"flex_layout\",\n" +
                "params: {\n" +
                "viewRegister: \"true\"\n" +
                "}\n" +
                "},\n" +
                "onDismiss: {\n" +
                "type: \"viewUnRegister\",\n" +
                "nodeId: \"flex_layout\",\n" +
                "params: {\n" +
                "viewUnRegister: \"true\"\n" +
                "}\n" +
                "},\n" +
                "alignItems: \"center\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"top_container\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"40\",\n" +
                "marginTop: \"15\",\n" +
                "marginLeft: \"0\",\n" +
                "marginRight: \"0\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "background: \"#ffffff\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"logo_image\",\n" +
                "name: \"Image\",\n" +
                "width: \"40\",\n" +
                "height: \"40\",\n" +
                "marginTop: \"0\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"${icon.url}\",\n" +
                "borderRadius: \"6\",\n" +
                "layoutGravity: \"center_horizontal\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"close\",\n" +
                "name: \"Image\",\n" +
                "width: \"12\",\n" +
                "height: \"12\",\n" +
                "marginRight: \"12\",\n" +
                "marginTop: \"11\",\n" +
                "layoutGravity: \"top|right\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_mpNativebanner_close.png\",\n" +
                "onTap: {\n" +
                "type: \"dislike\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"app_name\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${source == null || source==\'\' ? app.app_name : source}\",\n" +
                "marginTop: \"8\",\n" +
                "textColor: \"#000000\",\n" +
                "textAlign: \"center\",\n" +
                "textStyle: \"bold\",\n" +
                "textSize: \"16\",\n" +
                "borderRadius: \"2\",\n" +
                "maxLines: \"1\",\n" +
                "alignSelf: \"center\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"app_desc\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${title}\",\n" +
                "marginTop: \"12\",\n" +
                "textColor: \"#34352422\",\n" +
                "textAlign: \"center\",\n" +
                "textStyle: \"bold\",\n" +
                "textSize: \"14\",\n" +
                "maxLines: \"1\",\n" +
                "alignSelf: \"center\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"frame_layout\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "marginTop: \"12\",\n" +
                "marginLeft: \"12\",\n" +
                "marginRight: \"12\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"bg_image\",\n" +
                "name: \"Image\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"1.78\",\n" +
                "scaleType: \"${image_mode == 16 ? \'fitCenter\' : \'centerCrop\'}\",\n" +
                "src: \"${image[0].url}\",\n" +
                "gravity: \"center\",\n" +
                "visibility: \"${(image_mode != 5 && image_mode != 15 && image_mode != 154 && image_mode != 50) ? \'visible\':\'gone\'}\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"frame_layout_content\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "visibility: \"${(image_mode == 5 || image_mode == 15 || image_mode == 154 || image_mode == 50) ? \'visible\':\'gone\'}\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"VideoPlaceholder\",\n" +
                "name: \"VideoPlaceholder\",\n" +
                "marginTop: \"0\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"1.78\",\n" +
                "onTap: {\n" +
                "type: \"pauseVideo\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"corver_container\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"1.78\",\n" +
                "marginTop: \"0\",\n" +
                "visibility: \"gone\",\n" +
                "background: \"#50000000\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"center_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"column\",\n" +
                "layoutGravity: \"center\",\n" +
                "alignItems: \"center\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"corver_logo_image\",\n" +
                "name: \"Image\",\n" +
                "width: \"48\",\n" +
                "height: \"48\",\n" +
                "marginTop: \"0\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"${icon.url}\",\n" +
                "borderRadius: \"24\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"logo_text\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${source == null || source==\'\' ? app.app_name : source}\",\n" +
                "paddingLeft: \"2\",\n" +
                "paddingRight: \"2\",\n" +
                "paddingTop: \"2\",\n" +
                "paddingBottom: \"2\",\n" +
                "marginTop: \"12\",\n" +
                "textColor: \"#ffffff\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"10\",\n" +
                "borderRadius: \"2\",\n" +
                "maxLines: \"1\",\n" +
                "alignSelf: \"center\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"jump_tip\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${button_text}\",\n" +
                "paddingLeft: \"4\",\n" +
                "paddingRight: \"4\",\n" +
                "paddingTop: \"5\",\n" +
                "paddingBottom: \"5\",\n" +
                "marginTop: \"20\",\n" +
                "textColor: \"#ffffff\",\n" +
                "background: \"#1A73E8\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"13\",\n" +
                "borderRadius: \"2\",\n" +
                "maxLines: \"1\",\n" +
                "alignSelf: \"center\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"logo_icon\",\n" +
                "name: \"Image\",\n" +
                "width: \"44\",\n" +
                "height: \"17\",\n" +
                "marginLeft: \"0\",\n" +
                "marginBottom: \"0\",\n" +
                "layoutGravity: \"left|bottom\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
                "onTap: {\n" +
                "type: \"openPolicy\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"lottie_container\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"1.78\",\n" +
                "marginTop: \"0\",\n" +
                "background: \"#50000000\",\n" +
                "click: \"false\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"lottie_center_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"column\",\n" +
                "layoutGravity: \"center\",\n" +
                "alignItems: \"center\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"shake_phone\",\n" +
                "name: \"Lottie\",\n" +
                "width: \"120\",\n" +
                "height: \"120\",\n" +
                "borderRadius: \"60\",\n" +
                "background: \"#60000000\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"local://shake_phone\",\n" +
                "loop: \"true\",\n" +
                "autoReverse: \"false\",\n" +
                "progress: \"1.0\",\n" +
                "speed: \"1.0\",\n" +
                "cacheEnable: \"true\",\n" +
                "shouldRasterize: \"false\",\n" +
                "from: \"0.0\",\n" +
                "to: \"1.0\",\n" +
                "onShake: {\n" +
                "type: \"clickEvent\",\n" +
                "shakeAmplitude: \"${shake_value < 12 ? 12: shake_value}\",\n" +
                "success: {\n" +
                "type: \"onDismiss\",\n" +
                "nodeId: \"lottie_container\"\n" +
                "}\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"shake_text\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"跳转至详情页或第三方应用\",\n" +
                "paddingLeft: \"2\",\n" +
                "paddingRight: \"2\",\n" +
                "paddingTop: \"2\",\n" +
                "paddingBottom: \"2\",\n" +
                "marginTop: \"12\",\n" +
                "textColor: \"#ffffff\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"16\",\n" +
                "textStyle: \"bold\",\n" +
                "maxLines: \"1\",\n" +
                "alignSelf: \"center\"\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"button\",\n" +
                "name: \"Text\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"40\",\n" +
                "text: \"${button_text!=null && button_text!=\'\' ? button_text:\'点击下载\'}\",\n" +
                "marginLeft: \"12\",\n" +
                "marginRight: \"12\",\n" +
                "marginTop: \"12\",\n" +
                "marginBottom: \"12\",\n" +
                "textColor: \"#ffffff\",\n" +
                "background: \"#1A73E8\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"13\",\n" +
                "textStyle: \"bold\",\n" +
                "borderRadius: \"2\",\n" +
                "maxLines: \"1\",\n" +
                "animatorSet: {\n" +
                "ordering: \"sequentially\",\n" +
                "animators: [\n" +
                "{\n" +
                "duration: \"1000\",\n" +
                "type: \"rotation\",\n" +
                "values: [\n" +
                "0,\n" +
                "10,\n" +
                "-10,\n" +
                "10,\n" +
                "-10,\n" +
                "10,\n" +
                "-10,\n" +
                "0\n" +
                "],\n" +
                "startDelay: \"0\",\n" +
                "loop: \"1\",\n" +
                "interpolator: \"accelerate\"\n" +
                "},\n" +
                "{\n" +
                "duration: \"200\",\n" +
                "type: \"rotation\",\n" +
                "values: [\n" +
                "0\n" +
                "],\n" +
                "startDelay: \"1000\",\n" +
                "loop: \"1\",\n" +
                "interpolator: \"accelerate\"\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "}\n";


        // The same shake overlay and media switch as templates[1], written with quoted keys and
        // indentation. An outer frame holds a white flex card with 10 margins. Inside the card, a
        // media frame is followed by app name, title, a tag row and a logo and close row spread
        // with space_between. tag_1 to tag_3 read creative_tags[0] to [2], and each shows only
        // when its entry is neither null nor ''. For example, tags ['a', '', null] show tag_1 with
        // "a" and hide tag_2 and tag_3. The Lottie node id here is "shake-phone", with a hyphen.
        templates[2] = "{\n" +
                "  \"template_info\": {\n" +
                "    \"sdk_version\": \"2.0.0\"\n" +
                "  },\n" +
                "  \"main_template\": {\n" +
                "    \"id\": \"frame_layout\",\n" +
                "    \"name\": \"FrameLayout\",\n" +
                "    \"width\": \"match_parent\",\n" +
                "    \"height\": \"wrap_content\",\n" +
                "    \"children\": [\n" +
                "      {\n" +
                "        \"id\": \"flex_layout\",\n" +
                "        \"name\": \"FlexLayout\",\n" +
                "        \"width\": \"match_parent\",\n" +
                "        \"height\": \"wrap_content\",\n" +
                "        \"marginLeft\": \"10\",\n" +
                "        \"marginRight\": \"10\",\n" +
                "        \"marginTop\": \"10\",\n" +
                "        \"marginBottom\": \"10\",\n" +
                "        \"flexDirection\": \"column\",\n" +
                "        \"background\": \"#ffffff\",\n" +
                "        \"onTap\": {\n" +
                "          \"type\": \"clickEvent\",\n" +
                "          \"success\": {\n" +
                "            \"type\": \"onDismiss\",\n" +
                "            \"nodeId\": \"lottie_container\"\n" +
                "          }\n" +
                "        },\n" +
                "        \"onShow\": {\n" +
                "          \"type\": \"viewRegister\",\n" +
                "          \"nodeId\": \"flex_layout\",\n" +
                "          \"params\": {\n" +
                "            \"viewRegister\": \"true\"\n" +
                "          }\n" +
                "        },\n" +
                "        \"onDismiss\": {\n" +
                "          \"type\": \"viewUnRegister\",\n" +
                "          \"nodeId\": \"flex_layout\",\n" +
                "          \"params\": {\n" +
                "            \"viewUnRegister\": \"true\"\n" +
                "          }\n" +
                "        },\n" +
                "        \"children\": [\n" +
                "          {\n" +
                "            \"id\": \"frame_layout\",\n" +
                "            \"name\": \"FrameLayout\",\n" +
                "            \"width\": \"match_parent\",\n" +
                "            \"height\": \"wrap_content\",\n" +
                "            \"children\": [\n" +
                "              {\n" +
                "                \"id\": \"bg_image\",\n" +
                "                \"name\": \"Image\",\n" +
                "                \"width\": \"match_parent\",\n" +
                "                \"ratio\": \"1.78\",\n" +
                "                \"scaleType\": \"${image_mode == 16 ? \'fitCenter\' : \'centerCrop\'}\",\n" +
                "                \"src\": \"${image[0].url}\",\n" +
                "                \"gravity\": \"center\",\n" +
                "                \"visibility\": \"${(image_mode != 5 && image_mode != 15 && image_mode != 154 && image_mode != 50) ? \'visible\':\'gone\'}\",\n" +
                "                \"onTap\": {\n" +
                "                  \"type\": \"clickEvent\"\n" +
                "                }\n" +
                "              },\n" +
                "              {\n" +
                "                \"id\": \"frame_layout\",\n" +
                "                \"name\": \"FrameLayout\",\n" +
                "                \"width\": \"match_parent\",\n" +
                "                \"height\": \"wrap_content\",\n" +
                "                \"visibility\": \"${(image_mode == 5 || image_mode == 15 || image_mode == 154 || image_mode == 50) ? \'visible\':\'gone\'}\",\n" +
                "                \"onTap\": {\n" +
                "                  \"type\": \"clickEvent\"\n" +
                "                },\n" +
                "                \"children\": [\n" +
                "                  {\n" +
                "                    \"id\": \"VideoPlaceholder\",\n" +
                "                    \"name\": \"VideoPlaceholder\",\n" +
                "                    \"width\": \"match_parent\",\n" +
                "                    \"ratio\": \"1.78\",\n" +
                "                    \"onTap\": {\n" +
                "                      \"type\": \"pauseVideo\"\n" +
                "                    }\n" +
                "                  }\n" +
                "                ]\n" +
                "              },\n" +
                "              {\n" +
                "                \"id\": \"lottie_container\",\n" +
                "                \"name\": \"FrameLayout\",\n" +
                "                \"width\": \"match_parent\",\n" +
                "                \"ratio\": \"1.78\",\n" +
                "                \"marginTop\": \"0\",\n" +
                "                \"click\": \"false\",\n" +
                "                \"background\": \"#50000000\",\n" +
                "                \"children\": [\n" +
                "                  {\n" +
                "                    \"id\": \"lottie_center_container\",\n" +
                "                    \"name\": \"FlexLayout\",\n" +
                "                    \"width\": \"wrap_content\",\n" +
                "                    \"height\": \"wrap_content\",\n" +
                "                    \"flexDirection\": \"column\",\n" +
                "                    \"layoutGravity\": \"center\",\n" +
                "                    \"alignItems\": \"center\",\n" +
                "                    \"children\": [\n" +
                "                      {\n" +
                "                        \"id\": \"shake-phone\",\n" +
                "                        \"name\": \"Lottie\",\n" +
                "                        \"width\": \"120\",\n" +
                "                        \"height\": \"120\",\n" +
                "                        \"borderRadius\": \"60\",\n" +
                "                        \"background\": \"#60000000\",\n" +
                "                        \"scaleType\": \"fitXY\",\n" +
                "                        \"src\": \"local://shake_phone\",\n" +
                "                        \"loop\": \"true\",\n" +
                "                        \"autoReverse\": \"false\",\n" +
                "                        \"progress\": \"1.0\",\n" +
                "                        \"speed\": \"1.0\",\n" +
                "                        \"cacheEnable\": \"true\",\n" +
                "                        \"shouldRasterize\": \"false\",\n" +
                "                        \"from\": \"0.0\",\n" +
                "                        \"to\": \"1.0\",\n" +
                "                        \"onShake\": {\n" +
                "                          \"type\": \"clickEvent\",\n" +
                "                          \"shakeAmplitude\": \"${shake_value < 12 ? 12: shake_value}\",\n" +
                "                          \"success\": {\n" +
                "                            \"type\": \"onDismiss\",\n" +
                "                            \"nodeId\": \"lottie_container\"\n" +
                "                          }\n" +
                "                        }\n" +
                "                      },\n" +
                "                      {\n" +
                "                        \"id\": \"shake_text\",\n" +
                "                        \"name\": \"Text\",\n" +
                "                        \"width\": \"wrap_content\",\n" +
                "                        \"height\": \"wrap_content\",\n" +
                "                        \"text\": \"跳转至详情页或第三方应用\",\n" +
                "                        \"paddingLeft\": \"2\",\n" +
                "                        \"paddingRight\": \"2\",\n" +
                "                        \"paddingTop\": \"2\",\n" +
                "                        \"paddingBottom\": \"2\",\n" +
                "                        \"marginTop\": \"12\",\n" +
                "                        \"textColor\": \"#ffffff\",\n" +
                "                        \"textAlign\": \"center\",\n" +
                "                        \"textSize\": \"16\",\n" +
                "                        \"textStyle\": \"bold\",\n" +
                "                        \"maxLines\": \"1\",\n" +
                "                        \"alignSelf\": \"center\"\n" +
                "                      }\n" +
                "                    ]\n" +
                "                  }\n" +
                "                ]\n" +
                "              }\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"app_name\",\n" +
                "            \"name\": \"Text\",\n" +
                "            \"width\": \"wrap_content\",\n" +
                "            \"height\": \"wrap_content\",\n" +
                "            \"text\": \"${source == null||source==\'\' ? app.app_name : source}\",\n" +
                "            \"marginTop\": \"10\",\n" +
                "            \"marginLeft\": \"24\",\n" +
                "            \"textColor\": \"#000000\",\n" +
                "            \"textAlign\": \"left\",\n" +
                "            \"textStyle\": \"bold\",\n" +
                "            \"textSize\": \"16\",\n" +
                "            \"borderRadius\": \"2\",\n" +
                "            \"maxLines\": \"1\",\n" +
                "            \"onTap\": {\n" +
                "              \"type\": \"clickEvent\"\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"title\",\n" +
                "            \"name\": \"Text\",\n" +
                "            \"width\": \"match_parent\",\n" +
                "            \"height\": \"wrap_content\",\n" +
                "            \"text\": \"${title}\",\n" +
                "            \"marginTop\": \"10\",\n" +
                "            \"marginLeft\": \"24\",\n" +
                "            \"marginRight\": \"10\",\n" +
                "            \"textColor\": \"#50352422\",\n" +
                "            \"background\": \"#ffffff\",\n" +
                "            \"textAlign\": \"left\",\n" +
                "            \"textSize\": \"14\",\n" +
                "            \"maxLines\": \"1\",\n" +
                "            \"onTap\": {\n" +
                "              \"type\": \"clickEvent\"\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"text_container\",\n" +
                "            \"name\": \"FlexLayout\",\n" +
                "            \"width\": \"wrap_content\",\n" +
                "            \"height\": \"wrap_content\",\n" +
                "            \"marginTop\": \"8\",\n" +
                "            \"marginLeft\": \"24\",\n" +
                "            \"flexDirection\": \"row\",\n" +
                "            \"children\": [\n" +
                "              {\n" +
                "                \"id\": \"tag_1\",\n" +
                "                \"name\": \"Text\",\n" +
                "                \"width\": \"wrap_content\",\n" +
                "                \"padding\": \"2\",\n" +
                "                \"borderRadius\": \"2\",\n" +
                "                \"height\": \"wrap_content\",\n" +
                "                \"textAlign\": \"center\",\n" +
                "                \"textSize\": \"12\",\n" +
                "                \"background\": \"#09222435\",\n" +
                "                \"textColor\": \"#60222435\",\n" +
                "                \"maxLines\": \"1\",\n" +
                "                \"text\": \"${tpl_info.dynamic_creative.creative_tags[0]!=null && tpl_info.dynamic_creative.creative_tags[0]!=\'\' ?tpl_info.dynamic_creative.creative_tags[0] : \'\'}\",\n" +
                "                \"visibility\": \"${tpl_info.dynamic_creative.creative_tags[0]!=null && tpl_info.dynamic_creative.creative_tags[0]!=\'\'  ? \'visible\':\'gone\'}\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"id\": \"tag_2\",\n" +
                "                \"name\": \"Text\",\n" +
                "                \"width\": \"wrap_content\",\n" +
                "                \"marginLeft\": \"5\",\n" +
                "                \"padding\": \"2\",\n" +
                "                \"borderRadius\": \"2\",\n" +
                "                \"height\": \"wrap_content\",\n" +
                "                \"textAlign\": \"center\",\n" +
                "                \"textSize\": \"12\",\n" +
                "                \"background\": \"#09222435\",\n" +
                "                \"textColor\": \"#60222435\",\n" +
                "                \"maxLines\": \"1\",\n" +
                "                \"text\": \"${tpl_info.dynamic_creative.creative_tags[1]!=null && tpl_info.dynamic_creative.creative_tags[1]!=\'\' ?tpl_info.dynamic_creative.creative_tags[1] : \'\'}\",\n" +
                "                \"visibility\": \"${tpl_info.dynamic_creative.creative_tags[1]!=null && tpl_info.dynamic_creative.creative_tags[1]!=\'\'  ? \'visible\':\'gone\'}\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"id\": \"tag_3\",\n" +
                "                \"name\": \"Text\",\n" +
                "                \"width\": \"wrap_content\",\n" +
                "                \"marginLeft\": \"5\",\n" +
                "                \"padding\": \"2\",\n" +
                "                \"borderRadius\": \"2\",\n" +
                "                \"height\": \"wrap_content\",\n" +
                "                \"textAlign\": \"center\",\n" +
                "                \"textSize\": \"12\",\n" +
                "                \"background\": \"#09222435\",\n" +
                "                \"textColor\": \"#60222435\",\n" +
                "                \"maxLines\": \"1\",\n" +
                "                \"text\": \"${tpl_info.dynamic_creative.creative_tags[2]!=null && tpl_info.dynamic_creative.creative_tags[2]!=\'\' ?tpl_info.dynamic_creative.creative_tags[2] : \'\'}\",\n" +
                "                \"visibility\": \"${tpl_info.dynamic_creative.creative_tags[2]!=null && tpl_info.dynamic_creative.creative_tags[2]!=\'\'  ? \'visible\':\'gone\'}\"\n" +
                "              }\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"bottom_container\",\n" +
                "            \"name\": \"FlexLayout\",\n" +
                "            \"width\": \"match_parent\",\n" +
                "            \"height\": \"wrap_content\",\n" +
                "            \"flexDirection\": \"row\",\n" +
                "            \"marginTop\": \"10\",\n" +
                "            \"marginBottom\": \"10\",\n" +
                "            \"justifyContent\": \"space_between\",\n" +
                "            \"onTap\": {\n" +
                "              \"type\": \"clickEvent\"\n" +
                "            },\n" +
                "            \"children\": [\n" +
                "              {\n" +
                "                \"id\": \"logo_icon\",\n" +
                "                \"name\": \"Image\",\n" +
                "                \"width\": \"44\",\n" +
                "                \"height\": \"17\",\n" +
                "                \"marginRight\": \"2\",\n" +
                "                \"scaleType\": \"fitXY\",\n" +
                "                \"src\": \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
                "                \"alignSelf\": \"center\",\n" +
                "                \"flexShrink\": \"1\",\n" +
                "                \"onTap\": {\n" +
                "                  \"type\": \"openPolicy\"\n" +
                "                }\n" +
                "              },\n" +
                "              {\n" +
                "                \"id\": \"close\",\n" +
                "                \"name\": \"Image\",\n" +
                "                \"width\": \"13\",\n" +
                "                \"height\": \"13\",\n" +
                "                \"alignSelf\": \"center\",\n" +
                "                \"marginRight\": \"0\",\n" +
                "                \"scaleType\": \"fitXY\",\n" +
                "                \"flexShrink\": \"1\",\n" +
                "                \"src\": \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_mpNativebanner_close.png\",\n" +
                "                \"onTap\": {\n" +
                "                  \"type\": \"dislike\"\n" +
                "                }\n" +
                "              }\n" +
                "            ]\n" +
                "          }\n" +
                "        ]\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "}";


        // Transparent root whose numbers are mostly bare rather than quoted. The image is
        // "available" unless image_mode is 5, 15, 154 or 50, and the video also allows 166, so
        // image_mode 166 makes both available. Tapping the video runs pauseVideo, then shows
        // convertViewShowPlayButtonFrame_7ca4ef. Tapping that frame runs playVideo, then dismisses
        // the frame, so the id must match in all three places. At video progress 90 the timeline
        // shows corver_container. An onTimer block dismisses lottie_container, with delay 0,
        // interval 5000 and repeat "false". The title falls back to live_room_data, and the icons
        // fall back to live_ad.live_avatar_url.
        templates[3] = "{\n" +
                "template_info: {\n" +
                "sdk_version: \"2.0.0\"\n" +
                "},\n" +
                "main_template: {\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "borderWidth: 0,\n" +
                "background: \"rgba(255,255,255,0)\",\n" +
                "id: \"root\",\n" +
                "name: \"FrameLayout\",\n" +
                "children: [\n" +
                "{\n" +
                "width: \"match_parent\",\n" +
                "height: \"match_parent\",\n" +
                "id: \"virtualMixFlexLayout_root\",\n" +
                "flexDirection: \"column\",\n" +
                "name: \"FlexLayout\",\n" +
                "children: [\n" +
                "{\n" +
                "width: \"match_parent\",\n" +
                "ratio: 1.78,\n" +
                "marginTop: 10,\n" +
                "marginLeft: 10,\n" +
                "marginBottom: 10,\n" +
                "marginRight: 10,\n" +
                "borderColor: \"#000000\",\n" +
                "borderWidth: 0,\n" +
                "background: \"transparent\",\n" +
                "scaleType: \"centerInside\",\n" +
                "id: \"7ca4ef\",\n" +
                "name: \"FrameLayout\",\n" +
                "children: [\n" +
                "{\n" +
                "width: \"match_parent\",\n" +
                "height: \"match_parent\",\n" +
                "src: \"${image[0].url}\",\n" +
                "availability: \"${(image_mode != 5 && image_mode != 15 && image_mode != 154 && image_mode != 50) ? \'available\' : \'unavailable\'}\",\n" +
                "scaleType: \"${image_mode == 131 || image_mode == 2 || image_mode == 4 ? \'fitCenter\' : \'centerCrop\'}\",\n" +
                "isBgGaussianBlur: true,\n" +
                "id: \"videoImageBudgetImage_7ca4ef\",\n" +
                "name: \"Image\"\n" +
                "},\n" +
                "{\n" +
                "width: \"match_parent\",\n" +
                "height: \"match_parent\",\n" +
                "availability: \"${(image_mode == 5 || image_mode == 15 || image_mode == 154 || image_mode == 50 || image_mode == 166) ? \'available\' : \'unavailable\'}\",\n" +
                "src: \"${video.video_url}\",\n" +
                "coverSrc: \"${image[0].url}\",\n" +
                "id: \"VideoPlaceholder\",\n" +
                "name: \"VideoPlaceholder\",\n" +
                "onTap: {\n" +
                "type: \"pauseVideo\",\n" +
                "success: {\n" +
                "type: \"onShow\",\n" +
                "nodeId: \"convertViewShowPlayButtonFrame_7ca4ef\"\n" +
                "}\n" +
                "},\n" +
                "onVideoProgress: {\n" +
                "actions: [\n" +
                "{\n" +
                "progress: 90,\n" +
                "type: \"onShow\",\n" +
                "nodeId: \"corver_container\"\n" +
                "}\n" +
                "],\n" +
                "type: \"timeline\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "layoutGravity: \"bottom|left\",\n" +
                "width: 44,\n" +
                "height: 15,\n" +
                "scaleType: \"fitCenter\",\n" +
                "flexShrink: 1,\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
                "id: \"056a20\",\n" +
                "name: \"Image\",\n" +
                "onTap: {\n" +
                "type: \"openPolicy\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "flexDirection: \"row\",\n" +
                "layoutGravity: \"top|left\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "flexWrap: \"nowrap\",\n" +
                "justifyContent: \"space_between\",\n" +
                "alignItems: \"flex_start\",\n" +
                "borderColor: \"#000000\",\n" +
                "borderWidth: 0,\n" +
                "background: \"linear-gradient(180deg, rgba(22,24,35,0.6) 0%, rgba(22,24,35,0.0001) 100%)\",\n" +
                "id: \"a36104\",\n" +
                "name: \"FlexLayout\",\n" +
                "children: [\n" +
                "{\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "marginTop: 10,\n" +
                "marginLeft: 5,\n" +
                "marginBottom: 10,\n" +
                "borderColor: \"#000000\",\n" +
                "borderWidth: 0,\n" +
                "textSize: 14,\n" +
                "textColor: \"rgba(255,255,255,1)\",\n" +
                "textAlign: \"left\",\n" +
                "lines: 1,\n" +
                "maxLines: 1,\n" +
                "text: \"${title != null && title != \'\' ? title : tpl_info.dynamic_creative.live_room_data}\",\n" +
                "flexGrow: 2,\n" +
                "flexShrink: 2,\n" +
                "id: \"fc16c4\",\n" +
                "name: \"Text\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "width: 28,\n" +
                "height: 40,\n" +
                "paddingTop: 10,\n" +
                "paddingLeft: 12,\n" +
                "paddingBottom: 10,\n" +
                "paddingRight: 12,\n" +
                "borderColor: \"#000000\",\n" +
                "borderWidth: 0,\n" +
                "background: \"transparent\",\n" +
                "id: \"251c2d\",\n" +
                "name: \"FrameLayout\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "],\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "flexDirection: \"column\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"match_parent\",\n" +
                "flexWrap: \"nowrap\",\n" +
                "justifyContent: \"center\",\n" +
                "alignItems: \"center\",\n" +
                "borderColor: \"#000000\",\n" +
                "borderWidth: 0,\n" +
                "background: \"rgba(0,0,0,0.5)\",\n" +
                "visibility: \"gone\",\n" +
                "id: \"corver_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "children: [\n" +
                "{\n" +
                "width: 48,\n" +
                "ratio: 1,\n" +
                "borderColor: \"#000000\",\n" +
                "borderWidth: 0,\n" +
                "borderRadius: 24,\n" +
                "background: \"transparent\",\n" +
                "src: \"${icon.url != null && icon.url != \'\' ? icon.url : live_ad.live_avatar_url}\",\n" +
                "scaleType: \"fitXY\",\n" +
                "id: \"b3005b\",\n" +
                "name: \"Image\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "marginTop: 12,\n" +
                "paddingTop: 2,\n" +
                "paddingLeft: 2,\n" +
                "paddingBottom: 2,\n" +
                "paddingRight: 2,\n" +
                "borderColor: \"#000000\",\n" +
                "borderWidth: 0,\n" +
                "background: \"transparent\",\n" +
                "textSize: 10,\n" +
                "textColor: \"rgba(255,255,255,1)\",\n" +
                "textAlign: \"left\",\n" +
                "lines: 1,\n" +
                "maxLines: 1,\n" +
                "text: \"${(source != null && source != \'\' ? source : app.app_name) != null ? (source != null  && source != \'\' ? source : app.app_name) : live_ad.live_author_nickname}\",\n" +
                "flexGrow: 0,\n" +
                "flexShrink: 2,\n" +
                "id: \"cb22d8\",\n" +
                "name: \"Text\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "marginTop: 20,\n" +
                "paddingTop: 5,\n" +
                "paddingLeft: 4,\n" +
                "paddingBottom: 5,\n" +
                "paddingRight: 4,\n" +
                "borderColor: \"#1A73E8\",\n" +
                "borderWidth: 1,\n" +
                "borderRadius: 2,\n" +
                "background: \"#1A73E8\",\n" +
                "textSize: 13,\n" +
                "textColor: \"#ffffff\",\n" +
                "textAlign: \"center\",\n" +
                "lines: 1,\n" +
                "maxLines: 1,\n" +
                "text: \"${button_text}\",\n" +
                "flexGrow: 0,\n" +
                "flexShrink: 2,\n" +
                "id: \"159527\",\n" +
                "name: \"Text\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "],\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "background: \"#60000000\",\n" +
                "visibility: \"gone\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"match_parent\",\n" +
                "id: \"convertViewShowPlayButtonFrame_7ca4ef\",\n" +
                "name: \"FrameLayout\",\n" +
                "children: [\n" +
                "{\n" +
                "width: 50,\n" +
                "height: 50,\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_play.png\",\n" +
                "scaleType: \"fitCenter\",\n" +
                "layoutGravity: \"center\",\n" +
                "id: \"convertViewShowPlayButton_7ca4ef\",\n" +
                "name: \"Image\"\n" +
                "}\n" +
                "],\n" +
                "onTap: {\n" +
                "type: \"playVideo\",\n" +
                "success: {\n" +
                "type: \"onDismiss\",\n" +
                "nodeId: \"convertViewShowPlayButtonFrame_7ca4ef\"\n" +
                "}\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"lottie_container\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"1.78\",\n" +
                "marginTop: \"0\",\n" +
                "background: \"#50000000\",\n" +
                "click: \"false\",\n" +
                "onTimer: {\n" +
                "type: \"onDismiss\",\n" +
                "delay: \"0\",\n" +
                "repeat: \"false\",\n" +
                "interval: \"5000\",\n" +
                "nodeId: \"lottie_container\",\n" +
                "params: { }\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"lottie_center_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"column\",\n" +
                "layoutGravity: \"center\",\n" +
                "alignItems: \"center\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"shake_phone\",\n" +
                "name: \"Lottie\",\n" +
                "width: \"120\",\n" +
                "height: \"120\",\n" +
                "borderRadius: \"60\",\n" +
                "background: \"#60000000\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"local://shake_phone\",\n" +
                "loop: \"true\",\n" +
                "autoReverse: \"false\",\n" +
                "progress: \"1.0\",\n" +
                "speed: \"1.0\",\n" +
                "cacheEnable: \"true\",\n" +
                "shouldRasterize: \"false\",\n" +
                "from: \"0.0\",\n" +
                "to: \"1.0\",\n" +
                "onShake: {\n" +
                "type: \"clickEvent\",\n" +
                "shakeAmplitude: \"${shake_value < 12 ? 12: shake_value}\",\n" +
                "success: {\n" +
                "type: \"onDismiss\",\n" +
                "nodeId: \"lottie_container\"\n" +
                "}\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"shake_text\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"跳转至详情页或第三方应用\",\n" +
                "paddingLeft: \"2\",\n" +
                "paddingRight: \"2\",\n" +
                "paddingTop: \"2\",\n" +
                "paddingBottom: \"2\",\n" +
                "marginTop: \"12\",\n" +
                "textColor: \"#ffffff\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"16\",\n" +
                "textStyle: \"bold\",\n" +
                "maxLines: \"1\",\n" +
                "alignSelf: \"center\"\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "],\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "flexDirection: \"row\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "flexWrap: \"nowrap\",\n" +
                "justifyContent: \"space_around\",\n" +
                "alignItems: \"center\",\n" +
                "paddingLeft: 10,\n" +
                "borderColor: \"#000000\",\n" +
                "borderWidth: 0,\n" +
                "background: \"transparent\",\n" +
                "id: \"4923e5\",\n" +
                "name: \"FlexLayout\",\n" +
                "h5_convertSource: \"origin(4923e5)(vessel)\",\n" +
                "children: [\n" +
                "{\n" +
                "width: 18,\n" +
                "ratio: 1,\n" +
                "marginTop: 4,\n" +
                "borderColor: \"#000000\",\n" +
                "marginBottom: 10,\n" +
                "borderWidth: 0,\n" +
                "borderRadius: 13,\n" +
                "background: \"transparent\",\n" +
                "src: \"${icon.url != null && icon.url != \'\' ? icon.url : live_ad.live_avatar_url}\",\n" +
                "scaleType: \"fitXY\",\n" +
                "id: \"c058e3\",\n" +
                "name: \"Image\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "marginTop: 5,\n" +
                "marginLeft: 4,\n" +
                "marginBottom: 10,\n" +
                "paddingTop: 2,\n" +
                "paddingLeft: 2,\n" +
                "paddingBottom: 2,\n" +
                "paddingRight: 2,\n" +
                "borderColor: \"#000000\",\n" +
                "borderWidth: 0,\n" +
                "background: \"rgba(22,24,35,0)\",\n" +
                "textSize: 12,\n" +
                "textColor: \"rgba(22,24,35,0.34)\",\n" +
                "textAlign: \"left\",\n" +
                "lines: 1,\n" +
                "maxLines: 1,\n" +
                "text: \"${(source != null && source != \'\' ? source : app.app_name) != null ? (source != null  && source != \'\' ? source : app.app_name) : live_ad.live_author_nickname}\",\n" +
                "flexGrow: 0,\n" +
                "flexShrink: 0,\n" +
                "id: \"c85632\",\n" +
                "name: \"Text\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "width: \"match_parent\",\n" +
                "height: \"match_parent\",\n" +
                "maxLines: 1,\n" +
                "flexGrow: 2,\n" +
                "background: \"transparent\",\n" +
                "flexShrink: 2,\n" +
                "id: \"emptyPlaceHolder\",\n" +
                "name: \"Text\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "marginBottom: 10,\n" +
                "marginRight: 10,\n" +
                "paddingTop: 4,\n" +
                "paddingLeft: 4,\n" +
                "paddingBottom: 4,\n" +
                "paddingRight: 4,\n" +
                "borderColor: \"#1A73E8\",\n" +
                "borderWidth: 1,\n" +
                "borderRadius: 2,\n" +
                "background: \"transparent\",\n" +
                "textSize: 12,\n" +
                "textColor: \"#1A73E8\",\n" +
                "textAlign: \"center\",\n" +
                "lines: 1,\n" +
                "maxLines: 1,\n" +
                "text: \"${button_text}\",\n" +
                "flexGrow: 0,\n" +
                "flexShrink: 0,\n" +
                "id: \"03fdf0\",\n" +
                "name: \"Text\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "],\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "marginTop: 20,\n" +
                "marginRight: 20,\n" +
                "layoutGravity: \"top|right\",\n" +
                "width: 11,\n" +
                "height: 11,\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_close_gray.png\",\n" +
                "scaleType: \"fitXY\",\n" +
                "id: \"1327ae\",\n" +
                "name: \"Image\",\n" +
                "onTap: {\n" +
                "type: \"dislike\"\n" +
                "}\n" +
                "}\n" +
                "],\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "}";


        // The root FrameLayout registers and unregisters the view through nodeId "frame_layout".
        // It stacks a flex card and then lottie_container, which is match_parent in both
        // directions and so covers the whole root. That overlay and every node inside it fire
        // clickEvent with a success step that dismisses lottie_container. The overlay reacts to
        // onDown, and its children react to onTap, so the first touch both reports the click and
        // removes the overlay. A 40-high gradient node sits under the title over the media. The
        // bottom row holds an 18 icon, the app name, at most two creative tags and a fixed-text
        // button.
        templates[4] = "{\n" +
                "template_info: {\n" +
                "sdk_version: \"2.0.0\"\n" +
                "},\n" +
                "main_template: {\n" +
                "id: \"frame_layout\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"column\",\n" +
                "background: \"#ffffff\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\",\n" +
                "success: {\n" +
                "type: \"onDismiss\",\n" +
                "nodeId: \"lottie_container\"\n" +
                "}\n" +
                "},\n" +
                "onShow: {\n" +
                "type: \"viewRegister\",\n" +
                "nodeId: \"frame_layout\",\n" +
                "params: {\n" +
                "viewRegister: \"true\"\n" +
                "}\n" +
                "},\n" +
                "onDismiss: {\n" +
                "type: \"viewUnRegister\",\n" +
                "nodeId: \"frame_layout\",\n" +
                "params: {\n" +
                "viewUnRegister: \"true\"\n" +
                "}\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"flex_layout\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "marginLeft: \"10\",\n" +
                "marginTop: \"10\",\n" +
                "marginRight: \"10\",\n" +
                "flexDirection: \"column\",\n" +
                "background: \"#ffffff\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"frame_container\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"1.78\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"bg_image\",\n" +
                "name: \"Image\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"1.78\",\n" +
                "scaleType: \"${image_mode == 16 ? \'fitCenter\' : \'centerCrop\'}\",\n" +
                "src: \"${image[0].url}\",\n" +
                "gravity: \"center\",\n" +
                "visibility: \"${(image_mode != 5 && image_mode != 15 && image_mode != 154 && image_mode != 50) ? \'visible\':\'gone\'}\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"frame_layout\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "visibility: \"${(image_mode == 5 || image_mode == 15 || image_mode == 154 || image_mode == 50) ? \'visible\':\'gone\'}\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"VideoPlaceholder\",\n" +
                "name: \"VideoPlaceholder\",\n" +
                "marginTop: \"0\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"1.78\",\n" +
                "onTap: {\n" +
                "type: \"pauseVideo\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"corver_container\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"1.78\",\n" +
                "marginTop: \"0\",\n" +
                "visibility: \"gone\",\n" +
                "background: \"#50000000\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"center_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"column\",\n" +
                "layoutGravity: \"center\",\n" +
                "alignItems: \"center\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"logo_image\",\n" +
                "name: \"Image\",\n" +
                "width: \"48\",\n" +
                "height: \"48\",\n" +
                "marginTop: \"0\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"${icon.url}\",\n" +
                "borderRadius: \"24\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"logo_text\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${source == null || source==\'\' ? app.app_name : source}\",\n" +
                "paddingLeft: \"2\",\n" +
                "paddingRight: \"2\",\n" +
                "paddingTop: \"2\",\n" +
                "paddingBottom: \"2\",\n" +
                "marginTop: \"12\",\n" +
                "textColor: \"#ffffff\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"10\",\n" +
                "borderRadius: \"2\",\n" +
                "maxLines: \"1\",\n" +
                "alignSelf: \"center\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"button\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${button_text}\",\n" +
                "paddingLeft: \"4\",\n" +
                "paddingRight: \"4\",\n" +
                "paddingTop: \"5\",\n" +
                "paddingBottom: \"5\",\n" +
                "marginTop: \"20\",\n" +
                "textColor: \"#ffffff\",\n" +
                "background: \"#1A73E8\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"13\",\n" +
                "borderRadius: \"2\",\n" +
                "maxLines: \"1\",\n" +
                "alignSelf: \"center\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"app_desc_bg\",\n" +
                "name: \"Text\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"40\",\n" +
                "background: \"linear-gradient(180deg, rgba(22, 24, 35, 0.6) 0%, rgba(22, 24, 35, 0.0001) 100%)\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"app_desc\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${title}\",\n" +
                "marginTop: \"12\",\n" +
                "marginRight: \"37\",\n" +
                "marginLeft: \"12\",\n" +
                "textColor: \"#ffffff\",\n" +
                "textAlign: \"left\",\n" +
                "textStyle: \"bold\",\n" +
                "textSize: \"14\",\n" +
                "maxLines: \"1\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"ad_logo\",\n" +
                "name: \"Image\",\n" +
                "width: \"44\",\n" +
                "height: \"17\",\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
                "marginLeft: \"0\",\n" +
                "marginBottom: \"0\",\n" +
                "layoutGravity: \"left|bottom\",\n" +
                "onTap: {\n" +
                "type: \"openPolicy\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"close\",\n" +
                "name: \"Image\",\n" +
                "marginTop: \"8\",\n" +
                "marginRight: \"5\",\n" +
                "layoutGravity: \"top|right\",\n" +
                "width: \"25\",\n" +
                "height: \"25\",\n" +
                "borderRadius: \"14\",\n" +
                "borderColor: \"#ffffff\",\n" +
                "scaleType: \"fitCenter\",\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/csj_clear_close.png\",\n" +
                "onTap: {\n" +
                "type: \"dislike\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"bottom_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"34\",\n" +
                "flexDirection: \"row\",\n" +
                "marginTop: \"10\",\n" +
                "marginBottom: \"10\",\n" +
                "justifyContent: \"space_between\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"bottom_left_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"34\",\n" +
                "flexDirection: \"row\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "alignItems: \"center\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"logo_image\",\n" +
                "name: \"Image\",\n" +
                "width: \"18\",\n" +
                "height: \"18\",\n" +
                "marginTop: \"0\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"${icon.url}\",\n" +
                "borderRadius: \"9\",\n" +
                "layoutGravity: \"center_horizontal\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"app_name\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${source == null || source == \'\' ? app.app_name : source}\",\n" +
                "marginTop: \"0\",\n" +
                "marginLeft: \"12\",\n" +
                "textColor: \"#34222435\",\n" +
                "textAlign: \"left\",\n" +
                "textStyle: \"bold\",\n" +
                "textSize: \"12\",\n" +
                "maxLines: \"1\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"tag_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "marginLeft: \"8\",\n" +
                "flexDirection: \"row\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"tag_1\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "marginLeft: \"5\",\n" +
                "padding: \"2\",\n" +
                "borderRadius: \"2\",\n" +
                "height: \"wrap_content\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"12\",\n" +
                "background: \"#09222435\",\n" +
                "textColor: \"#60222435\",\n" +
                "maxLines: \"1\",\n" +
                "text: \"${tpl_info.dynamic_creative.creative_tags[0]!=null && tpl_info.dynamic_creative.creative_tags[0]!=\'\' ?tpl_info.dynamic_creative.creative_tags[0] : \'\'}\",\n" +
                "visibility: \"${tpl_info.dynamic_creative.creative_tags[0]!=null && tpl_info.dynamic_creative.creative_tags[0]!=\'\'  ? \'visible\':\'gone\'}\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"tag_2\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "marginLeft: \"5\",\n" +
                "padding: \"2\",\n" +
                "borderRadius: \"2\",\n" +
                "height: \"wrap_content\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"12\",\n" +
                "background: \"#09222435\",\n" +
                "textColor: \"#60222435\",\n" +
                "maxLines: \"1\",\n" +
                "text: \"${tpl_info.dynamic_creative.creative_tags[1]!=null && tpl_info.dynamic_creative.creative_tags[1]!=\'\' ?tpl_info.dynamic_creative.creative_tags[1] : \'\'}\",\n" +
                "visibility: \"${tpl_info.dynamic_creative.creative_tags[1]!=null && tpl_info.dynamic_creative.creative_tags[1]!=\'\'  ? \'visible\':\'gone\'}\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"download_button\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "padding: \"4\",\n" +
                "marginRight: \"0\",\n" +
                "text: \"点击下载\",\n" +
                "textStyle: \"bold\",\n" +
                "textColor: \"#1A73E8\",\n" +
                "borderColor: \"#1A73E8\",\n" +
                "borderWidth: \"1\",\n" +
                "borderRadius: \"5\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"12\",\n" +
                "maxLines: \"1\",\n" +
                "flexShrink: \"1\",\n" +
                "alignSelf: \"center\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"lottie_container\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"match_parent\",\n" +
                "marginTop: \"0\",\n" +
                "background: \"#50000000\",\n" +
                "onDown: {\n" +
                "type: \"clickEvent\",\n" +
                "success: {\n" +
                "type: \"onDismiss\",\n" +
                "nodeId: \"lottie_container\"\n" +
                "}\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"lottie_center_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"column\",\n" +
                "layoutGravity: \"center\",\n" +
                "alignItems: \"center\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\",\n" +
                "success: {\n" +
                "type: \"onDismiss\",\n" +
                "nodeId: \"lottie_container\"\n" +
                "}\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"swipe_right\",\n" +
                "name: \"Lottie\",\n" +
                "marginTop: \"12\",\n" +
                "width: \"150\",\n" +
                "height: \"150\",\n" +
                "scaleType: \"fitXY\",\n" +
                "shakeAmplitude: \"10\",\n" +
                "src: \"local://swipe_right\",\n" +
                "loop: \"true\",\n" +
                "autoReverse: \"false\",\n" +
                "progress: \"1.0\",\n" +
                "speed: \"1.0\",\n" +
                "cacheEnable: \"true\",\n" +
                "shouldRasterize: \"false\",\n" +
                "from: \"0.0\",\n" +
                "to: \"1.0\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\",\n" +
                "success: {\n" +
                "type: \"onDismiss\",\n" +
                "nodeId: \"lottie_container\"\n" +
                "}\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"shake_text\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"跳转至详情页或第三方应用\",\n" +
                "paddingLeft: \"2\",\n" +
                "paddingRight: \"2\",\n" +
                "paddingTop: \"2\",\n" +
                "paddingBottom: \"2\",\n" +
                "marginTop: \"12\",\n" +
                "textColor: \"#ffffff\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"16\",\n" +
                "textStyle: \"bold\",\n" +
                "maxLines: \"1\",\n" +
                "alignSelf: \"center\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\",\n" +
                "success: {\n" +
                "type: \"onDismiss\",\n" +
                "nodeId: \"lottie_container\"\n" +
                "}\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "}";

        // Root with match_parent height. bg_image and VideoPlaceholder share ratio 0.56 and the
        // same image_mode visibility split. A 125-high bottom gradient carries the icon, the name,
        // two tags, the title and a button. The button's rotation animators use loop "infinite",
        // where templates[1] uses "1". lottie_container covers the root and dismisses itself
        // through either of two handlers. One is onSlide with slideDirection "right" and
        // slideThreshold "20". The other is onTap on the overlay and its children. Each handler
        // first fires clickEvent. The root onTap also dismisses the overlay. Close sits at
        // right|top and sends dislike.
        templates[5] = "{\n" +
                "template_info: {\n" +
                "sdk_version: \"2.0.0\"\n" +
                "},\n" +
                "main_template: {\n" +
                "id: \"frame_layout\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"match_parent\",\n" +
                "marginTop: \"0\",\n" +
                "background: \"#ffffff\",\n" +
                "onShow: {\n" +
                "type: \"viewRegister\",\n" +
                "nodeId: \"frame_layout\",\n" +
                "params: {\n" +
                "viewRegister: \"true\"\n" +
                "}\n" +
                "},\n" +
                "onDismiss: {\n" +
                "type: \"viewUnRegister\",\n" +
                "nodeId: \"frame_layout\",\n" +
                "params: {\n" +
                "viewUnRegister: \"true\"\n" +
                "}\n" +
                "},\n" +
                "onTap: {\n" +
                "type: \"clickEvent\",\n" +
                "success: {\n" +
                "type: \"onDismiss\",\n" +
                "nodeId: \"lottie_container\"\n" +
                "}\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"bg_image\",\n" +
                "name: \"Image\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"0.56\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"${image[0].url}\",\n" +
                "gravity: \"center\",\n" +
                "visibility: \"${(image_mode != 5 && image_mode != 15 && image_mode != 154 && image_mode != 50) ? \'visible\':\'gone\'}\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"VideoPlaceholder\",\n" +
                "name: \"VideoPlaceholder\",\n" +
                "layoutGravity: \"center\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"0.56\",\n" +
                "visibility: \"${(image_mode == 5 || image_mode == 15 || image_mode == 154 || image_mode == 50) ? \'visible\':\'gone\'}\",\n" +
                "onTap: {\n" +
                "type: \"pauseVideo\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"bottom_container\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"125\",\n" +
                "layoutGravity: \"bottom\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"app_desc_bg\",\n" +
                "name: \"Text\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"125\",\n" +
                "layoutGravity: \"bottom\",\n" +
                "background: \"linear-gradient(180deg, rgba(0, 0, 0, 0.0001) 0%, rgba(0, 0, 0, 0.6) 100%)\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"bottom_flex_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"row\",\n" +
                "marginLeft: \"16\",\n" +
                "marginRight: \"16\",\n" +
                "marginBottom: \"68\",\n" +
                "layoutGravity: \"bottom\",\n" +
                "alignItems: \"center\",\n" +
                "visibility: \"visible\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"banner_icon\",\n" +
                "name: \"Image\",\n" +
                "width: \"49\",\n" +
                "height: \"49\",\n" +
                "borderRadius: \"2\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"${icon.url}\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"text_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "height: \"45\",\n" +
                "marginLeft: \"12\",\n" +
                "flexDirection: \"column\",\n" +
                "justifyContent: \"space_between\",\n" +
                "flexGrow: \"1\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"text_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"row\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"app_name\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${source == null || source==\'\' ? app.app_name:source}\",\n" +
                "textSize: \"18\",\n" +
                "maxLines: \"1\",\n" +
                "textColor: \"#ffffff\",\n" +
                "textStyle: \"bold\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"tag_1\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "marginLeft: \"5\",\n" +
                "padding: \"2\",\n" +
                "borderRadius: \"2\",\n" +
                "height: \"wrap_content\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"12\",\n" +
                "background: \"#F0EDED\",\n" +
                "textColor: \"#60222435\",\n" +
                "maxLines: \"1\",\n" +
                "text: \"${tpl_info.dynamic_creative.creative_tags[0]!=null && tpl_info.dynamic_creative.creative_tags[0]!=\'\' ?tpl_info.dynamic_creative.creative_tags[0] : \'\'}\",\n" +
                "visibility: \"${tpl_info.dynamic_creative.creative_tags[0]!=null && tpl_info.dynamic_creative.creative_tags[0]!=\'\'  ? \'visible\':\'gone\'}\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"tag_2\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "marginLeft: \"5\",\n" +
                "padding: \"2\",\n" +
                "borderRadius: \"2\",\n" +
                "height: \"wrap_content\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"12\",\n" +
                "background: \"#F0EDED\",\n" +
                "textColor: \"#60222435\",\n" +
                "maxLines: \"1\",\n" +
                "text: \"${tpl_info.dynamic_creative.creative_tags[1]!=null && tpl_info.dynamic_creative.creative_tags[1]!=\'\' ?tpl_info.dynamic_creative.creative_tags[1] : \'\'}\",\n" +
                "visibility: \"${tpl_info.dynamic_creative.creative_tags[1]!=null && tpl_info.dynamic_creative.creative_tags[1]!=\'\'  ? \'visible\':\'gone\'}\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"app_desc\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${title}\",\n" +
                "textColor: \"#ffffff\",\n" +
                "textAlign: \"left\",\n" +
                "textStyle: \"bold\",\n" +
                "textSize: \"12\",\n" +
                "maxLines: \"1\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"button\",\n" +
                "name: \"Text\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"40\",\n" +
                "text: \"${button_text!=null && button_text!=\'\' ? button_text:\'点击下载\'}\",\n" +
                "marginLeft: \"12\",\n" +
                "marginRight: \"12\",\n" +
                "marginBottom: \"16\",\n" +
                "layoutGravity: \"bottom\",\n" +
                "textColor: \"#ffffff\",\n" +
                "background: \"#1A73E8\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"16\",\n" +
                "textStyle: \"bold\",\n" +
                "borderRadius: \"2\",\n" +
                "maxLines: \"1\",\n" +
                "animatorSet: {\n" +
                "ordering: \"sequentially\",\n" +
                "animators: [\n" +
                "{\n" +
                "duration: \"1000\",\n" +
                "type: \"rotation\",\n" +
                "values: [\n" +
                "0,\n" +
                "10,\n" +
                "-10,\n" +
                "10,\n" +
                "-10,\n" +
                "10,\n" +
                "-10,\n" +
                "0\n" +
                "],\n" +
                "startDelay: \"0\",\n" +
                "loop: \"infinite\",\n" +
                "interpolator: \"accelerate\"\n" +
                "},\n" +
                "{\n" +
                "duration: \"200\",\n" +
                "type: \"rotation\",\n" +
                "values: [\n" +
                "0\n" +
                "],\n" +
                "startDelay: \"1000\",\n" +
                "loop: \"infinite\",\n" +
                "interpolator: \"accelerate\"\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"ad_logo\",\n" +
                "name: \"Image\",\n" +
                "width: \"44\",\n" +
                "height: \"17\",\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
                "marginLeft: \"0\",\n" +
                "marginTop: \"0\",\n" +
                "layoutGravity: \"left|top\",\n" +
                "onTap: {\n" +
                "type: \"openPolicy\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"lottie_container\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"match_parent\",\n" +
                "marginTop: \"0\",\n" +
                "background: \"#50000000\",\n" +
                "onSlide: {\n" +
                "type: \"clickEvent\",\n" +
                "slideDirection: \"right\",\n" +
                "slideThreshold: \"20\",\n" +
                "success: {\n" +
                "type: \"onDismiss\",\n" +
                "nodeId: \"lottie_container\"\n" +
                "}\n" +
                "},\n" +
                "onTap: {\n" +
                "type: \"clickEvent\",\n" +
                "success: {\n" +
                "type: \"onDismiss\",\n" +
                "nodeId: \"lottie_container\"\n" +
                "}\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"lottie_center_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"column\",\n" +
                "layoutGravity: \"center\",\n" +
                "alignItems: \"center\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\",\n" +
                "success: {\n" +
                "type: \"onDismiss\",\n" +
                "nodeId: \"lottie_container\"\n" +
                "}\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"swipe_right\",\n" +
                "name: \"Lottie\",\n" +
                "marginTop: \"0\",\n" +
                "width: \"150\",\n" +
                "height: \"150\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"local://swipe_right\",\n" +
                "loop: \"true\",\n" +
                "autoReverse: \"false\",\n" +
                "progress: \"1.0\",\n" +
                "speed: \"1.0\",\n" +
                "cacheEnable: \"true\",\n" +
                "shouldRasterize: \"false\",\n" +
                "from: \"0.0\",\n" +
                "to: \"1.0\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\",\n" +
                "success: {\n" +
                "type: \"onDismiss\",\n" +
                "nodeId: \"lottie_container\"\n" +
                "}\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"shake_text\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"跳转至详情页或第三方应用\",\n" +
                "paddingLeft: \"2\",\n" +
                "paddingRight: \"2\",\n" +
                "paddingTop: \"2\",\n" +
                "paddingBottom: \"2\",\n" +
                "marginTop: \"12\",\n" +
                "textColor: \"#ffffff\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"16\",\n" +
                "textStyle: \"bold\",\n" +
                "maxLines: \"1\",\n" +
                "alignSelf: \"center\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\",\n" +
                "success: {\n" +
                "type: \"onDismiss\",\n" +
                "nodeId: \"lottie_container\"\n" +
                "}\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"close\",\n" +
                "name: \"Image\",\n" +
                "marginTop: \"10\",\n" +
                "marginRight: \"10\",\n" +
                "layoutGravity: \"right|top\",\n" +
                "width: \"25\",\n" +
                "height: \"25\",\n" +
                "scaleType: \"fitCenter\",\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_splashZoomOutClose.png\",\n" +
                "onTap: {\n" +
                "type: \"dislike\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "}\n";


        // Frame with a ratio 0.56 VideoPlaceholder that has a cover image. In the logo row,
        // ad_logo shows only when adx_name is null or '', and adx_logo shows in the opposite case:
        // adx_name "X" hides the image and prints X. mute_image picks its starting icon from
        // setting.voice_control, and its muteVideo action carries both icon sources for toggling.
        // legacy_container is gone unless interaction_type equals 4 and developer_name and
        // app_version are both present. For example, interaction_type 4 with both fields filled
        // shows its function, permission and privacy links. Both buttons fall back to a fixed
        // Chinese label. corver_container starts "gone".
        liveTemplates[0] = "{\n" +
                "template_info: {\n" +
                "sdk_version: \"2.0.0\"\n" +
                "},\n" +
                "main_template: {\n" +
                "id: \"frame_layout\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "background: \"44ffa000\",\n" +
                "borderRadius: \"6\",\n" +
                "height: \"wrap_content\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"VideoPlaceholder\",\n" +
                "name: \"VideoPlaceholder\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"0.56\",\n" +
                "layoutGravity: \"center\",\n" +
                "coverSrc: \"${video.cover_url}\",\n" +
                "src: \"${video.video_url}\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +

                "{\n" +
                "id: \"logo_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"80\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"row\",\n" +
                "layoutGravity: \"left|top\",\n" +
                "marginLeft: \"17\",\n" +
                "marginTop: \"12\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"ad_logo\",\n" +
                "name: \"Image\",\n" +
                "width: \"40\",\n" +
                "height: \"17\",\n" +
                "flexShrink: \"0\",\n" +
                "alignSelf: \"center\",\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
                "scaleType: \"fitXY\",\n" +
                "visibility: \"${adx_name==null||adx_name==\'\'?\'visible\':\'gone\'}\",\n" +
                "onTap: {\n" +
                "type: \"openPolicy\"\n" +
                "}\n" +
                "},\n" +

                "{\n" +
                "id: \"adx_logo\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"17\",\n" +
                "alignSelf: \"center\",\n" +
                "flexShrink: \"0\",\n" +
                "background: \"#1F161823\",\n" +
                "visibility: \"${adx_name==null||adx_name==\'\'?\'gone\':\'visible\'}\",\n" +
                "textSize: \"8\",\n" +
                "text: \"${adx_name}\",\n" +
                "textColor: \"#BFFFFFFF\",\n" +
                "textAlign: \"center\",\n" +
                "borderRadius: \"3\",\n" +
                "padding: \"2\"\n" +
                "},\n" +
                "{\n" +
                "id: \"mute_image\",\n" +
                "name: \"Image\",\n" +
                "width: \"30\",\n" +
                "height: \"30\",\n" +
                "marginLeft: \"15\",\n" +
                "padding: \"7\",\n" +
                "flexShrink: \"0\",\n" +
                "scaleType: \"fitXY\",\n" +
                "background: \"#00222435\",\n" +
                "src: \"${setting.voice_control == true ? \'https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice_silent.png\' : \'https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice.png\'}\",\n" +
                "onTap: {\n" +
                "type: \"muteVideo\",\n" +
                "video_control: \"1\",\n" +
                "muteSrc: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice_silent.png\",\n" +
                "unmuteSrc: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice.png\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"dislike\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"反馈\",\n" +
                "marginRight: \"16\",\n" +
                "marginTop: \"12\",\n" +
                "paddingLeft: \"8\",\n" +
                "paddingRight: \"8\",\n" +
                "paddingTop: \"5\",\n" +
                "paddingBottom: \"5\",\n" +
                "layoutGravity: \"right|top\",\n" +
                "textColor: \"#ffffff\",\n" +
                "background: \"#50000000\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"14\",\n" +
                "borderRadius: \"14\",\n" +
                "maxLines: \"1\",\n" +
                "onTap: {\n" +
                "type: \"dislike\"\n" +
                "}\n" +
                "},\n" +

                "{\n" +
                "id: \"legacy_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "marginLeft: \"16\",\n" +
                "flexDirection: \"column\",\n" +
                "visibility: \"${interaction_type!=4||tpl_info.dynamic_creative.developer_name==null||dynamic_creative.developer_name==\'\'||tpl_info.dynamic_creative.app_version==null||tpl_info.dynamic_creative.app_version==\'\'?\'gone\':\'visible\'}\",\n" +
                "marginTop: \"50\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"developer_name\",\n" +
                "name: \"Text\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${tpl_info.dynamic_creative.developer_name}\",\n" +
                "textColor: \"#FFFFFF\",\n" +
                "textSize: \"10\",\n" +
                "shadowColor: \"#26000000\",\n" +
                "shadowRadius: \"2\",\n" +
                "shadowDx: \"0\",\n" +
                "shadowDy: \"2\",\n" +
                "maxLines: \"1\"\n" +
                "},\n" +
                "{\n" +
                "id: \"flex_legacy_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "marginTop: \"7\",\n" +
                "flexDirection: \"row\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"function_desc\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"功能\",\n" +
                "textColor: \"#FFFFFF\",\n" +
                "textSize: \"10\",\n" +
                "shadowColor: \"#26000000\",\n" +
                "shadowRadius: \"2\",\n" +
                "shadowDx: \"0\",\n" +
                "shadowDy: \"2\",\n" +
                "onTap: {\n" +
                "type: \"openAppFunctionDesc\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"split_line_01\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \" | \",\n" +
                "textColor: \"#FFFFFF\",\n" +
                "textSize: \"10\",\n" +
                "shadowColor: \"#26000000\",\n" +
                "shadowRadius: \"2\",\n" +
                "shadowDx: \"0\",\n" +
                "shadowDy: \"2\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"permission\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"权限\",\n" +
                "textColor: \"#FFFFFF\",\n" +
                "textSize: \"10\",\n" +
                "shadowColor: \"#26000000\",\n" +
                "shadowRadius: \"2\",\n" +
                "shadowDx: \"0\",\n" +
                "shadowDy: \"2\",\n" +
                "onTap: {\n" +
                "type: \"openAppPermission\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"split_line_02\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \" | \",\n" +
                "textColor: \"#FFFFFF\",\n" +
                "textSize: \"10\",\n" +
                "shadowColor: \"#26000000\",\n" +
                "shadowRadius: \"2\",\n" +
                "shadowDx: \"0\",\n" +
                "shadowDy: \"2\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +

                "{\n" +
                "id: \"privacy_policy\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"隐私\",\n" +
                "textColor: \"#FFFFFF\",\n" +
                "textSize: \"10\",\n" +
                "onTap: {\n" +
                "type: \"openAppPolicy\"\n" +
                "}\n" +
                "},\n" +

                "{\n" +
                "id: \"privacy_policy\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "marginLeft: \"8\",\n" +
                "text: \"${\'版本号:\' + tpl_info.dynamic_creative.app_version}\",\n" +
                "textColor: \"#FFFFFF\",\n" +
                "textSize: \"10\",\n" +
                "shadowColor: \"#26000000\",\n" +
                "shadowRadius: \"2\",\n" +
                "shadowDx: \"0\",\n" +
                "shadowDy: \"2\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"bottom_card_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "layoutGravity: \"bottom\",\n" +
                "background: \"#57000000\",\n" +
                "borderRadius: \"5\",\n" +
                "marginLeft: \"16\",\n" +
                "marginRight: \"16\",\n" +
                "marginBottom: \"16\",\n" +
                "flexDirection: \"column\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"top_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"70\",\n" +
                "marginTop: \"16\",\n" +
                "marginLeft: \"16\",\n" +
                "marginRight: \"16\",\n" +
                "flexDirection: \"row\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"card_icon\",\n" +
                "name: \"Image\",\n" +
                "width: \"70\",\n" +
                "height: \"70\",\n" +
                "flexShrink: \"0\",\n" +
                "borderRadius: \"10\",\n" +
                "src: \"${icon.url}\",\n" +
                "scaleType: \"fitXY\"\n" +
                "},\n" +
                "{\n" +
                "id: \"bottom_text_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"70\",\n" +
                "flexDirection: \"column\",\n" +
                "marginLeft: \"5\",\n" +
                "justifyContent: \"space_between\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"text_top_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"row\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"card_title_text\",\n" +
                "name: \"Text\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${source==null||source==\'\'?app.app_name:source}\",\n" +
                "textColor: \"#FFFFFF\",\n" +
                "textStyle: \"bold\",\n" +
                "textSize: \"18\",\n" +
                "ellipsize: \"end\",\n" +
                "maxLines: \"1\"\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"card_content_text\",\n" +
                "name: \"Text\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${title}\",\n" +
                "textColor: \"#FFFFFF\",\n" +
                "textSize: \"14\",\n" +
                "maxLine: \"2\",\n" +
                "ellipsize: \"end\"\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"card_download_btn\",\n" +
                "name: \"Text\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"36\",\n" +
                "background: \"#FA6725\",\n" +
                "marginTop: \"8\",\n" +
                "marginBottom: \"16\",\n" +
                "marginLeft: \"16\",\n" +
                "marginRight: \"16\",\n" +
                "text: \"${button_text==null||button_text==\'\'?\'查看详情\':button_text}\",\n" +
                "textAlign: \"center\",\n" +
                "textColor: \"#ffffff\",\n" +
                "borderRadius: \"18\",\n" +
                "textSize: \"16\"\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"corver_container\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"match_parent\",\n" +
                "background: \"#CC000000\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "visibility: \"gone\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"center_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"column\",\n" +
                "layoutGravity: \"center\",\n" +
                "marginLeft: \"55\",\n" +
                "marginRight: \"55\",\n" +
                "alignItems: \"center\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"logo_image\",\n" +
                "name: \"Image\",\n" +
                "width: \"70\",\n" +
                "height: \"70\",\n" +
                "marginTop: \"0\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"${icon.url}\",\n" +
                "borderRadius: \"10\"\n" +
                "},\n" +
                "{\n" +
                "id: \"logo_text\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${source==null||source==\'\'?app.app_name:source}\",\n" +
                "paddingLeft: \"2\",\n" +
                "paddingRight: \"2\",\n" +
                "paddingTop: \"2\",\n" +
                "paddingBottom: \"2\",\n" +
                "marginTop: \"12\",\n" +
                "textColor: \"#ffffff\",\n" +
                "textAlign: \"center\",\n" +
                "textStyle: \"bold\",\n" +
                "textSize: \"20\",\n" +
                "borderRadius: \"2\",\n" +
                "maxLines: \"1\",\n" +
                "alignSelf: \"center\"\n" +
                "},\n" +
                "{\n" +
                "id: \"cover_content_text\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${title}\",\n" +
                "paddingLeft: \"2\",\n" +
                "paddingRight: \"2\",\n" +
                "paddingTop: \"2\",\n" +
                "paddingBottom: \"2\",\n" +
                "marginTop: \"12\",\n" +
                "textColor: \"#ffffff\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"16\",\n" +
                "borderRadius: \"2\",\n" +
                "ellipsize: \"end\",\n" +
                "maxLines: \"2\",\n" +
                "alignSelf: \"center\"\n" +
                "},\n" +
                "{\n" +
                "id: \"button\",\n" +
                "name: \"Text\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"36\",\n" +
                "text: \"${button_text==null||button_text==\'\'?\'查看详情\':button_text}\",\n" +
                "paddingLeft: \"4\",\n" +
                "paddingRight: \"4\",\n" +
                "paddingTop: \"5\",\n" +
                "paddingBottom: \"5\",\n" +
                "marginTop: \"20\",\n" +
                "textColor: \"#ffffff\",\n" +
                "background: \"#FA6725\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"15\",\n" +
                "borderRadius: \"18\",\n" +
                "maxLines: \"1\",\n" +
                "alignSelf: \"center\"\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "}";

        // White column whose media ratios follow image_mode. With 5, the frame and the video are
        // 1.77, the video and mute icon show, and the image hides. With 15, the frame and the
        // video are 1, and the video shows. With 16, the frame and the image are 1, and the image
        // shows. With 3, the frame and the image are 1.77, and the image shows. The mute icon is
        // visible only for 5 or 15. Below the media come the title (two lines at most), a 1-high
        // divider, a 32 icon with name and description, and a 44-high button with a fixed Chinese
        // fallback.
        liveTemplates[1] = "{\n" +
                "template_info: {\n" +
                "sdk_version: \"2.0.0\"\n" +
                "},\n" +
                "main_template: {\n" +
                "id: \"flex_layout\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "borderRadius: \"6\",\n" +
                "background: \"#ffffff\",\n" +
                "flexDirection: \"column\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"frame_layout\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"${image_mode==5?\'1.77\':((image_mode==16 || image_mode==15)?\'1\':\'1.77\')}\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"VideoPlaceholder\",\n" +
                "name: \"VideoPlaceholder\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"${image_mode==5?\'1.77\':\'1\'}\",\n" +
                "layoutGravity: \"center\",\n" +
                "visibility: \"${image_mode==15||image_mode==5? \'visible\':\'gone\'}\",\n" +
                "coverSrc: \"${video.cover_url}\",\n" +
                "src: \"${video.video_url}\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"image\",\n" +
                "name: \"Image\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"${image_mode==16?\'1\':\'1.77\'}\",\n" +
                "layoutGravity: \"center\",\n" +
                "visibility: \"${image_mode!=15&&image_mode!=5? \'visible\':\'gone\'}\",\n" +
                "src: \"${image[0].url}\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +

                "{\n" +
                "id: \"logo_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"85\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"row\",\n" +
                "layoutGravity: \"left|top\",\n" +
                "marginLeft: \"17\",\n" +
                "marginTop: \"12\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"ad_logo\",\n" +
                "name: \"Image\",\n" +
                "width: \"40\",\n" +
                "height: \"17\",\n" +
                "alignSelf: \"center\",\n" +
                "flexShrink: \"0\",\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
                "scaleType: \"fitXY\",\n" +
                "visibility: \"${adx_name==null||adx_name==\'\'?\'visible\':\'gone\'}\",\n" +
                "onTap: {\n" +
                "type: \"openPolicy\"\n" +
                "}\n" +
                "},\n" +

                "{\n" +
                "id: \"adx_logo\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"17\",\n" +
                "alignSelf: \"center\",\n" +
                "flexShrink: \"0\",\n" +
                "background: \"#1F161823\",\n" +
                "visibility: \"${adx_name==null||adx_name==\'\'?\'gone\':\'visible\'}\",\n" +
                "textSize: \"8\",\n" +
                "text: \"${adx_name}\",\n" +
                "textColor: \"#BFFFFFFF\",\n" +
                "textAlign: \"center\",\n" +
                "borderRadius: \"3\",\n" +
                "padding: \"2\"\n" +
                "},\n" +

                "{\n" +
                "id: \"mute_image\",\n" +
                "name: \"Image\",\n" +
                "width: \"30\",\n" +
                "height: \"30\",\n" +
                "marginLeft: \"15\",\n" +
                "padding: \"7\",\n" +
                "flexShrink: \"0\",\n" +
                "scaleType: \"fitXY\",\n" +
                "background: \"#00222435\",\n" +
                "visibility: \"${image_mode!=15&&image_mode!=5? \'gone\':\'visible\'}\",\n" +
                "src: \"${setting.voice_control == true ? \'https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice_silent.png\' : \'https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice.png\'}\",\n" +
                "onTap: {\n" +
                "type: \"muteVideo\",\n" +
                "video_control: \"1\",\n" +
                "muteSrc: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice_silent.png\",\n" +
                "unmuteSrc: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice.png\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"dislike\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"反馈\",\n" +
                "marginRight: \"16\",\n" +
                "marginTop: \"12\",\n" +
                "paddingLeft: \"8\",\n" +
                "paddingRight: \"8\",\n" +
                "paddingTop: \"5\",\n" +
                "paddingBottom: \"5\",\n" +
                "layoutGravity: \"right|top\",\n" +
                "textColor: \"#ffffff\",\n" +
                "background: \"#1F000000\",\n" +
                "textAlign: \"center\",\n" +
                "textSize: \"14\",\n" +
                "borderRadius: \"14\",\n" +
                "maxLines: \"1\",\n" +
                "onTap: {\n" +
                "type: \"dislike\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "},\n" +

                "{\n" +
                "id: \"ad_title_text\",\n" +
                "name: \"Text\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "marginTop: \"16\",\n" +
                "marginLeft: \"16\",\n" +
                "marginRight: \"16\",\n" +
                "text: \"${title}\",\n" +
                "textColor: \"#303030\",\n" +
                "textSize: \"18\",\n" +
                "textStyle: \"bold\",\n" +
                "maxLines: \"2\",\n" +
                "ellipsize: \"end\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +

                "{\n" +
                "id: \"line_layout\",\n" +
                "name: \"Image\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"1\",\n" +
                "background: \"#16303030\",\n" +
                "marginLeft: \"16\",\n" +
                "marginRight: \"16\",\n" +
                "marginTop: \"16\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +

                "{\n" +
                "id: \"top_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "marginTop: \"16\",\n" +
                "marginLeft: \"16\",\n" +
                "marginRight: \"16\",\n" +
                "flexDirection: \"row\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +

                "{\n" +
                "id: \"card_icon\",\n" +
                "name: \"Image\",\n" +
                "width: \"32\",\n" +
                "height: \"32\",\n" +
                "flexShrink: \"0\",\n" +
                "borderRadius: \"6\",\n" +
                "alignSelf: \"center\",\n" +
                "src: \"${icon.url}\",\n" +
                "scaleType: \"fitXY\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +

                "{\n" +
                "id: \"bottom_text_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"column\",\n" +
                "marginLeft: \"10\",\n" +
                "justifyContent: \"space_between\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"card_title_text\",\n" +
                "name: \"Text\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${source==null||source==\'\'?app.app_name:source}\",\n" +
                "textColor: \"#303030\",\n" +
                "textStyle: \"bold\",\n" +
                "textSize: \"16\",\n" +
                "ellipsize: \"end\",\n" +
                "maxLines: \"1\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"card_content_text\",\n" +
                "name: \"Text\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${description}\",\n" +
                "textColor: \"#66303030\",\n" +
                "textSize: \"14\",\n" +
                "maxLine: \"2\",\n" +
                "ellipsize: \"end\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"download_btn\",\n" +
                "name: \"Text\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"44\",\n" +
                "background: \"#FA6725\",\n" +
                "marginTop: \"8\",\n" +
                "marginBottom: \"20\",\n" +
                "marginLeft: \"16\",\n" +
                "marginRight: \"16\",\n" +
                "text: \"${button_text==null||button_text==\'\'?\'查看详情\':button_text}\",\n" +
                "textAlign: \"center\",\n" +
                "textColor: \"#ffffff\",\n" +
                "borderRadius: \"22\",\n" +
                "textSize: \"16\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "}";

        //flex
        flexTemplates[0] = "{\n" +
                "  \"template_info\": {\n" +
                "    \"sdk_version\": \"2.0.0\"\n" +
                "  },\n" +
                "  \"main_template\": {\n" +
                "    \"flexDirection\": \"row\",\n" +
                "    \"width\": \"match_parent\",\n" +
                "    \"height\": \"wrap_content\",\n" +
                "    \"flexWrap\": \"nowrap\",\n" +
                "    \"justifyContent\": \"space_around\",\n" +
                "    \"alignItems\": \"flex_start\",\n" +
                "    \"paddingTop\": 16,\n" +
                "    \"paddingLeft\": 16,\n" +
                "    \"paddingBottom\": 16,\n" +
                "    \"paddingRight\": 16,\n" +
                "    \"borderWidth\": 0,\n" +
                "    \"background\": \"rgba(255, 255, 255, 0)\",\n" +
                "    \"id\": \"root\",\n" +
                "    \"name\": \"FlexLayout\",\n" +
                "    \"children\": [\n" +
                "      {\n" +
                "        \"width\": 138,\n" +
                "        \"ratio\": 1.52,\n" +
                "        \"borderColor\": \"#000000\",\n" +
                "        \"borderWidth\": 0,\n" +
                "        \"background\": \"transparent\",\n" +
                "        \"scaleType\": \"centerInside\",\n" +
                "        \"id\": \"0a961a\",\n" +
                "        \"name\": \"FrameLayout\",\n" +
                "        \"children\": [\n" +
                "          {\n" +
                "            \"width\": \"match_parent\",\n" +
                "            \"height\": \"match_parent\",\n" +
                "            \"src\": \"${image[0].url}\",\n" +
                "            \"availability\": \"${(image_mode != 5 && image_mode != 15 && image_mode != 154 && image_mode != 50) ? \'available\' : \'unavailable\'}\",\n" +
                "            \"scaleType\": \"${image_mode == 131 || image_mode == 2 || image_mode == 4 ? \'fitCenter\' : \'centerCrop\'}\",\n" +
                "            \"isBgGaussianBlur\": true,\n" +
                "            \"id\": \"videoImageBudgetImage_0a961a\",\n" +
                "            \"name\": \"Image\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"width\": \"match_parent\",\n" +
                "            \"height\": \"match_parent\",\n" +
                "            \"availability\": \"${(image_mode == 5 || image_mode == 15 || image_mode == 154 || image_mode == 50 || image_mode == 166) ? \'available\' : \'unavailable\'}\",\n" +
                "            \"src\": \"${video.video_url}\",\n" +
                "            \"coverSrc\": \"${image[0].url}\",\n" +
                "            \"id\": \"VideoPlaceholder\",\n" +
                "            \"name\": \"VideoPlaceholder\",\n" +
                "            \"onTap\": {\n" +
                "              \"type\": \"pauseVideo\",\n" +
                "              \"success\": {\n" +
                "                \"type\": \"onShow\",\n" +
                "                \"nodeId\": \"convertViewShowPlayButtonFrame_0a961a\"\n" +
                "              }\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"layoutGravity\": \"bottom|right\",\n" +
                "            \"width\": 44,\n" +
                "            \"height\": 15,\n" +
                "            \"scaleType\": \"fitCenter\",\n" +
                "            \"flexShrink\": 1,\n" +
                "            \"src\": \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
                "            \"id\": \"5d6729\",\n" +
                "            \"name\": \"Image\",\n" +
                "            \"onTap\": {\n" +
                "              \"type\": \"openPolicy\"\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"background\": \"#60000000\",\n" +
                "            \"visibility\": \"gone\",\n" +
                "            \"width\": \"match_parent\",\n" +
                "            \"height\": \"match_parent\",\n" +
                "            \"id\": \"convertViewShowPlayButtonFrame_0a961a\",\n" +
                "            \"name\": \"FrameLayout\",\n" +
                "            \"children\": [\n" +
                "              {\n" +
                "                \"width\": 50,\n" +
                "                \"height\": 50,\n" +
                "                \"src\": \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_play.png\",\n" +
                "                \"scaleType\": \"fitCenter\",\n" +
                "                \"layoutGravity\": \"center\",\n" +
                "                \"id\": \"convertViewShowPlayButton_0a961a\",\n" +
                "                \"name\": \"Image\"\n" +
                "              }\n" +
                "            ],\n" +
                "            \"onTap\": {\n" +
                "              \"type\": \"playVideo\",\n" +
                "              \"success\": {\n" +
                "                \"type\": \"onDismiss\",\n" +
                "                \"nodeId\": \"convertViewShowPlayButtonFrame_0a961a\"\n" +
                "              }\n" +
                "            }\n" +
                "          }\n" +
                "        ],\n" +
                "        \"onTap\": {\n" +
                "          \"type\": \"clickEvent\"\n" +
                "        }\n" +
                "      },\n" +
                "      {\n" +
                "        \"flexDirection\": \"column\",\n" +
                "        \"width\": \"match_parent\",\n" +
                "        \"height\": \"wrap_content\",\n" +
                "        \"flexWrap\": \"nowrap\",\n" +
                "        \"justifyContent\": \"flex_start\",\n" +
                "        \"alignItems\": \"space_between\",\n" +
                "        \"borderColor\": \"#000000\",\n" +
                "        \"borderWidth\": 0,\n" +
                "        \"background\": \"transparent\",\n" +
                "        \"flexGrow\": 2,\n" +
                "        \"flexShrink\": 2,\n" +
                "        \"id\": \"4a0d34\",\n" +
                "        \"name\": \"FlexLayout\",\n" +
                "        \"children\": [\n" +
                "          {\n" +
                "            \"width\": \"wrap_content\",\n" +
                "            \"height\": \"wrap_content\",\n" +
                "            \"marginTop\": 2,\n" +
                "            \"marginLeft\": 12,\n" +
                "            \"marginBottom\": 4,\n" +
                "            \"paddingTop\": 2,\n" +
                "            \"paddingBottom\": 2,\n" +
                "            \"paddingRight\": 2,\n" +
                "            \"borderColor\": \"#000000\",\n" +
                "            \"borderWidth\": 0,\n" +
                "            \"background\": \"transparent\",\n" +
                "            \"textSize\": 15,\n" +
                "            \"textColor\": \"rgba(0, 0, 0, 1)\",\n" +
                "            \"textAlign\": \"left\",\n" +
                "            \"lines\": 1,\n" +
                "            \"maxLines\": 1,\n" +
                "            \"text\": \"${source != null && source != \'\' ? source : app.app_name}\",\n" +
                "            \"id\": \"39ac2b\",\n" +
                "            \"name\": \"Text\",\n" +
                "            \"onTap\": {\n" +
                "              \"type\": \"clickEvent\"\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"width\": \"200\",\n" +
                "            \"height\": \"wrap_content\",\n" +
                "            \"marginLeft\": 12,\n" +
                "            \"marginBottom\": 19,\n" +
                "            \"borderColor\": \"#000000\",\n" +
                "            \"borderWidth\": 0,\n" +
                "            \"background\": \"transparent\",\n" +
                "            \"textSize\": 12,\n" +
                "            \"textColor\": \"rgba(22, 24, 35, 0.34)\",\n" +
                "            \"textAlign\": \"left\",\n" +
                "            \"lines\": 1,\n" +
                "            \"maxLines\": 1,\n" +
                "            \"ellipsize\": \"end\",\n" +
                "            \"text\": \"${title}\",\n" +
                "            \"textStyle\": \"bold\",\n" +
                "            \"id\": \"727088\",\n" +
                "            \"name\": \"Text\",\n" +
                "            \"onTap\": {\n" +
                "              \"type\": \"clickEvent\"\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"flexDirection\": \"row\",\n" +
                "            \"flexWrap\": \"nowrap\",\n" +
                "            \"alignItems\": \"flex_start\",\n" +
                "            \"justifyContent\": \"space_between\",\n" +
                "            \"width\": \"match_parent\",\n" +
                "            \"height\": \"wrap_content\",\n" +
                "            \"id\": \"virtualRowFlexLayout_4a0d34\",\n" +
                "            \"name\": \"FlexLayout\",\n" +
                "            \"children\": [\n" +
                "              {\n" +
                "                \"width\": \"wrap_content\",\n" +
                "                \"height\": \"wrap_content\",\n" +
                "                \"marginLeft\": 12,\n" +
                "                \"paddingTop\": 4,\n" +
                "                \"paddingLeft\": 4,\n" +
                "                \"paddingBottom\": 4,\n" +
                "                \"paddingRight\": 4,\n" +
                "                \"borderColor\": \"#1A73E8\",\n" +
                "                \"borderWidth\": 1,\n" +
                "                \"borderRadius\": 2,\n" +
                "                \"background\": \"transparent\",\n" +
                "                \"textSize\": 12,\n" +
                "                \"textColor\": \"#1A73E8\",\n" +
                "                \"textAlign\": \"center\",\n" +
                "                \"lines\": 1,\n" +
                "                \"maxLines\": 1,\n" +
                "                \"text\": \"${button_text}\",\n" +
                "                \"flexGrow\": 0,\n" +
                "                \"flexShrink\": 2,\n" +
                "                \"id\": \"771901\",\n" +
                "                \"name\": \"Text\",\n" +
                "                \"onTap\": {\n" +
                "                  \"type\": \"clickEvent\"\n" +
                "                }\n" +
                "              },\n" +
                "              {\n" +
                "                \"width\": 11,\n" +
                "                \"height\": 11,\n" +
                "                \"marginRight\": 25,\n" +
                "                \"src\": \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_close_gray.png\",\n" +
                "                \"scaleType\": \"fitCenter\",\n" +
                "                \"id\": \"c2d888\",\n" +
                "                \"alignSelf\": \"center\",\n" +
                "                \"name\": \"Image\",\n" +
                "                \"onTap\": {\n" +
                "                  \"type\": \"dislike\"\n" +
                "                }\n" +
                "              }\n" +
                "            ]\n" +
                "          }\n" +
                "        ],\n" +
                "        \"onTap\": {\n" +
                "          \"type\": \"clickEvent\"\n" +
                "        }\n" +
                "      }\n" +
                "    ],\n" +
                "    \"onTap\": {\n" +
                "      \"type\": \"clickEvent\"\n" +
                "    }\n" +
                "  }\n" +
                "}";

        // Row card with quoted keys: a media frame 138 wide at ratio 1.52, then a text column that
        // grows and shrinks with weight 2. The media uses the image and video availability tests
        // of templates[3], so image_mode 166 makes both available. The pauseVideo and playVideo
        // pair shows and hides convertViewShowPlayButtonFrame_6cf38b, the same id as its node in
        // this string. The column holds a bold single-line title and a row with source (else
        // app.app_name) and a gray close image that sends dislike.
        flexTemplates[1] = "{\n" +
                "  \"template_info\": {\n" +
                "    \"sdk_version\": \"2.0.0\"\n" +
                "  },\n" +
                "  \"main_template\": {\n" +
                "    \"flexDirection\": \"row\",\n" +
                "    \"width\": \"match_parent\",\n" +
                "    \"height\": \"wrap_content\",\n" +
                "    \"flexWrap\": \"nowrap\",\n" +
                "    \"justifyContent\": \"space_around\",\n" +
                "    \"alignItems\": \"flex_start\",\n" +
                "    \"paddingTop\": 16,\n" +
                "    \"paddingLeft\": 16,\n" +
                "    \"paddingBottom\": 16,\n" +
                "    \"paddingRight\": 16,\n" +
                "    \"borderWidth\": 0,\n" +
                "    \"background\": \"#ffffff\",\n" +
                "    \"id\": \"root\",\n" +
                "    \"name\": \"FlexLayout\",\n" +
                "    \"children\": [\n" +
                "      {\n" +
                "        \"width\": 138,\n" +
                "        \"ratio\": 1.52,\n" +
                "        \"borderColor\": \"#000000\",\n" +
                "        \"borderWidth\": 0,\n" +
                "        \"background\": \"transparent\",\n" +
                "        \"scaleType\": \"centerInside\",\n" +
                "        \"id\": \"6cf38b\",\n" +
                "        \"name\": \"FrameLayout\",\n" +
                "        \"children\": [\n" +
                "          {\n" +
                "            \"width\": \"match_parent\",\n" +
                "            \"height\": \"match_parent\",\n" +
                "            \"src\": \"${image[0].url}\",\n" +
                "            \"availability\": \"${(image_mode != 5 && image_mode != 15 && image_mode != 154 && image_mode != 50) ? \'available\' : \'unavailable\'}\",\n" +
                "            \"scaleType\": \"${image_mode == 131 || image_mode == 2 || image_mode == 4 ? \'fitCenter\' : \'centerCrop\'}\",\n" +
                "            \"isBgGaussianBlur\": true,\n" +
                "            \"id\": \"videoImageBudgetImage_6cf38b\",\n" +
                "            \"name\": \"Image\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"width\": \"match_parent\",\n" +
                "            \"height\": \"match_parent\",\n" +
                "            \"availability\": \"${(image_mode == 5 || image_mode == 15 || image_mode == 154 || image_mode == 50 || image_mode == 166) ? \'available\' : \'unavailable\'}\",\n" +
                "            \"src\": \"${video.video_url}\",\n" +
                "            \"coverSrc\": \"${image[0].url}\",\n" +
                "            \"id\": \"VideoPlaceholder\",\n" +
                "            \"name\": \"VideoPlaceholder\",\n" +
                "            \"onTap\": {\n" +
                "              \"type\": \"pauseVideo\",\n" +
                "              \"success\": {\n" +
                "                \"type\": \"onShow\",\n" +
                "                \"nodeId\": \"convertViewShowPlayButtonFrame_6cf38b\"\n" +
                "              }\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"layoutGravity\": \"bottom|right\",\n" +
                "            \"width\": 44,\n" +
                "            \"height\": 15,\n" +
                "            \"scaleType\": \"fitCenter\",\n" +
                "            \"flexShrink\": 1,\n" +
                "            \"src\": \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
                "            \"id\": \"5b5076\",\n" +
                "            \"name\": \"Image\",\n" +
                "            \"onTap\": {\n" +
                "              \"type\": \"openPolicy\"\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"background\": \"#60000000\",\n" +
                "            \"visibility\": \"gone\",\n" +
                "            \"width\": \"match_parent\",\n" +
                "            \"height\": \"match_parent\",\n" +
                "            \"id\": \"convertViewShowPlayButtonFrame_6cf38b\",\n" +
                "            \"name\": \"FrameLayout\",\n" +
                "            \"children\": [\n" +
                "              {\n" +
                "                \"width\": 50,\n" +
                "                \"height\": 50,\n" +
                "                \"src\": \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_play.png\",\n" +
                "                \"scaleType\": \"fitCenter\",\n" +
                "                \"layoutGravity\": \"center\",\n" +
                "                \"id\": \"convertViewShowPlayButton_6cf38b\",\n" +
                "                \"name\": \"Image\"\n" +
                "              }\n" +
                "            ],\n" +
                "            \"onTap\": {\n" +
                "              \"type\": \"playVideo\",\n" +
                "              \"success\": {\n" +
                "                \"type\": \"onDismiss\",\n" +
                "                \"nodeId\": \"convertViewShowPlayButtonFrame_6cf38b\"\n" +
                "              }\n" +
                "            }\n" +
                "          }\n" +
                "        ],\n" +
                "        \"onTap\": {\n" +
                "          \"type\": \"clickEvent\"\n" +
                "        }\n" +
                "      },\n" +
                "      {\n" +
                "        \"flexDirection\": \"column\",\n" +
                "        \"width\": \"match_parent\",\n" +
                "        \"height\": \"wrap_content\",\n" +
                "        \"flexWrap\": \"nowrap\",\n" +
                "        \"justifyContent\": \"flex_start\",\n" +
                "        \"alignItems\": \"flex_start\",\n" +
                "        \"borderColor\": \"#000000\",\n" +
                "        \"borderWidth\": 0,\n" +
                "        \"background\": \"transparent\",\n" +
                "        \"flexGrow\": 2,\n" +
                "        \"flexShrink\": 2,\n" +
                "        \"id\": \"6e715c\",\n" +
                "        \"name\": \"FlexLayout\",\n" +
                "        \"children\": [\n" +
                "          {\n" +
                "            \"width\": \"wrap_content\",\n" +
                "            \"height\": \"wrap_content\",\n" +
                "            \"marginLeft\": 23,\n" +
                "            \"marginBottom\": 53,\n" +
                "            \"borderColor\": \"#000000\",\n" +
                "            \"borderWidth\": 0,\n" +
                "            \"background\": \"transparent\",\n" +
                "            \"textSize\": 15,\n" +
                "            \"textColor\": \"#222222\",\n" +
                "            \"textAlign\": \"left\",\n" +
                "            \"lines\": 1,\n" +
                "            \"maxLines\": 1,\n" +
                "            \"textStyle\": \"bold\",\n" +
                "            \"ellipsize\": \"end\",\n" +
                "            \"text\": \"${title}\",\n" +
                "            \"id\": \"bd5cfc\",\n" +
                "            \"name\": \"Text\",\n" +
                "            \"onTap\": {\n" +
                "              \"type\": \"clickEvent\"\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"flexDirection\": \"row\",\n" +
                "            \"flexWrap\": \"nowrap\",\n" +
                "            \"alignItems\": \"flex_start\",\n" +
                "            \"justifyContent\": \"space_between\",\n" +
                "            \"width\": \"match_parent\",\n" +
                "            \"height\": \"wrap_content\",\n" +
                "            \"id\": \"virtualRowFlexLayout_6e715c\",\n" +
                "            \"name\": \"FlexLayout\",\n" +
                "            \"children\": [\n" +
                "              {\n" +
                "                \"width\": \"wrap_content\",\n" +
                "                \"height\": \"wrap_content\",\n" +
                "                \"marginLeft\": 23,\n" +
                "                \"paddingTop\": 2,\n" +
                "                \"paddingLeft\": 2,\n" +
                "                \"paddingBottom\": 2,\n" +
                "                \"paddingRight\": 2,\n" +
                "                \"borderColor\": \"#000000\",\n" +
                "                \"borderWidth\": 0,\n" +
                "                \"background\": \"transparent\",\n" +
                "                \"textSize\": 13,\n" +
                "                \"textColor\": \"#999999\",\n" +
                "                \"textAlign\": \"left\",\n" +
                "                \"lines\": 1,\n" +
                "                \"maxLines\": 1,\n" +
                "                \"text\": \"${source != null && source != \'\' ? source : app.app_name}\",\n" +
                "                \"flexGrow\": 0,\n" +
                "                \"flexShrink\": 0,\n" +
                "                \"id\": \"e5a85b\",\n" +
                "                \"name\": \"Text\",\n" +
                "                \"h5_convertSource\": \"origin(e5a85b)(source)\",\n" +
                "                \"onTap\": {\n" +
                "                  \"type\": \"clickEvent\"\n" +
                "                }\n" +
                "              },\n" +
                "              {\n" +
                "                \"width\": 11,\n" +
                "                \"height\": 11,\n" +
                "                \"src\": \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_close_gray.png\",\n" +
                "                \"scaleType\": \"fitXY\",\n" +
                "                \"flexShrink\": \"0\",\n" +
                "                \"id\": \"c4df7f\",\n" +
                "                \"name\": \"Image\",\n" +
                "                \"alignSelf\": \"center\",\n" +
                "                \"onTap\": {\n" +
                "                  \"type\": \"dislike\"\n" +
                "                }\n" +
                "              }\n" +
                "            ]\n" +
                "          }\n" +
                "        ],\n" +
                "        \"onTap\": {\n" +
                "          \"type\": \"clickEvent\"\n" +
                "        }\n" +
                "      }\n" +
                "    ],\n" +
                "    \"onTap\": {\n" +
                "      \"type\": \"clickEvent\"\n" +
                "    }\n" +
                "  }\n" +
                "}";
        // Mirror of flexTemplates[1] with unquoted keys. A 90-high text column comes first, and
        // the 138-wide media frame, which has flexShrink "0", comes last. The column puts the
        // title and a row of source text and close icon apart with space_between. The source text
        // is 154 wide with flexGrow 2. VideoPlaceholder here has no coverSrc. Its play button
        // frame id ends in _0e525b, matching the nodeIds in its pauseVideo and playVideo actions.
        // The image keeps a fixed centerCrop, with no image_mode test.
        flexTemplates[2] = "{\n" +
                "template_info: {\n" +
                "sdk_version: \"2.0.0\"\n" +
                "},\n" +
                "main_template: {\n" +
                "flexDirection: \"row\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "flexWrap: \"nowrap\",\n" +
                "justifyContent: \"space_around\",\n" +
                "alignItems: \"flex_start\",\n" +
                "paddingTop: 16,\n" +
                "paddingLeft: 16,\n" +
                "paddingBottom: 16,\n" +
                "paddingRight: 16,\n" +
                "borderWidth: 0,\n" +
                "background: \"#ffffff\",\n" +
                "id: \"root\",\n" +
                "name: \"FlexLayout\",\n" +
                "children: [\n" +
                "{\n" +
                "flexDirection: \"column\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"90\",\n" +
                "flexWrap: \"nowrap\",\n" +
                "justifyContent: \"space_between\",\n" +
                "alignItems: \"flex_start\",\n" +
                "borderColor: \"#000000\",\n" +
                "borderWidth: 0,\n" +
                "background: \"transparent\",\n" +
                "flexGrow: 2,\n" +
                "flexShrink: 2,\n" +
                "id: \"c54c94\",\n" +
                "name: \"FlexLayout\",\n" +
                "children: [\n" +
                "{\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "marginRight: 23,\n" +
                "borderColor: \"#000000\",\n" +
                "borderWidth: 0,\n" +
                "background: \"transparent\",\n" +
                "textSize: 15,\n" +
                "textColor: \"#222222\",\n" +
                "textAlign: \"left\",\n" +
                "lines: 1,\n" +
                "maxLines: 1,\n" +
                "text: \"${title}\",\n" +
                "id: \"b0040a\",\n" +
                "name: \"Text\",\n" +
                "ellipsize: \"end\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "flexDirection: \"row\",\n" +
                "flexWrap: \"nowrap\",\n" +
                "alignItems: \"flex_start\",\n" +
                "justifyContent: \"space_between\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "id: \"virtualRowFlexLayout_c54c94\",\n" +
                "alginItems: \"center\",\n" +
                "name: \"FlexLayout\",\n" +
                "children: [\n" +
                "{\n" +
                "width: \"154\",\n" +
                "height: \"wrap_content\",\n" +
                "paddingTop: 2,\n" +
                "paddingLeft: 2,\n" +
                "paddingBottom: 2,\n" +
                "paddingRight: 0,\n" +
                "borderColor: \"#000000\",\n" +
                "borderWidth: 0,\n" +
                "ellipsize: \"end\",\n" +
                "background: \"transparent\",\n" +
                "textSize: 13,\n" +
                "textColor: \"#999999\",\n" +
                "textAlign: \"left\",\n" +
                "lines: 1,\n" +
                "maxLines: 1,\n" +
                "text: \"${source != null&&source!=\'\' ? source : app.app_name}\",\n" +
                "flexGrow: 2,\n" +
                "flexShrink: 0,\n" +
                "id: \"e6997a\",\n" +
                "name: \"Text\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "width: 15,\n" +
                "height: 11,\n" +
                "marginRight: 23,\n" +
                "paddingTop: 2,\n" +
                "paddingLeft: 4,\n" +
                "paddingBottom: 2,\n" +
                "paddingRight: 4,\n" +
                "borderColor: \"rgba(255, 255, 255, 0.2)\",\n" +
                "borderWidth: 1,\n" +
                "borderRadius: 8,\n" +
                "background: \"transparent\",\n" +
                "textSize: 10,\n" +
                "textColor: \"rgba(22, 24, 35, 0.34)\",\n" +
                "textAlign: \"center\",\n" +
                "lines: 2,\n" +
                "flexShrink: \"0\",\n" +
                "maxLines: 2,\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_close_gray.png\",\n" +
                "id: \"0f9ce8\",\n" +
                "name: \"Image\",\n" +
                "onTap: {\n" +
                "type: \"dislike\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "],\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "width: 138,\n" +
                "ratio: 1.52,\n" +
                "borderColor: \"#000000\",\n" +
                "borderWidth: 0,\n" +
                "background: \"transparent\",\n" +
                "scaleType: \"centerInside\",\n" +
                "id: \"0e525b\",\n" +
                "flexShrink: \"0\",\n" +
                "name: \"FrameLayout\",\n" +
                "children: [\n" +
                "{\n" +
                "width: \"match_parent\",\n" +
                "height: \"match_parent\",\n" +
                "src: \"${image[0].url}\",\n" +
                "availability: \"${(image_mode != 5 && image_mode != 15 && image_mode != 154 && image_mode != 50) ? \'available\':\'unavailable\'}\",\n" +
                "scaleType: \"centerCrop\",\n" +
                "isBgGaussianBlur: true,\n" +
                "id: \"videoImageBudgetImage_0e525b\",\n" +
                "name: \"Image\"\n" +
                "},\n" +
                "{\n" +
                "width: \"match_parent\",\n" +
                "height: \"match_parent\",\n" +
                "availability: \"${(image_mode == 5 || image_mode == 15 || image_mode == 154 || image_mode == 50 || image_mode == 166) ? \'available\':\'unavailable\'}\",\n" +
                "src: \"${video.video_url}\",\n" +
                "id: \"VideoPlaceholder\",\n" +
                "name: \"VideoPlaceholder\",\n" +
                "onTap: {\n" +
                "type: \"pauseVideo\",\n" +
                "success: {\n" +
                "type: \"onShow\",\n" +
                "nodeId: \"convertViewShowPlayButtonFrame_0e525b\"\n" +
                "}\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"6d716b\",\n" +
                "name: \"Image\",\n" +
                "width: \"44\",\n" +
                "height: \"15\",\n" +
                "marginBottom: 0,\n" +
                "marginRight: 0,\n" +
                "paddingTop: 0,\n" +
                "paddingBottom: 0,\n" +
                "layoutGravity: \"bottom|right\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
                "flexShrink: \"1\",\n" +
                "onTap: {\n" +
                "type: \"openPolicy\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "background: \"#60000000\",\n" +
                "visibility: \"gone\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"match_parent\",\n" +
                "id: \"convertViewShowPlayButtonFrame_0e525b\",\n" +
                "name: \"FrameLayout\",\n" +
                "children: [\n" +
                "{\n" +
                "width: 50,\n" +
                "height: 50,\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_play.png\",\n" +
                "scaleType: \"fitCenter\",\n" +
                "layoutGravity: \"center\",\n" +
                "id: \"convertViewShowPlayButton_0e525b\",\n" +
                "name: \"Image\"\n" +
                "}\n" +
                "],\n" +
                "onTap: {\n" +
                "type: \"playVideo\",\n" +
                "success: {\n" +
                "type: \"onDismiss\",\n" +
                "nodeId: \"convertViewShowPlayButtonFrame_0e525b\"\n" +
                "}\n" +
                "}\n" +
                "}\n" +
                "],\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "],\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "}";



        // Ratio 0.56 frame. The video source is live_ad.live_feed_url when image_mode is 166, else
        // video.video_url, and the shop image swaps the same way. Two animated rings under the
        // center label run "together" after 2000 ms, and the inner ring shrinks to 0.96 and grows
        // back starting at 2500 ms. The title falls through author_nickname, then source, then
        // app.app_name, then fixed text. The detail line shows title when the watch count is null
        // or ''. Otherwise a count of -1 becomes app.comment_num, 9000 stays 9000, and 25000
        // becomes 25000/10000 followed by 'w+', each followed by a fixed suffix.
        bannerTemplates[0] = "{\n" +
                "template_info: {\n" +
                "sdk_version: \"2.0.0\"\n" +
                "},\n" +
                "main_template: {\n" +
                "id: \"ad_content\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"0.56\",\n" +
                "marginLeft: \"12\",\n" +
                "marginRight: \"12\",\n" +
                "marginTop: \"12\",\n" +
                "borderRadius: \"6\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"VideoPlaceholder\",\n" +
                "name: \"VideoPlaceholder\",\n" +
                "width: \"match_parent\",\n" +
                "ratio: \"0.56\",\n" +
                "src: \"${image_mode==166?live_ad.live_feed_url : video.video_url}\",\n" +
                "gravity: \"center\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"top_bar\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"row\",\n" +
                "justifyContent: \"space_between\",\n" +
                "marginTop: \"12\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"mute_image\",\n" +
                "name: \"Image\",\n" +
                "width: \"30\",\n" +
                "height: \"30\",\n" +
                "padding: \"7\",\n" +
                "src: \"${setting.voice_control == true ? \'https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice_silent.png\' : \'https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice.png\'}\",\n" +
                "scaleType: \"fitXY\",\n" +
                "marginLeft: \"12\",\n" +
                "onTap: {\n" +
                "type: \"muteVideo\",\n" +
                "video_control: \"1\",\n" +
                "muteSrc: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice_silent.png\",\n" +
                "unmuteSrc: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice.png\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"feedback\",\n" +
                "name: \"Text\",\n" +
                "text: \"反馈\",\n" +
                "textSize: \"12\",\n" +
                "textColor: \"#FFFFFF\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "paddingLeft: \"8\",\n" +
                "paddingRight: \"8\",\n" +
                "paddingTop: \"5\",\n" +
                "paddingBottom: \"5\",\n" +
                "background: \"#50000000\",\n" +
                "textAlign: \"center\",\n" +
                "borderRadius: \"13\",\n" +
                "marginRight: \"12\",\n" +
                "onTap: {\n" +
                "type: \"dislike\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"center_button_container\",\n" +
                "name: \"FrameLayout\",\n" +
                "width: \"150\",\n" +
                "height: \"50\",\n" +
                "layoutGravity: \"bottom|center_horizontal\",\n" +
                "marginBottom: \"160\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"center_outer_button_bg\",\n" +
                "name: \"Image\",\n" +
                "width: \"150\",\n" +
                "height: \"50\",\n" +
                "layoutGravity: \"center\",\n" +
                "paddingLeft: \"5\",\n" +
                "paddingRight: \"5\",\n" +
                "paddingTop: \"5\",\n" +
                "paddingBottom: \"5\",\n" +
                "background: \"#00ffffff\",\n" +
                "borderRadius: \"25\",\n" +
                "borderWidth: \"1\",\n" +
                "borderColor: \"#33FFFFFF\",\n" +
                "animatorSet: {\n" +
                "ordering: \"together\",\n" +
                "animators: [\n" +
                "{\n" +
                "duration: \"500\",\n" +
                "loop: \"infinite\",\n" +
                "loopMode: \"normal\",\n" +
                "startDelay: \"2000\",\n" +
                "type: \"scaleX\",\n" +
                "valueFrom: \"0.96\",\n" +
                "valueTo: \"1\",\n" +
                "interpolator: \"decelerate\"\n" +
                "},\n" +
                "{\n" +
                "duration: \"500\",\n" +
                "loop: \"infinite\",\n" +
                "loopMode: \"normal\",\n" +
                "startDelay: \"2000\",\n" +
                "type: \"scaleY\",\n" +
                "valueFrom: \"0.96\",\n" +
                "valueTo: \"1\",\n" +
                "interpolator: \"decelerate\"\n" +
                "},\n" +
                "{\n" +
                "duration: \"500\",\n" +
                "loop: \"infinite\",\n" +
                "loopMode: \"normal\",\n" +
                "startDelay: \"2000\",\n" +
                "type: \"alpha\",\n" +
                "valueFrom: \"0\",\n" +
                "valueTo: \"0.2\",\n" +
                "interpolator: \"decelerate\"\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"center_inline_button_bg\",\n" +
                "name: \"Image\",\n" +
                "width: \"140\",\n" +
                "height: \"40\",\n" +
                "layoutGravity: \"center\",\n" +
                "background: \"#33000000\",\n" +
                "paddingLeft: \"20\",\n" +
                "paddingRight: \"20\",\n" +
                "paddingTop: \"10\",\n" +
                "paddingBottom: \"10\",\n" +
                "borderRadius: \"20\",\n" +
                "borderWidth: \"1\",\n" +
                "borderColor: \"#66FFFFFF\",\n" +
                "animatorSet: {\n" +
                "ordering: \"together\",\n" +
                "animators: [\n" +
                "{\n" +
                "duration: \"1000\",\n" +
                "loop: \"infinite\",\n" +
                "loopMode: \"normal\",\n" +
                "startDelay: \"2000\",\n" +
                "type: \"scaleX\",\n" +
                "valueFrom: \"1\",\n" +
                "valueTo: \"0.96\",\n" +
                "interpolator: \"decelerate\"\n" +
                "},\n" +
                "{\n" +
                "duration: \"1000\",\n" +
                "loop: \"infinite\",\n" +
                "loopMode: \"normal\",\n" +
                "startDelay: \"2000\",\n" +
                "type: \"scaleY\",\n" +
                "valueFrom: \"1\",\n" +
                "valueTo: \"0.96\",\n" +
                "interpolator: \"decelerate\"\n" +
                "},\n" +
                "{\n" +
                "duration: \"500\",\n" +
                "loop: \"infinite\",\n" +
                "loopMode: \"normal\",\n" +
                "startDelay: \"2500\",\n" +
                "type: \"scaleX\",\n" +
                "valueFrom: \"0.96\",\n" +
                "valueTo: \"1\",\n" +
                "interpolator: \"decelerate\"\n" +
                "},\n" +
                "{\n" +
                "duration: \"500\",\n" +
                "loop: \"infinite\",\n" +
                "loopMode: \"normal\",\n" +
                "startDelay: \"2500\",\n" +
                "type: \"scaleY\",\n" +
                "valueFrom: \"0.96\",\n" +
                "valueTo: \"1\",\n" +
                "interpolator: \"decelerate\"\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"center_button\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"点击进入直播间\",\n" +
                "textColor: \"#FFFFFF\",\n" +
                "textSize: \"16\",\n" +
                "textStyle: \"bold\",\n" +
                "background: \"#00ffffff\",\n" +
                "layoutGravity: \"center\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"download_bar\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"60\",\n" +
                "marginBottom: \"20\",\n" +
                "marginLeft: \"16\",\n" +
                "marginRight: \"16\",\n" +
                "flexDirection: \"row\",\n" +
                "justifyContent: \"flex_start\",\n" +
                "layoutGravity: \"left|bottom\",\n" +
                "background: \"#80000000\",\n" +
                "borderRadius: \"6\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "},\n" +
                "children: [\n" +
                "{\n" +
                "id: \"shop_image\",\n" +
                "name: \"Image\",\n" +
                "width: \"34\",\n" +
                "height: \"34\",\n" +
                "scaleType: \"fitXY\",\n" +
                "src: \"${image_mode==166 ? tpl_info.dynamic_creative.live_room_data.avata_url:icon.url}\",\n" +
                "borderRadius: \"17\",\n" +
                "marginLeft: \"8\",\n" +
                "flexShrink: \"0\",\n" +
                "alignSelf: \"center\"\n" +
                "},\n" +
                "{\n" +
                "id: \"text_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"match_parent\",\n" +
                "height: \"34\",\n" +
                "marginLeft: \"10\",\n" +
                "marginRight: \"10\",\n" +
                "flexDirection: \"column\",\n" +
                "flexShrink: \"2\",\n" +
                "flexGrow: \"2\",\n" +
                "alignSelf: \"center\",\n" +
                "justifyContent: \"space_between\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"title_container\",\n" +
                "name: \"FlexLayout\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "flexDirection: \"row\",\n" +
                "children: [\n" +
                "{\n" +
                "id: \"title\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "flexShrink: \"2\",\n" +
                "text: \"${tpl_info.dynamic_creative.live_room_data.author_nickname==null||tpl_info.dynamic_creative.live_room_data.author_nickname==\'\'?(source==null||source==\'\'?(app.app_name==null||app.app_name==\'\'?\'来自抖音\':app.app_name):source):tpl_info.dynamic_creative.live_room_data.author_nickname}\",\n" +
                "textColor: \"#FFFFFF\",\n" +
                "textSize: \"14\",\n" +
                "textStyle: \"bold\",\n" +
                "ellipsize: \"end\",\n" +
                "maxLines: \"1\"\n" +
                "},\n" +
                "{\n" +
                "id: \"ad_logo\",\n" +
                "name: \"Image\",\n" +
                "width: \"40\",\n" +
                "height: \"17\",\n" +
                "alignSelf: \"center\",\n" +
                "marginLeft: \"10\",\n" +
                "visibility: \"${adx_name==null||adx_name==\'\'?\'visible\':\'gone\'}\",\n" +
                "flexShrink: \"0\",\n" +
                "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
                "scaleType: \"fitXY\",\n" +
                "onTap: {\n" +
                "type: \"openPolicy\"\n" +
                "}\n" +
                "},\n" +
                "{\n" +
                "id: \"adx_logo\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"17\",\n" +
                "alignSelf: \"center\",\n" +
                "flexShrink: \"0\",\n" +
                "background: \"#1F161823\",\n" +
                "marginLeft: \"10\",\n" +
                "visibility: \"${adx_name==null||adx_name==\'\'?\'gone\':\'visible\'}\",\n" +
                "textSize: \"8\",\n" +
                "text: \"${adx_name}\",\n" +
                "textColor: \"#BFFFFFFF\",\n" +
                "textAlign: \"center\",\n" +
                "borderRadius: \"3\",\n" +
                "padding: \"2\"\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"detail\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "text: \"${live_ad.live_watch_count==null||live_ad.live_watch_count==\'\'?title:((live_ad.live_watch_count<0 ? app.comment_num:(live_ad.live_watch_count < 10000 ? live_ad.live_watch_count : ((live_ad.live_watch_count/10000))+\'w+\'))+\'人在看直播 ·来自抖音\')}\",\n" +
                "textColor: \"#e5FFFFFF\",\n" +
                "textSize: \"10\",\n" +
                "textStyle: \"bold\",\n" +
                "ellipsize: \"end\",\n" +
                "maxLines: \"1\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "id: \"buy_button\",\n" +
                "name: \"Text\",\n" +
                "width: \"wrap_content\",\n" +
                "height: \"wrap_content\",\n" +
                "paddingLeft: \"12\",\n" +
                "paddingRight: \"12\",\n" +
                "paddingTop: \"6\",\n" +
                "paddingBottom: \"6\",\n" +
                "borderRadius: \"13\",\n" +
                "background: \"#FA6725\",\n" +
                "text: \"${button_text!=null&&button_text!=\'\'?button_text:\'立即查看\'}\",\n" +
                "textAlign: \"center\",\n" +
                "textColor: \"#FFFFFF\",\n" +
                "textSize: \"12\",\n" +
                "maxLines: \"1\",\n" +
                "flexShrink: \"0\",\n" +
                "textStyle: \"bold\",\n" +
                "marginRight: \"12\",\n" +
                "alignSelf: \"center\",\n" +
                "onTap: {\n" +
                "type: \"clickEvent\"\n" +
                "}\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "}";

        // Quoted-key version of the banner layout, with corner radius 12 and the center label 190
        // from the bottom instead of 160. Its title always joins author_nickname with a fixed
        // suffix, and the avatar always comes from live_room_data.avata_url. download_card is gone
        // when coupon is null or has_coupon is false. For example, has_coupon true, amount 5 and
        // threshold 50 show a card with a currency sign, 5, and a line built by joining fixed
        // Chinese text around 50. The coupon's expire_time and button_text are placed in text
        // beside it.
        bannerTemplates[1] = "{\n" +
                "  \"template_info\": {\n" +
                "    \"sdk_version\": \"2.0.0\"\n" +
                "  },\n" +
                "  \"main_template\": {\n" +
                "    \"id\": \"ad_content\",\n" +
                "    \"name\": \"FrameLayout\",\n" +
                "    \"width\": \"match_parent\",\n" +
                "    \"ratio\": \"0.56\",\n" +
                "    \"marginLeft\": \"12\",\n" +
                "    \"marginRight\": \"12\",\n" +
                "    \"marginTop\": \"12\",\n" +
                "    \"borderRadius\": \"12\",\n" +
                "    \"onTap\": {\n" +
                "      \"type\": \"clickEvent\"\n" +
                "    },\n" +
                "    \"children\": [\n" +
                "      {\n" +
                "        \"id\": \"VideoPlaceholder\",\n" +
                "        \"name\": \"VideoPlaceholder\",\n" +
                "        \"width\": \"match_parent\",\n" +
                "        \"ratio\": \"0.56\",\n" +
                "        \"src\": \"${image_mode==166?live_ad.live_feed_url : video.video_url}\",\n" +
                "        \"gravity\": \"center\",\n" +
                "        \"onTap\": {\n" +
                "          \"type\": \"clickEvent\"\n" +
                "        }\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": \"top_bar\",\n" +
                "        \"name\": \"FlexLayout\",\n" +
                "        \"width\": \"match_parent\",\n" +
                "        \"height\": \"wrap_content\",\n" +
                "        \"flexDirection\": \"row\",\n" +
                "        \"justifyContent\": \"space_between\",\n" +
                "        \"marginTop\": \"12\",\n" +
                "        \"children\": [\n" +
                "          {\n" +
                "            \"id\": \"mute_image\",\n" +
                "            \"name\": \"Image\",\n" +
                "            \"width\": \"30\",\n" +
                "            \"height\": \"30\",\n" +
                "            \"padding\": \"7\",\n" +
                "            \"src\": \"${setting.voice_control == true ? \'https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice_silent.png\' : \'https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice.png\'}\",\n" +
                "            \"scaleType\": \"fitXY\",\n" +
                "            \"marginLeft\": \"12\",\n" +
                "            \"onTap\": {\n" +
                "              \"type\": \"muteVideo\",\n" +
                "              \"video_control\": \"1\",\n" +
                "              \"muteSrc\": \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice_silent.png\",\n" +
                "              \"unmuteSrc\": \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice.png\"\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"feedback\",\n" +
                "            \"name\": \"Text\",\n" +
                "            \"text\": \"反馈\",\n" +
                "            \"textSize\": \"12\",\n" +
                "            \"textColor\": \"#FFFFFF\",\n" +
                "            \"width\": \"wrap_content\",\n" +
                "            \"height\": \"wrap_content\",\n" +
                "            \"paddingLeft\": \"8\",\n" +
                "            \"paddingRight\": \"8\",\n" +
                "            \"paddingTop\": \"5\",\n" +
                "            \"paddingBottom\": \"5\",\n" +
                "            \"background\": \"#50000000\",\n" +
                "            \"textAlign\": \"center\",\n" +
                "            \"borderRadius\": \"13\",\n" +
                "            \"marginRight\": \"12\",\n" +
                "            \"onTap\": {\n" +
                "              \"type\": \"dislike\"\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": \"center_button_container\",\n" +
                "        \"name\": \"FrameLayout\",\n" +
                "        \"width\": \"150\",\n" +
                "        \"height\": \"50\",\n" +
                "        \"layoutGravity\": \"bottom|center_horizontal\",\n" +
                "        \"marginBottom\": \"190\",\n" +
                "        \"onTap\": {\n" +
                "          \"type\": \"clickEvent\"\n" +
                "        },\n" +
                "        \"children\": [\n" +
                "          {\n" +
                "            \"id\": \"center_outer_button_bg\",\n" +
                "            \"name\": \"Image\",\n" +
                "            \"width\": \"150\",\n" +
                "            \"height\": \"50\",\n" +
                "            \"layoutGravity\": \"center\",\n" +
                "            \"paddingLeft\": \"5\",\n" +
                "            \"paddingRight\": \"5\",\n" +
                "            \"paddingTop\": \"5\",\n" +
                "            \"paddingBottom\": \"5\",\n" +
                "            \"background\": \"#00ffffff\",\n" +
                "            \"borderRadius\": \"25\",\n" +
                "            \"borderWidth\": \"1\",\n" +
                "            \"borderColor\": \"#33FFFFFF\",\n" +
                "            \"animatorSet\": {\n" +
                "              \"ordering\": \"together\",\n" +
                "              \"animators\": [\n" +
                "                {\n" +
                "                  \"duration\": \"500\",\n" +
                "                  \"loop\": \"infinite\",\n" +
                "                  \"loopMode\": \"normal\",\n" +
                "                  \"startDelay\": \"2000\",\n" +
                "                  \"type\": \"scaleX\",\n" +
                "                  \"valueFrom\": \"0.96\",\n" +
                "                  \"valueTo\": \"1\",\n" +
                "                  \"interpolator\": \"decelerate\"\n" +
                "                },\n" +
                "                {\n" +
                "                  \"duration\": \"500\",\n" +
                "                  \"loop\": \"infinite\",\n" +
                "                  \"loopMode\": \"normal\",\n" +
                "                  \"startDelay\": \"2000\",\n" +
                "                  \"type\": \"scaleY\",\n" +
                "                  \"valueFrom\": \"0.96\",\n" +
                "                  \"valueTo\": \"1\",\n" +
                "                  \"interpolator\": \"decelerate\"\n" +
                "                },\n" +
                "                {\n" +
                "                  \"duration\": \"500\",\n" +
                "                  \"loop\": \"infinite\",\n" +
                "                  \"loopMode\": \"normal\",\n" +
                "                  \"startDelay\": \"2000\",\n" +
                "                  \"type\": \"alpha\",\n" +
                "                  \"valueFrom\": \"0\",\n" +
                "                  \"valueTo\": \"0.2\",\n" +
                "                  \"interpolator\": \"decelerate\"\n" +
                "                }\n" +
                "              ]\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"center_inline_button_bg\",\n" +
                "            \"name\": \"Image\",\n" +
                "            \"width\": \"140\",\n" +
                "            \"height\": \"40\",\n" +
                "            \"layoutGravity\": \"center\",\n" +
                "            \"background\": \"#33000000\",\n" +
                "            \"paddingLeft\": \"20\",\n" +
                "            \"paddingRight\": \"20\",\n" +
                "            \"paddingTop\": \"10\",\n" +
                "            \"paddingBottom\": \"10\",\n" +
                "            \"borderRadius\": \"20\",\n" +
                "            \"borderWidth\": \"1\",\n" +
                "            \"borderColor\": \"#66FFFFFF\",\n" +
                "            \"animatorSet\": {\n" +
                "              \"ordering\": \"together\",\n" +
                "              \"animators\": [\n" +
                "                {\n" +
                "                  \"duration\": \"1000\",\n" +
                "                  \"loop\": \"infinite\",\n" +
                "                  \"loopMode\": \"normal\",\n" +
                "                  \"startDelay\": \"2000\",\n" +
                "                  \"type\": \"scaleX\",\n" +
                "                  \"valueFrom\": \"1\",\n" +
                "                  \"valueTo\": \"0.96\",\n" +
                "                  \"interpolator\": \"decelerate\"\n" +
                "                },\n" +
                "                {\n" +
                "                  \"duration\": \"1000\",\n" +
                "                  \"loop\": \"infinite\",\n" +
                "                  \"loopMode\": \"normal\",\n" +
                "                  \"startDelay\": \"2000\",\n" +
                "                  \"type\": \"scaleY\",\n" +
                "                  \"valueFrom\": \"1\",\n" +
                "                  \"valueTo\": \"0.96\",\n" +
                "                  \"interpolator\": \"decelerate\"\n" +
                "                },\n" +
                "                {\n" +
                "                  \"duration\": \"500\",\n" +
                "                  \"loop\": \"infinite\",\n" +
                "                  \"loopMode\": \"normal\",\n" +
                "                  \"startDelay\": \"2500\",\n" +
                "                  \"type\": \"scaleX\",\n" +
                "                  \"valueFrom\": \"0.96\",\n" +
                "                  \"valueTo\": \"1\",\n" +
                "                  \"interpolator\": \"decelerate\"\n" +
                "                },\n" +
                "                {\n" +
                "                  \"duration\": \"500\",\n" +
                "                  \"loop\": \"infinite\",\n" +
                "                  \"loopMode\": \"normal\",\n" +
                "                  \"startDelay\": \"2500\",\n" +
                "                  \"type\": \"scaleY\",\n" +
                "                  \"valueFrom\": \"0.96\",\n" +
                "                  \"valueTo\": \"1\",\n" +
                "                  \"interpolator\": \"decelerate\"\n" +
                "                }\n" +
                "              ]\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"center_button\",\n" +
                "            \"name\": \"Text\",\n" +
                "            \"width\": \"wrap_content\",\n" +
                "            \"height\": \"wrap_content\",\n" +
                "            \"text\": \"点击进入直播间\",\n" +
                "            \"textColor\": \"#FFFFFF\",\n" +
                "            \"textSize\": \"16\",\n" +
                "            \"textStyle\": \"bold\",\n" +
                "            \"background\": \"#00ffffff\",\n" +
                "            \"layoutGravity\": \"center\",\n" +
                "            \"onTap\": {\n" +
                "              \"type\": \"clickEvent\"\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": \"download_bar\",\n" +
                "        \"name\": \"FlexLayout\",\n" +
                "        \"width\": \"match_parent\",\n" +
                "        \"height\": \"wrap_content\",\n" +
                "        \"marginBottom\": \"20\",\n" +
                "        \"marginLeft\": \"16\",\n" +
                "        \"marginRight\": \"16\",\n" +
                "        \"layoutGravity\": \"bottom\",\n" +
                "        \"flexDirection\": \"column\",\n" +
                "        \"justifyContent\": \"flex_start\",\n" +
                "        \"background\": \"#50000000\",\n" +
                "        \"borderRadius\": \"6\",\n" +
                "        \"children\": [\n" +
                "          {\n" +
                "            \"id\": \"download_title_container\",\n" +
                "            \"name\": \"FlexLayout\",\n" +
                "            \"width\": \"match_parent\",\n" +
                "            \"height\": \"wrap_content\",\n" +
                "            \"marginTop\": \"11\",\n" +
                "            \"marginLeft\": \"11\",\n" +
                "            \"marginRight\": \"11\",\n" +
                "            \"flexDirection\": \"row\",\n" +
                "            \"justifyContent\": \"flex_start\",\n" +
                "            \"children\": [\n" +
                "              {\n" +
                "                \"id\": \"shop_image\",\n" +
                "                \"name\": \"Image\",\n" +
                "                \"width\": \"34\",\n" +
                "                \"height\": \"34\",\n" +
                "                \"scaleType\": \"fitXY\",\n" +
                "                \"flexShrink\": \"0\",\n" +
                "                \"src\": \"${tpl_info.dynamic_creative.live_room_data.avata_url}\",\n" +
                "                \"borderRadius\": \"17\",\n" +
                "                \"marginLeft\": \"8\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"id\": \"text_container\",\n" +
                "                \"name\": \"FlexLayout\",\n" +
                "                \"width\": \"match_parent\",\n" +
                "                \"height\": \"wrap_content\",\n" +
                "                \"marginLeft\": \"4\",\n" +
                "                \"marginRight\": \"4\",\n" +
                "                \"flexDirection\": \"row\",\n" +
                "                \"flexShrink\": \"2\",\n" +
                "                \"flexGrow\": \"2\",\n" +
                "                \"alignSelf\": \"center\",\n" +
                "                \"children\": [\n" +
                "                  {\n" +
                "                    \"id\": \"title\",\n" +
                "                    \"name\": \"Text\",\n" +
                "                    \"width\": \"wrap_content\",\n" +
                "                    \"height\": \"wrap_content\",\n" +
                "                    \"text\": \"${tpl_info.dynamic_creative.live_room_data.author_nickname + \'官方直播·来自抖音\'}\",\n" +
                "                    \"textColor\": \"#FFFFFF\",\n" +
                "                    \"textSize\": \"14\",\n" +
                "                    \"textStyle\": \"bold\",\n" +
                "                    \"ellipsize\": \"end\",\n" +
                "                    \"maxLines\": \"1\"\n" +
                "                  },\n" +
                "                  {\n" +
                "                    \"id\": \"ad_logo\",\n" +
                "                    \"name\": \"Image\",\n" +
                "                    \"width\": \"40\",\n" +
                "                    \"height\": \"17\",\n" +
                "                    \"alignSelf\": \"center\",\n" +
                "                    \"marginLeft\": \"10\",\n" +
                "                    \"flexShrink\": \"0\",\n" +
                "                    \"visibility\": \"${adx_name==null||adx_name==\'\'?\'visible\':\'gone\'}\",\n" +
                "                    \"src\": \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
                "                    \"scaleType\": \"fitXY\",\n" +
                "                    \"onTap\": {\n" +
                "                      \"type\": \"openPolicy\"\n" +
                "                    }\n" +
                "                  },\n" +
                "                  {\n" +
                "                    \"id\": \"adx_logo\",\n" +
                "                    \"name\": \"Text\",\n" +
                "                    \"width\": \"wrap_content\",\n" +
                "                    \"height\": \"17\",\n" +
                "                    \"alignSelf\": \"center\",\n" +
                "                    \"flexShrink\": \"0\",\n" +
                "                    \"background\": \"#1F161823\",\n" +
                "                    \"marginLeft\": \"10\",\n" +
                "                    \"visibility\": \"${adx_name==null||adx_name==\'\'?\'gone\':\'visible\'}\",\n" +
                "                    \"textSize\": \"8\",\n" +
                "                    \"text\": \"${adx_name}\",\n" +
                "                    \"textColor\": \"#BFFFFFFF\",\n" +
                "                    \"textAlign\": \"center\",\n" +
                "                    \"borderRadius\": \"3\",\n" +
                "                    \"padding\": \"2\"\n" +
                "                  }\n" +
                "                ]\n" +
                "              }\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": \"download_card\",\n" +
                "            \"name\": \"FrameLayout\",\n" +
                "            \"width\": \"match_parent\",\n" +
                "            \"height\": \"64\",\n" +
                "            \"marginLeft\": \"11\",\n" +
                "            \"marginRight\": \"11\",\n" +
                "            \"marginTop\": \"11\",\n" +
                "            \"marginBottom\": \"11\",\n" +
                "            \"borderRadius\": \"6\",\n" +
                "            \"visibility\": \"${tpl_info.dynamic_creative.coupon==null||tpl_info.dynamic_creative.coupon.has_coupon==false ? \'gone\':\'visible\'}\",\n" +
                "            \"children\": [\n" +
                "              {\n" +
                "                \"id\": \"coupon_bg\",\n" +
                "                \"name\": \"Image\",\n" +
                "                \"width\": \"match_parent\",\n" +
                "                \"height\": \"64\",\n" +
                "                \"scaleType\": \"fitXY\",\n" +
                "                \"src\": \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_coupon_bg.png\",\n" +
                "                \"gravity\": \"center\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"id\": \"download_card_inner_container\",\n" +
                "                \"name\": \"FlexLayout\",\n" +
                "                \"width\": \"match_parent\",\n" +
                "                \"height\": \"wrap_content\",\n" +
                "                \"marginLeft\": \"16\",\n" +
                "                \"marginRight\": \"16\",\n" +
                "                \"flexDirection\": \"row\",\n" +
                "                \"justifyContent\": \"space_between\",\n" +
                "                \"layoutGravity\": \"center_vertical\",\n" +
                "                \"children\": [\n" +
                "                  {\n" +
                "                    \"id\": \"download_card_left\",\n" +
                "                    \"name\": \"FlexLayout\",\n" +
                "                    \"width\": \"wrap_content\",\n" +
                "                    \"height\": \"wrap_content\",\n" +
                "                    \"flexDirection\": \"row\",\n" +
                "                    \"justifyContent\": \"flex_start\",\n" +
                "                    \"children\": [\n" +
                "                      {\n" +
                "                        \"id\": \"download_card_left_text\",\n" +
                "                        \"name\": \"FlexLayout\",\n" +
                "                        \"width\": \"wrap_content\",\n" +
                "                        \"height\": \"wrap_content\",\n" +
                "                        \"flexDirection\": \"row\",\n" +
                "                        \"justifyContent\": \"flex_start\",\n" +
                "                        \"children\": [\n" +
                "                          {\n" +
                "                            \"id\": \"coupon\",\n" +
                "                            \"name\": \"Text\",\n" +
                "                            \"width\": \"wrap_content\",\n" +
                "                            \"height\": \"wrap_content\",\n" +
                "                            \"marginBottom\": \"5\",\n" +
                "                            \"text\": \"¥\",\n" +
                "                            \"textColor\": \"#FA6725\",\n" +
                "                            \"textSize\": \"14\",\n" +
                "                            \"textStyle\": \"bold\",\n" +
                "                            \"maxLines\": \"1\",\n" +
                "                            \"alignSelf\": \"flex_end\"\n" +
                "                          },\n" +
                "                          {\n" +
                "                            \"id\": \"coupon\",\n" +
                "                            \"name\": \"Text\",\n" +
                "                            \"width\": \"wrap_content\",\n" +
                "                            \"height\": \"wrap_content\",\n" +
                "                            \"text\": \"${tpl_info.dynamic_creative.coupon.amount}\",\n" +
                "                            \"textColor\": \"#FA6725\",\n" +
                "                            \"textSize\": \"34\",\n" +
                "                            \"textStyle\": \"bold\",\n" +
                "                            \"maxLines\": \"1\"\n" +
                "                          }\n" +
                "                        ]\n" +
                "                      },\n" +
                "                      {\n" +
                "                        \"id\": \"card_title_container\",\n" +
                "                        \"name\": \"FlexLayout\",\n" +
                "                        \"width\": \"wrap_content\",\n" +
                "                        \"height\": \"wrap_content\",\n" +
                "                        \"marginLeft\": \"5\",\n" +
                "                        \"flexDirection\": \"column\",\n" +
                "                        \"alignSelf\": \"center\",\n" +
                "                        \"children\": [\n" +
                "                          {\n" +
                "                            \"id\": \"preferential_title\",\n" +
                "                            \"name\": \"Text\",\n" +
                "                            \"width\": \"wrap_content\",\n" +
                "                            \"height\": \"wrap_content\",\n" +
                "                            \"text\": \"${\'满\'+tpl_info.dynamic_creative.coupon.threshold+\'可用\'}\",\n" +
                "                            \"textColor\": \"#BF5626\",\n" +
                "                            \"textSize\": \"12\",\n" +
                "                            \"textStyle\": \"bold\",\n" +
                "                            \"ellipsize\": \"end\",\n" +
                "                            \"maxLines\": \"1\"\n" +
                "                          },\n" +
                "                          {\n" +
                "                            \"id\": \"ad_validity\",\n" +
                "                            \"name\": \"Text\",\n" +
                "                            \"width\": \"wrap_content\",\n" +
                "                            \"height\": \"wrap_content\",\n" +
                "                            \"marginTop\": \"5\",\n" +
                "                            \"text\": \"${\'有效期至\'+tpl_info.dynamic_creative.coupon.expire_time}\",\n" +
                "                            \"textColor\": \"#6aBF5626\",\n" +
                "                            \"textSize\": \"10\",\n" +
                "                            \"textStyle\": \"bold\",\n" +
                "                            \"textAlign\": \"center\",\n" +
                "                            \"borderWidth\": \"1\",\n" +
                "                            \"borderColor\": \"#12FFFFFF\",\n" +
                "                            \"ellipsize\": \"end\",\n" +
                "                            \"maxLines\": \"1\"\n" +
                "                          }\n" +
                "                        ]\n" +
                "                      }\n" +
                "                    ]\n" +
                "                  },\n" +
                "                  {\n" +
                "                    \"id\": \"download_text\",\n" +
                "                    \"name\": \"Text\",\n" +
                "                    \"width\": \"wrap_content\",\n" +
                "                    \"height\": \"wrap_content\",\n" +
                "                    \"text\": \"${tpl_info.dynamic_creative.coupon.button_text}\",\n" +
                "                    \"textColor\": \"#FA6725\",\n" +
                "                    \"textSize\": \"14\",\n" +
                "                    \"textStyle\": \"bold\",\n" +
                "                    \"marginRight\": \"10\",\n" +
                "                    \"textAlign\": \"center\",\n" +
                "                    \"alignSelf\": \"center\"\n" +
                "                  }\n" +
                "                ]\n" +
                "              }\n" +
                "            ]\n" +
                "          }\n" +
                "        ]\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "}";

    }

    // Picks a template string by templateId through the switch below and reads no fields or
    // arrays, so the result depends only on the argument. Ids 2, 3, 5 and 16 give the version
    // 1.0.0 column card, 4 gives the quoted-key row card, and 15 gives the video frame with bottom
    // card. Every other value, including 0, 1, negatives and 6, keeps the initial row card. For
    // example, 16 returns the first case's string and 6 returns the initial one.
    private String buildTemplate(int templateId) {
        // The fallback result. Every case below overwrites it, so it is returned only for ids no
        // case lists. It carries the same node ids as flexTemplates[2]: a text column on the left,
        // and a 138-wide media frame on the right with the play button frame ending in _0e525b.
        String jsonTemplate = "{\n" +
            "template_info: {\n" +
            "sdk_version: \"2.0.0\"\n" +
            "},\n" +
            "main_template: {\n" +
            "flexDirection: \"row\",\n" +
            "width: \"match_parent\",\n" +
            "height: \"wrap_content\",\n" +
            "flexWrap: \"nowrap\",\n" +
            "justifyContent: \"space_around\",\n" +
            "alignItems: \"flex_start\",\n" +
            "paddingTop: 16,\n" +
            "paddingLeft: 16,\n" +
            "paddingBottom: 16,\n" +
            "paddingRight: 16,\n" +
            "borderWidth: 0,\n" +
            "background: \"#ffffff\",\n" +
            "id: \"root\",\n" +
            "name: \"FlexLayout\",\n" +
            "children: [\n" +
            "{\n" +
            "flexDirection: \"column\",\n" +
            "width: \"match_parent\",\n" +
            "height: \"90\",\n" +
            "flexWrap: \"nowrap\",\n" +
            "justifyContent: \"space_between\",\n" +
            "alignItems: \"flex_start\",\n" +
            "borderColor: \"#000000\",\n" +
            "borderWidth: 0,\n" +
            "background: \"transparent\",\n" +
            "flexGrow: 2,\n" +
            "flexShrink: 2,\n" +
            "id: \"c54c94\",\n" +
            "name: \"FlexLayout\",\n" +
            "children: [\n" +
            "{\n" +
            "width: \"match_parent\",\n" +
            "height: \"wrap_content\",\n" +
            "marginRight: 23,\n" +
            "borderColor: \"#000000\",\n" +
            "borderWidth: 0,\n" +
            "background: \"transparent\",\n" +
            "textSize: 15,\n" +
            "textColor: \"#222222\",\n" +
            "textAlign: \"left\",\n" +
            "lines: 1,\n" +
            "maxLines: 1,\n" +
            "text: \"${title}\",\n" +
            "id: \"b0040a\",\n" +
            "name: \"Text\",\n" +
            "ellipsize: \"end\",\n" +
            "onTap: {\n" +
            "type: \"clickEvent\"\n" +
            "}\n" +
            "},\n" +
            "{\n" +
            "flexDirection: \"row\",\n" +
            "flexWrap: \"nowrap\",\n" +
            "alignItems: \"flex_start\",\n" +
            "justifyContent: \"space_between\",\n" +
            "width: \"match_parent\",\n" +
            "height: \"wrap_content\",\n" +
            "id: \"virtualRowFlexLayout_c54c94\",\n" +
            "alginItems: \"center\",\n" +
            "name: \"FlexLayout\",\n" +
            "children: [\n" +
            "{\n" +
            "width: \"154\",\n" +
            "height: \"wrap_content\",\n" +
            "paddingTop: 2,\n" +
            "paddingLeft: 2,\n" +
            "paddingBottom: 2,\n" +
            "paddingRight: 0,\n" +
            "borderColor: \"#000000\",\n" +
            "borderWidth: 0,\n" +
            "ellipsize: \"end\",\n" +
            "background: \"transparent\",\n" +
            "textSize: 13,\n" +
            "textColor: \"#999999\",\n" +
            "textAlign: \"left\",\n" +
            "lines: 1,\n" +
            "maxLines: 1,\n" +
            "text: \"${source != null&&source!='' ? source : app.app_name}\",\n" +
            "flexGrow: 2,\n" +
            "flexShrink: 0,\n" +
            "id: \"e6997a\",\n" +
            "name: \"Text\",\n" +
            "onTap: {\n" +
            "type: \"clickEvent\"\n" +
            "}\n" +
            "},\n" +
            "{\n" +
            "width: 15,\n" +
            "height: 11,\n" +
            "marginRight: 23,\n" +
            "paddingTop: 2,\n" +
            "paddingLeft: 4,\n" +
            "paddingBottom: 2,\n" +
            "paddingRight: 4,\n" +
            "borderColor: \"rgba(255, 255, 255, 0.2)\",\n" +
            "borderWidth: 1,\n" +
            "borderRadius: 8,\n" +
            "background: \"transparent\",\n" +
            "textSize: 10,\n" +
            "textColor: \"rgba(22, 24, 35, 0.34)\",\n" +
            "textAlign: \"center\",\n" +
            "lines: 2,\n" +
            "flexShrink: \"0\",\n" +
            "maxLines: 2,\n" +
            "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_close_gray.png\",\n" +
            "id: \"0f9ce8\",\n" +
            "name: \"Image\",\n" +
            "onTap: {\n" +
            "type: \"dislike\"\n" +
            "}\n" +
            "}\n" +
            "]\n" +
            "}\n" +
            "],\n" +
            "onTap: {\n" +
            "type: \"clickEvent\"\n" +
            "}\n" +
            "},\n" +
            "{\n" +
            "width: 138,\n" +
            "ratio: 1.52,\n" +
            "borderColor: \"#000000\",\n" +
            "borderWidth: 0,\n" +
            "background: \"transparent\",\n" +
            "scaleType: \"centerInside\",\n" +
            "id: \"0e525b\",\n" +
            "flexShrink: \"0\",\n" +
            "name: \"FrameLayout\",\n" +
            "children: [\n" +
            "{\n" +
            "width: \"match_parent\",\n" +
            "height: \"match_parent\",\n" +
            "src: \"${image[0].url}\",\n" +
            "availability: \"${(image_mode != 5 && image_mode != 15 && image_mode != 154 && image_mode != 50) ? 'available':'unavailable'}\",\n" +
            "scaleType: \"centerCrop\",\n" +
            "isBgGaussianBlur: true,\n" +
            "id: \"videoImageBudgetImage_0e525b\",\n" +
            "name: \"Image\"\n" +
            "},\n" +
            "{\n" +
            "width: \"match_parent\",\n" +
            "height: \"match_parent\",\n" +
            "availability: \"${(image_mode == 5 || image_mode == 15 || image_mode == 154 || image_mode == 50 || image_mode == 166) ? 'available':'unavailable'}\",\n" +
            "src: \"${video.video_url}\",\n" +
            "id: \"VideoPlaceholder\",\n" +
            "name: \"VideoPlaceholder\",\n" +
            "onTap: {\n" +
            "type: \"pauseVideo\",\n" +
            "success: {\n" +
            "type: \"onShow\",\n" +
            "nodeId: \"convertViewShowPlayButtonFrame_0e525b\"\n" +
            "}\n" +
            "}\n" +
            "},\n" +
            "{\n" +
            "id: \"6d716b\",\n" +
            "name: \"Image\",\n" +
            "width: \"44\",\n" +
            "height: \"15\",\n" +
            "marginBottom: 0,\n" +
            "marginRight: 0,\n" +
            "paddingTop: 0,\n" +
            "paddingBottom: 0,\n" +
            "layoutGravity: \"bottom|right\",\n" +
            "scaleType: \"fitXY\",\n" +
            "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
            "flexShrink: \"1\",\n" +
            "onTap: {\n" +
            "type: \"openPolicy\"\n" +
            "}\n" +
            "},\n" +
            "{\n" +
            "background: \"#60000000\",\n" +
            "visibility: \"gone\",\n" +
            "width: \"match_parent\",\n" +
            "height: \"match_parent\",\n" +
            "id: \"convertViewShowPlayButtonFrame_0e525b\",\n" +
            "name: \"FrameLayout\",\n" +
            "children: [\n" +
            "{\n" +
            "width: 50,\n" +
            "height: 50,\n" +
            "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_play.png\",\n" +
            "scaleType: \"fitCenter\",\n" +
            "layoutGravity: \"center\",\n" +
            "id: \"convertViewShowPlayButton_0e525b\",\n" +
            "name: \"Image\"\n" +
            "}\n" +
            "],\n" +
            "onTap: {\n" +
            "type: \"playVideo\",\n" +
            "success: {\n" +
            "type: \"onDismiss\",\n" +
            "nodeId: \"convertViewShowPlayButtonFrame_0e525b\"\n" +
            "}\n" +
            "}\n" +
            "}\n" +
            "],\n" +
            "onTap: {\n" +
            "type: \"clickEvent\"\n" +
            "}\n" +
            "}\n" +
            "],\n" +
            "onTap: {\n" +
            "type: \"clickEvent\"\n" +
            "}\n" +
            "}\n" +
            "}";
        // The switch has no default label, so an unmatched id leaves jsonTemplate as initialized.
        // Each block ends in break. Without that, control falls into the next block and its
        // assignment overwrites the string just chosen.
        switch (templateId)
        {
            // Labels 2, 3, 5 and 16 carry no statements of their own and fall through into the one
            // shared block. Adding an id to this group only takes another label here.
            case 2:
            case 3:
            case 5:
            // The labels need not be in numeric order. 16 shares the block with 2, 3 and 5 and is
            // not grouped with 15 or 4.
            case 16:
            {
                // The column card with sdk_version "1.0.0". It has the same node ids and
                // expressions as templates[0], written with plain apostrophes where templates[0]
                // uses \' escapes, which give the same characters. Only this group of ids gets the
                // older sdk_version.
                jsonTemplate = "{\n" +
                        "template_info: {\n" +
                        "sdk_version: \"1.0.0\"\n" +
                        "},\n" +
                        "main_template: {\n" +
                        "id: \"flex_layout\",\n" +
                        "name: \"FlexLayout\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"wrap_content\",\n" +
                        "marginTop: \"0\",\n" +
                        "flexDirection: \"column\",\n" +
                        "background: \"#ffffff\",\n" +
                        "onTap: {\n" +
                        "type: \"clickEvent\"\n" +
                        "},\n" +
                        "children: [\n" +
                        "{\n" +
                        "id: \"bg_image\",\n" +
                        "name: \"Image\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"235\",\n" +
                        "marginTop: \"10\",\n" +
                        "marginLeft: \"10\",\n" +
                        "marginRight: \"10\",\n" +
                        "scaleType: \"fitXY\",\n" +
                        "src: \"${image[0].url}\",\n" +
                        "gravity: \"center\",\n" +
                        "visibility: \"${(image_mode != 5 && image_mode != 15 && image_mode != 154 && image_mode != 50) ? 'visible':'gone'}\",\n" +
                        "onTap: {\n" +
                        "type: \"clickEvent\"\n" +
                        "}\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"frame_layout\",\n" +
                        "name: \"FrameLayout\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"235\",\n" +
                        "marginTop: \"10\",\n" +
                        "marginLeft: \"10\",\n" +
                        "marginRight: \"10\",\n" +
                        "visibility: \"${(image_mode == 5 || image_mode == 15 || image_mode == 154 || image_mode == 50) ? 'visible':'gone'}\",\n" +
                        "onTap: {\n" +
                        "type: \"clickEvent\"\n" +
                        "},\n" +
                        "children: [\n" +
                        "{\n" +
                        "id: \"VideoPlaceholder\",\n" +
                        "name: \"VideoPlaceholder\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"match_parent\"\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"corver_container\",\n" +
                        "name: \"FrameLayout\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"235\",\n" +
                        "marginTop: \"0\",\n" +
                        "visibility: \"gone\",\n" +
                        "background: \"#50000000\",\n" +
                        "onTap: {\n" +
                        "type: \"clickEvent\"\n" +
                        "},\n" +
                        "children: [\n" +
                        "{\n" +
                        "id: \"center_container\",\n" +
                        "name: \"FlexLayout\",\n" +
                        "width: \"wrap_content\",\n" +
                        "height: \"wrap_content\",\n" +
                        "flexDirection: \"column\",\n" +
                        "layoutGravity: \"center\",\n" +
                        "alignItems: \"center\",\n" +
                        "children: [\n" +
                        "{\n" +
                        "id: \"logo_image\",\n" +
                        "name: \"Image\",\n" +
                        "width: \"48\",\n" +
                        "height: \"48\",\n" +
                        "marginTop: \"0\",\n" +
                        "scaleType: \"fitXY\",\n" +
                        "src: \"${icon.url}\",\n" +
                        "borderRadius: \"24\",\n" +
                        "onTap: {\n" +
                        "type: \"clickEvent\"\n" +
                        "}\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"logo_text\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"wrap_content\",\n" +
                        "height: \"wrap_content\",\n" +
                        "text: \"${source!=null && source!='' ? source : app.app_name}\",\n" +
                        "paddingLeft: \"2\",\n" +
                        "paddingRight: \"2\",\n" +
                        "paddingTop: \"2\",\n" +
                        "paddingBottom: \"2\",\n" +
                        "marginTop: \"12\",\n" +
                        "textColor: \"#ffffff\",\n" +
                        "textAlign: \"center\",\n" +
                        "textSize: \"10\",\n" +
                        "borderRadius: \"2\",\n" +
                        "maxLines: \"1\",\n" +
                        "alignSelf: \"center\",\n" +
                        "onTap: {\n" +
                        "type: \"clickEvent\"\n" +
                        "}\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"button\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"wrap_content\",\n" +
                        "height: \"wrap_content\",\n" +
                        "text: \"${button_text}\",\n" +
                        "paddingLeft: \"4\",\n" +
                        "paddingRight: \"4\",\n" +
                        "paddingTop: \"5\",\n" +
                        "paddingBottom: \"5\",\n" +
                        "marginTop: \"20\",\n" +
                        "textColor: \"#ffffff\",\n" +
                        "background: \"#1A73E8\",\n" +
                        "textAlign: \"center\",\n" +
                        "textSize: \"13\",\n" +
                        "borderRadius: \"2\",\n" +
                        "maxLines: \"1\",\n" +
                        "alignSelf: \"center\",\n" +
                        "onTap: {\n" +
                        "type: \"clickEvent\"\n" +
                        "}\n" +
                        "}\n" +
                        "]\n" +
                        "}\n" +
                        "]\n" +
                        "}\n" +
                        "]\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"title\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"wrap_content\",\n" +
                        "text: \"${title}\",\n" +
                        "marginTop: \"10\",\n" +
                        "marginLeft: \"10\",\n" +
                        "marginRight: \"10\",\n" +
                        "textColor: \"#000000\",\n" +
                        "background: \"#ffffff\",\n" +
                        "textAlign: \"left\",\n" +
                        "textSize: \"14\",\n" +
                        "maxLines: \"1\",\n" +
                        "onTap: {\n" +
                        "type: \"clickEvent\"\n" +
                        "}\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"bottom_container\",\n" +
                        "name: \"FrameLayout\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"wrap_content\",\n" +
                        "flexDirection: \"row\",\n" +
                        "marginLeft: \"10\",\n" +
                        "marginTop: \"10\",\n" +
                        "marginRight: \"10\",\n" +
                        "marginBottom: \"10\",\n" +
                        "onTap: {\n" +
                        "type: \"clickEvent\"\n" +
                        "},\n" +
                        "children: [\n" +
                        "{\n" +
                        "id: \"logo_icon\",\n" +
                        "name: \"Image\",\n" +
                        "width: \"44\",\n" +
                        "height: \"17\",\n" +
                        "marginLeft: \"0\",\n" +
                        "marginTop: \"0\",\n" +
                        "layoutGravity: \"left|center_vertical\",\n" +
                        "scaleType: \"fitXY\",\n" +
                        "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
                        "alignSelf: \"center\",\n" +
                        "onTap: {\n" +
                        "type: \"openPolicy\"\n" +
                        "}\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"source\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"wrap_content\",\n" +
                        "height: \"wrap_content\",\n" +
                        "text: \"${source!=null && source!='' ? source : app.app_name}\",\n" +
                        "marginLeft: \"46\",\n" +
                        "marginTop: \"0\",\n" +
                        "layoutGravity: \"left|center_vertical\",\n" +
                        "paddingLeft: \"2\",\n" +
                        "paddingRight: \"2\",\n" +
                        "paddingTop: \"2\",\n" +
                        "paddingBottom: \"2\",\n" +
                        "textColor: \"#161823\",\n" +
                        "background: \"#ffffff\",\n" +
                        "textAlign: \"center\",\n" +
                        "textSize: \"12\",\n" +
                        "alignSelf: \"center\",\n" +
                        "maxLines: \"1\",\n" +
                        "onTap: {\n" +
                        "type: \"clickEvent\"\n" +
                        "}\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"close\",\n" +
                        "name: \"Image\",\n" +
                        "width: \"13\",\n" +
                        "height: \"13\",\n" +
                        "alignSelf: \"center\",\n" +
                        "marginRight: \"0\",\n" +
                        "marginTop: \"0\",\n" +
                        "layoutGravity: \"right|center_vertical\",\n" +
                        "scaleType: \"fitXY\",\n" +
                        "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_mpNativebanner_close.png\",\n" +
                        "onTap: {\n" +
                        "type: \"dislike\"\n" +
                        "}\n" +
                        "}\n" +
                        "]\n" +
                        "}\n" +
                        "]\n" +
                        "}\n" +
                        "}\n";
                // Without this break, ids 2, 3, 5 and 16 would fall into case 4 and return its row
                // card instead.
                break;
            }
            // Only id 4 reaches the quoted-key row card.
            case 4:
            {
                // Quoted-key row card with the same node ids as flexTemplates[1]: media on the
                // left and text on the right. Its play button frame id ends in _6cf38b, and the
                // pauseVideo and playVideo actions must name that same id to show and hide it.
                jsonTemplate = "{\n" +
                        "  \"template_info\": {\n" +
                        "    \"sdk_version\": \"2.0.0\"\n" +
                        "  },\n" +
                        "  \"main_template\": {\n" +
                        "    \"flexDirection\": \"row\",\n" +
                        "    \"width\": \"match_parent\",\n" +
                        "    \"height\": \"wrap_content\",\n" +
                        "    \"flexWrap\": \"nowrap\",\n" +
                        "    \"justifyContent\": \"space_around\",\n" +
                        "    \"alignItems\": \"flex_start\",\n" +
                        "    \"paddingTop\": 16,\n" +
                        "    \"paddingLeft\": 16,\n" +
                        "    \"paddingBottom\": 16,\n" +
                        "    \"paddingRight\": 16,\n" +
                        "    \"borderWidth\": 0,\n" +
                        "    \"background\": \"#ffffff\",\n" +
                        "    \"id\": \"root\",\n" +
                        "    \"name\": \"FlexLayout\",\n" +
                        "    \"children\": [\n" +
                        "      {\n" +
                        "        \"width\": 138,\n" +
                        "        \"ratio\": 1.52,\n" +
                        "        \"borderColor\": \"#000000\",\n" +
                        "        \"borderWidth\": 0,\n" +
                        "        \"background\": \"transparent\",\n" +
                        "        \"scaleType\": \"centerInside\",\n" +
                        "        \"id\": \"6cf38b\",\n" +
                        "        \"name\": \"FrameLayout\",\n" +
                        "        \"children\": [\n" +
                        "          {\n" +
                        "            \"width\": \"match_parent\",\n" +
                        "            \"height\": \"match_parent\",\n" +
                        "            \"src\": \"${image[0].url}\",\n" +
                        "            \"availability\": \"${(image_mode != 5 && image_mode != 15 && image_mode != 154 && image_mode != 50) ? 'available' : 'unavailable'}\",\n" +
                        "            \"scaleType\": \"${image_mode == 131 || image_mode == 2 || image_mode == 4 ? 'fitCenter' : 'centerCrop'}\",\n" +
                        "            \"isBgGaussianBlur\": true,\n" +
                        "            \"id\": \"videoImageBudgetImage_6cf38b\",\n" +
                        "            \"name\": \"Image\"\n" +
                        "          },\n" +
                        "          {\n" +
                        "            \"width\": \"match_parent\",\n" +
                        "            \"height\": \"match_parent\",\n" +
                        "            \"availability\": \"${(image_mode == 5 || image_mode == 15 || image_mode == 154 || image_mode == 50 || image_mode == 166) ? 'available' : 'unavailable'}\",\n" +
                        "            \"src\": \"${video.video_url}\",\n" +
                        "            \"coverSrc\": \"${image[0].url}\",\n" +
                        "            \"id\": \"VideoPlaceholder\",\n" +
                        "            \"name\": \"VideoPlaceholder\",\n" +
                        "            \"onTap\": {\n" +
                        "              \"type\": \"pauseVideo\",\n" +
                        "              \"success\": {\n" +
                        "                \"type\": \"onShow\",\n" +
                        "                \"nodeId\": \"convertViewShowPlayButtonFrame_6cf38b\"\n" +
                        "              }\n" +
                        "            }\n" +
                        "          },\n" +
                        "          {\n" +
                        "            \"layoutGravity\": \"bottom|right\",\n" +
                        "            \"width\": 44,\n" +
                        "            \"height\": 15,\n" +
                        "            \"scaleType\": \"fitCenter\",\n" +
                        "            \"flexShrink\": 1,\n" +
                        "            \"src\": \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
                        "            \"id\": \"5b5076\",\n" +
                        "            \"name\": \"Image\",\n" +
                        "            \"onTap\": {\n" +
                        "              \"type\": \"openPolicy\"\n" +
                        "            }\n" +
                        "          },\n" +
                        "          {\n" +
                        "            \"background\": \"#60000000\",\n" +
                        "            \"visibility\": \"gone\",\n" +
                        "            \"width\": \"match_parent\",\n" +
                        "            \"height\": \"match_parent\",\n" +
                        "            \"id\": \"convertViewShowPlayButtonFrame_6cf38b\",\n" +
                        "            \"name\": \"FrameLayout\",\n" +
                        "            \"children\": [\n" +
                        "              {\n" +
                        "                \"width\": 50,\n" +
                        "                \"height\": 50,\n" +
                        "                \"src\": \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_play.png\",\n" +
                        "                \"scaleType\": \"fitCenter\",\n" +
                        "                \"layoutGravity\": \"center\",\n" +
                        "                \"id\": \"convertViewShowPlayButton_6cf38b\",\n" +
                        "                \"name\": \"Image\"\n" +
                        "              }\n" +
                        "            ],\n" +
                        "            \"onTap\": {\n" +
                        "              \"type\": \"playVideo\",\n" +
                        "              \"success\": {\n" +
                        "                \"type\": \"onDismiss\",\n" +
                        "                \"nodeId\": \"convertViewShowPlayButtonFrame_6cf38b\"\n" +
                        "              }\n" +
                        "            }\n" +
                        "          }\n" +
                        "        ],\n" +
                        "        \"onTap\": {\n" +
                        "          \"type\": \"clickEvent\"\n" +
                        "        }\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"flexDirection\": \"column\",\n" +
                        "        \"width\": \"match_parent\",\n" +
                        "        \"height\": \"wrap_content\",\n" +
                        "        \"flexWrap\": \"nowrap\",\n" +
                        "        \"justifyContent\": \"flex_start\",\n" +
                        "        \"alignItems\": \"flex_start\",\n" +
                        "        \"borderColor\": \"#000000\",\n" +
                        "        \"borderWidth\": 0,\n" +
                        "        \"background\": \"transparent\",\n" +
                        "        \"flexGrow\": 2,\n" +
                        "        \"flexShrink\": 2,\n" +
                        "        \"id\": \"6e715c\",\n" +
                        "        \"name\": \"FlexLayout\",\n" +
                        "        \"children\": [\n" +
                        "          {\n" +
                        "            \"width\": \"wrap_content\",\n" +
                        "            \"height\": \"wrap_content\",\n" +
                        "            \"marginLeft\": 23,\n" +
                        "            \"marginBottom\": 53,\n" +
                        "            \"borderColor\": \"#000000\",\n" +
                        "            \"borderWidth\": 0,\n" +
                        "            \"background\": \"transparent\",\n" +
                        "            \"textSize\": 15,\n" +
                        "            \"textColor\": \"#222222\",\n" +
                        "            \"textAlign\": \"left\",\n" +
                        "            \"lines\": 1,\n" +
                        "            \"maxLines\": 1,\n" +
                        "            \"textStyle\": \"bold\",\n" +
                        "            \"ellipsize\": \"end\",\n" +
                        "            \"text\": \"${title}\",\n" +
                        "            \"id\": \"bd5cfc\",\n" +
                        "            \"name\": \"Text\",\n" +
                        "            \"onTap\": {\n" +
                        "              \"type\": \"clickEvent\"\n" +
                        "            }\n" +
                        "          },\n" +
                        "          {\n" +
                        "            \"flexDirection\": \"row\",\n" +
                        "            \"flexWrap\": \"nowrap\",\n" +
                        "            \"alignItems\": \"flex_start\",\n" +
                        "            \"justifyContent\": \"space_between\",\n" +
                        "            \"width\": \"match_parent\",\n" +
                        "            \"height\": \"wrap_content\",\n" +
                        "            \"id\": \"virtualRowFlexLayout_6e715c\",\n" +
                        "            \"name\": \"FlexLayout\",\n" +
                        "            \"children\": [\n" +
                        "              {\n" +
                        "                \"width\": \"wrap_content\",\n" +
                        "                \"height\": \"wrap_content\",\n" +
                        "                \"marginLeft\": 23,\n" +
                        "                \"paddingTop\": 2,\n" +
                        "                \"paddingLeft\": 2,\n" +
                        "                \"paddingBottom\": 2,\n" +
                        "                \"paddingRight\": 2,\n" +
                        "                \"borderColor\": \"#000000\",\n" +
                        "                \"borderWidth\": 0,\n" +
                        "                \"background\": \"transparent\",\n" +
                        "                \"textSize\": 13,\n" +
                        "                \"textColor\": \"#999999\",\n" +
                        "                \"textAlign\": \"left\",\n" +
                        "                \"lines\": 1,\n" +
                        "                \"maxLines\": 1,\n" +
                        "                \"text\": \"${source != null && source != '' ? source : app.app_name}\",\n" +
                        "                \"flexGrow\": 0,\n" +
                        "                \"flexShrink\": 0,\n" +
                        "                \"id\": \"e5a85b\",\n" +
                        "                \"name\": \"Text\",\n" +
                        "                \"h5_convertSource\": \"origin(e5a85b)(source)\",\n" +
                        "                \"onTap\": {\n" +
                        "                  \"type\": \"clickEvent\"\n" +
                        "                }\n" +
                        "              },\n" +
                        "              {\n" +
                        "                \"width\": 11,\n" +
                        "                \"height\": 11,\n" +
                        "                \"src\": \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_close_gray.png\",\n" +
                        "                \"scaleType\": \"fitXY\",\n" +
                        "                \"flexShrink\": \"0\",\n" +
                        "                \"id\": \"c4df7f\",\n" +
                        "                \"name\": \"Image\",\n" +
                        "                \"alignSelf\": \"center\",\n" +
                        "                \"onTap\": {\n" +
                        "                  \"type\": \"dislike\"\n" +
                        "                }\n" +
                        "              }\n" +
                        "            ]\n" +
                        "          }\n" +
                        "        ],\n" +
                        "        \"onTap\": {\n" +
                        "          \"type\": \"clickEvent\"\n" +
                        "        }\n" +
                        "      }\n" +
                        "    ],\n" +
                        "    \"onTap\": {\n" +
                        "      \"type\": \"clickEvent\"\n" +
                        "    }\n" +
                        "  }\n" +
                        "}";
                // Without this break, id 4 would fall into case 15 and return the video frame
                // template.
                break;
            }
            // Only id 15 reaches the video frame layout.
            case 15:
            {
                // Video frame with a fixed-text dislike label, a developer info block and a bottom
                // card. It has the same node ids and expressions as liveTemplates[0]. Its
                // background value is written without a leading '#', exactly as in that array
                // entry.
                jsonTemplate = "{\n" +
                        "template_info: {\n" +
                        "sdk_version: \"2.0.0\"\n" +
                        "},\n" +
                        "main_template: {\n" +
                        "id: \"frame_layout\",\n" +
                        "name: \"FrameLayout\",\n" +
                        "width: \"match_parent\",\n" +
                        "background: \"44ffa000\",\n" +
                        "borderRadius: \"6\",\n" +
                        "height: \"wrap_content\",\n" +
                        "onTap: {\n" +
                        "type: \"clickEvent\"\n" +
                        "},\n" +
                        "children: [\n" +
                        "{\n" +
                        "id: \"VideoPlaceholder\",\n" +
                        "name: \"VideoPlaceholder\",\n" +
                        "width: \"match_parent\",\n" +
                        "ratio: \"0.56\",\n" +
                        "layoutGravity: \"center\",\n" +
                        "coverSrc: \"${video.cover_url}\",\n" +
                        "src: \"${video.video_url}\",\n" +
                        "onTap: {\n" +
                        "type: \"clickEvent\"\n" +
                        "}\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"logo_container\",\n" +
                        "name: \"FlexLayout\",\n" +
                        "width: \"80\",\n" +
                        "height: \"wrap_content\",\n" +
                        "flexDirection: \"row\",\n" +
                        "layoutGravity: \"left|top\",\n" +
                        "marginLeft: \"17\",\n" +
                        "marginTop: \"12\",\n" +
                        "children: [\n" +
                        "{\n" +
                        "id: \"ad_logo\",\n" +
                        "name: \"Image\",\n" +
                        "width: \"40\",\n" +
                        "height: \"17\",\n" +
                        "flexShrink: \"0\",\n" +
                        "alignSelf: \"center\",\n" +
                        "src: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_logoAd.png\",\n" +
                        "scaleType: \"fitXY\",\n" +
                        "visibility: \"${adx_name==null||adx_name==''?'visible':'gone'}\",\n" +
                        "onTap: {\n" +
                        "type: \"openPolicy\"\n" +
                        "}\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"adx_logo\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"wrap_content\",\n" +
                        "height: \"17\",\n" +
                        "alignSelf: \"center\",\n" +
                        "flexShrink: \"0\",\n" +
                        "background: \"#1F161823\",\n" +
                        "visibility: \"${adx_name==null||adx_name==''?'gone':'visible'}\",\n" +
                        "textSize: \"8\",\n" +
                        "text: \"${adx_name}\",\n" +
                        "textColor: \"#BFFFFFFF\",\n" +
                        "textAlign: \"center\",\n" +
                        "borderRadius: \"3\",\n" +
                        "padding: \"2\"\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"mute_image\",\n" +
                        "name: \"Image\",\n" +
                        "width: \"30\",\n" +
                        "height: \"30\",\n" +
                        "marginLeft: \"15\",\n" +
                        "padding: \"7\",\n" +
                        "flexShrink: \"0\",\n" +
                        "scaleType: \"fitXY\",\n" +
                        "background: \"#00222435\",\n" +
                        "src: \"${setting.voice_control == true ? 'https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice_silent.png' : 'https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice.png'}\",\n" +
                        "onTap: {\n" +
                        "type: \"muteVideo\",\n" +
                        "video_control: \"1\",\n" +
                        "muteSrc: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice_silent.png\",\n" +
                        "unmuteSrc: \"https://sf3-fe-tos.pglstatp-toutiao.com/obj/csj-sdk-static/resources/bu_voice.png\"\n" +
                        "}\n" +
                        "}\n" +
                        "]\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"dislike\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"wrap_content\",\n" +
                        "height: \"wrap_content\",\n" +
                        "text: \"反馈\",\n" +
                        "marginRight: \"16\",\n" +
                        "marginTop: \"12\",\n" +
                        "paddingLeft: \"8\",\n" +
                        "paddingRight: \"8\",\n" +
                        "paddingTop: \"5\",\n" +
                        "paddingBottom: \"5\",\n" +
                        "layoutGravity: \"right|top\",\n" +
                        "textColor: \"#ffffff\",\n" +
                        "background: \"#50000000\",\n" +
                        "textAlign: \"center\",\n" +
                        "textSize: \"14\",\n" +
                        "borderRadius: \"14\",\n" +
                        "maxLines: \"1\",\n" +
                        "onTap: {\n" +
                        "type: \"dislike\"\n" +
                        "}\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"legacy_container\",\n" +
                        "name: \"FlexLayout\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"wrap_content\",\n" +
                        "marginLeft: \"16\",\n" +
                        "flexDirection: \"column\",\n" +
                        "visibility: \"${interaction_type!=4||tpl_info.dynamic_creative.developer_name==null||dynamic_creative.developer_name==''||tpl_info.dynamic_creative.app_version==null||tpl_info.dynamic_creative.app_version==''?'gone':'visible'}\",\n" +
                        "marginTop: \"50\",\n" +
                        "children: [\n" +
                        "{\n" +
                        "id: \"developer_name\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"wrap_content\",\n" +
                        "text: \"${tpl_info.dynamic_creative.developer_name}\",\n" +
                        "textColor: \"#FFFFFF\",\n" +
                        "textSize: \"10\",\n" +
                        "shadowColor: \"#26000000\",\n" +
                        "shadowRadius: \"2\",\n" +
                        "shadowDx: \"0\",\n" +
                        "shadowDy: \"2\",\n" +
                        "maxLines: \"1\"\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"flex_legacy_container\",\n" +
                        "name: \"FlexLayout\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"wrap_content\",\n" +
                        "marginTop: \"7\",\n" +
                        "flexDirection: \"row\",\n" +
                        "children: [\n" +
                        "{\n" +
                        "id: \"function_desc\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"wrap_content\",\n" +
                        "height: \"wrap_content\",\n" +
                        "text: \"功能\",\n" +
                        "textColor: \"#FFFFFF\",\n" +
                        "textSize: \"10\",\n" +
                        "shadowColor: \"#26000000\",\n" +
                        "shadowRadius: \"2\",\n" +
                        "shadowDx: \"0\",\n" +
                        "shadowDy: \"2\",\n" +
                        "onTap: {\n" +
                        "type: \"openAppFunctionDesc\"\n" +
                        "}\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"split_line_01\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"wrap_content\",\n" +
                        "height: \"wrap_content\",\n" +
                        "text: \" | \",\n" +
                        "textColor: \"#FFFFFF\",\n" +
                        "textSize: \"10\",\n" +
                        "shadowColor: \"#26000000\",\n" +
                        "shadowRadius: \"2\",\n" +
                        "shadowDx: \"0\",\n" +
                        "shadowDy: \"2\",\n" +
                        "onTap: {\n" +
                        "type: \"clickEvent\"\n" +
                        "}\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"permission\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"wrap_content\",\n" +
                        "height: \"wrap_content\",\n" +
                        "text: \"权限\",\n" +
                        "textColor: \"#FFFFFF\",\n" +
                        "textSize: \"10\",\n" +
                        "shadowColor: \"#26000000\",\n" +
                        "shadowRadius: \"2\",\n" +
                        "shadowDx: \"0\",\n" +
                        "shadowDy: \"2\",\n" +
                        "onTap: {\n" +
                        "type: \"openAppPermission\"\n" +
                        "}\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"split_line_02\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"wrap_content\",\n" +
                        "height: \"wrap_content\",\n" +
                        "text: \" | \",\n" +
                        "textColor: \"#FFFFFF\",\n" +
                        "textSize: \"10\",\n" +
                        "shadowColor: \"#26000000\",\n" +
                        "shadowRadius: \"2\",\n" +
                        "shadowDx: \"0\",\n" +
                        "shadowDy: \"2\",\n" +
                        "onTap: {\n" +
                        "type: \"clickEvent\"\n" +
                        "}\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"privacy_policy\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"wrap_content\",\n" +
                        "height: \"wrap_content\",\n" +
                        "text: \"隐私\",\n" +
                        "textColor: \"#FFFFFF\",\n" +
                        "textSize: \"10\",\n" +
                        "onTap: {\n" +
                        "type: \"openAppPolicy\"\n" +
                        "}\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"privacy_policy\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"wrap_content\",\n" +
                        "height: \"wrap_content\",\n" +
                        "marginLeft: \"8\",\n" +
                        "text: \"${'版本号:' + tpl_info.dynamic_creative.app_version}\",\n" +
                        "textColor: \"#FFFFFF\",\n" +
                        "textSize: \"10\",\n" +
                        "shadowColor: \"#26000000\",\n" +
                        "shadowRadius: \"2\",\n" +
                        "shadowDx: \"0\",\n" +
                        "shadowDy: \"2\",\n" +
                        "onTap: {\n" +
                        "type: \"clickEvent\"\n" +
                        "}\n" +
                        "}\n" +
                        "]\n" +
                        "}\n" +
                        "]\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"bottom_card_container\",\n" +
                        "name: \"FlexLayout\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"wrap_content\",\n" +
                        "layoutGravity: \"bottom\",\n" +
                        "background: \"#57000000\",\n" +
                        "borderRadius: \"5\",\n" +
                        "marginLeft: \"16\",\n" +
                        "marginRight: \"16\",\n" +
                        "marginBottom: \"16\",\n" +
                        "flexDirection: \"column\",\n" +
                        "children: [\n" +
                        "{\n" +
                        "id: \"top_container\",\n" +
                        "name: \"FlexLayout\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"70\",\n" +
                        "marginTop: \"16\",\n" +
                        "marginLeft: \"16\",\n" +
                        "marginRight: \"16\",\n" +
                        "flexDirection: \"row\",\n" +
                        "children: [\n" +
                        "{\n" +
                        "id: \"card_icon\",\n" +
                        "name: \"Image\",\n" +
                        "width: \"70\",\n" +
                        "height: \"70\",\n" +
                        "flexShrink: \"0\",\n" +
                        "borderRadius: \"10\",\n" +
                        "src: \"${icon.url}\",\n" +
                        "scaleType: \"fitXY\"\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"bottom_text_container\",\n" +
                        "name: \"FlexLayout\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"70\",\n" +
                        "flexDirection: \"column\",\n" +
                        "marginLeft: \"5\",\n" +
                        "justifyContent: \"space_between\",\n" +
                        "children: [\n" +
                        "{\n" +
                        "id: \"text_top_container\",\n" +
                        "name: \"FlexLayout\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"wrap_content\",\n" +
                        "flexDirection: \"row\",\n" +
                        "children: [\n" +
                        "{\n" +
                        "id: \"card_title_text\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"wrap_content\",\n" +
                        "text: \"${source==null||source==''?app.app_name:source}\",\n" +
                        "textColor: \"#FFFFFF\",\n" +
                        "textStyle: \"bold\",\n" +
                        "textSize: \"18\",\n" +
                        "ellipsize: \"end\",\n" +
                        "maxLines: \"1\"\n" +
                        "}\n" +
                        "]\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"card_content_text\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"wrap_content\",\n" +
                        "text: \"${title}\",\n" +
                        "textColor: \"#FFFFFF\",\n" +
                        "textSize: \"14\",\n" +
                        "maxLine: \"2\",\n" +
                        "ellipsize: \"end\"\n" +
                        "}\n" +
                        "]\n" +
                        "}\n" +
                        "]\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"card_download_btn\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"36\",\n" +
                        "background: \"#FA6725\",\n" +
                        "marginTop: \"8\",\n" +
                        "marginBottom: \"16\",\n" +
                        "marginLeft: \"16\",\n" +
                        "marginRight: \"16\",\n" +
                        "text: \"${button_text==null||button_text==''?'查看详情':button_text}\",\n" +
                        "textAlign: \"center\",\n" +
                        "textColor: \"#ffffff\",\n" +
                        "borderRadius: \"18\",\n" +
                        "textSize: \"16\"\n" +
                        "}\n" +
                        "]\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"corver_container\",\n" +
                        "name: \"FrameLayout\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"match_parent\",\n" +
                        "background: \"#CC000000\",\n" +
                        "onTap: {\n" +
                        "type: \"clickEvent\"\n" +
                        "},\n" +
                        "visibility: \"gone\",\n" +
                        "children: [\n" +
                        "{\n" +
                        "id: \"center_container\",\n" +
                        "name: \"FlexLayout\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"wrap_content\",\n" +
                        "flexDirection: \"column\",\n" +
                        "layoutGravity: \"center\",\n" +
                        "marginLeft: \"55\",\n" +
                        "marginRight: \"55\",\n" +
                        "alignItems: \"center\",\n" +
                        "children: [\n" +
                        "{\n" +
                        "id: \"logo_image\",\n" +
                        "name: \"Image\",\n" +
                        "width: \"70\",\n" +
                        "height: \"70\",\n" +
                        "marginTop: \"0\",\n" +
                        "scaleType: \"fitXY\",\n" +
                        "src: \"${icon.url}\",\n" +
                        "borderRadius: \"10\"\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"logo_text\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"wrap_content\",\n" +
                        "height: \"wrap_content\",\n" +
                        "text: \"${source==null||source==''?app.app_name:source}\",\n" +
                        "paddingLeft: \"2\",\n" +
                        "paddingRight: \"2\",\n" +
                        "paddingTop: \"2\",\n" +
                        "paddingBottom: \"2\",\n" +
                        "marginTop: \"12\",\n" +
                        "textColor: \"#ffffff\",\n" +
                        "textAlign: \"center\",\n" +
                        "textStyle: \"bold\",\n" +
                        "textSize: \"20\",\n" +
                        "borderRadius: \"2\",\n" +
                        "maxLines: \"1\",\n" +
                        "alignSelf: \"center\"\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"cover_content_text\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"wrap_content\",\n" +
                        "height: \"wrap_content\",\n" +
                        "text: \"${title}\",\n" +
                        "paddingLeft: \"2\",\n" +
                        "paddingRight: \"2\",\n" +
                        "paddingTop: \"2\",\n" +
                        "paddingBottom: \"2\",\n" +
                        "marginTop: \"12\",\n" +
                        "textColor: \"#ffffff\",\n" +
                        "textAlign: \"center\",\n" +
                        "textSize: \"16\",\n" +
                        "borderRadius: \"2\",\n" +
                        "ellipsize: \"end\",\n" +
                        "maxLines: \"2\",\n" +
                        "alignSelf: \"center\"\n" +
                        "},\n" +
                        "{\n" +
                        "id: \"button\",\n" +
                        "name: \"Text\",\n" +
                        "width: \"match_parent\",\n" +
                        "height: \"36\",\n" +
                        "text: \"${button_text==null||button_text==''?'查看详情':button_text}\",\n" +
                        "paddingLeft: \"4\",\n" +
                        "paddingRight: \"4\",\n" +
                        "paddingTop: \"5\",\n" +
                        "paddingBottom: \"5\",\n" +
                        "marginTop: \"20\",\n" +
                        "textColor: \"#ffffff\",\n" +
                        "background: \"#FA6725\",\n" +
                        "textAlign: \"center\",\n" +
                        "textSize: \"15\",\n" +
                        "borderRadius: \"18\",\n" +
                        "maxLines: \"1\",\n" +
                        "alignSelf: \"center\"\n" +
                        "}\n" +
                        "]\n" +
                        "}\n" +
                        "]\n" +
                        "}\n" +
                        "]\n" +
                        "}\n" +
                        "}";
                // This is the last block, so the break changes nothing now. It keeps any case
                // added after it from running into this assignment.
                break;
            }
        }
        // Never null: the initializer and every case assign non-null literals.
        return jsonTemplate;
    }
    // The TemplateBase override. Only fromLocation affects the result, and material and location
    // are not read here. So getTemplate(null, 0, 4) returns the quoted-key row card, and
    // getTemplate(x, 9, 2) returns the version 1.0.0 column card.
    @Override
    public String getTemplate(AdMaterial material, int location, int fromLocation) {
        // String values are immutable, so callers can keep or share the returned text without
        // copying it.
        return buildTemplate(fromLocation);
    }

    public static String[] stringTable;

}
