/*
 * Fetches a list of sects through the repository and hands it to the attached view, or hands over
 * a list embedded in the class when the request fails. loadSectList sets the resource type on one
 * reused request object, subscribes to model.getSectList, and sends the outcome to handleResponse
 * or handleError. Both paths end in notifySuccess, so the view gets onDataLoaded either way; in
 * this class, onFailed is reached only through notifyFailed. Results go to mvpView, which is
 * inherited from BasePresenter, and are dropped while it is null.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.GetSectListRequest;
import com.dr.iptv.msg.res.GetSectListResponse;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

/**
 * The type arguments tie the model to ApiRepository and the view to
 * BaseViewDelegate<GetSectListResponse>. As a result, mvpView's onDataLoaded takes exactly the
 * GetSectListResponse that the network call or the embedded JSON produces, and no conversion step
 * is needed between the two.
 */
public class SectListPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<GetSectListResponse>> {

    private String tag = "SectListPresenter";

    /**
     * Starts one asynchronous load for the given resource type and returns at once; the result
     * arrives later through handleResponse or handleError. Any int is passed through unchecked.
     * Each call starts a new subscription, so calling it twice in a row leaves two requests in
     * flight, and each one calls notifySuccess when it completes.
     */
    public void loadSectList(int resType) {

        // The request object is the single instance held in the request field, not a new one per
        // call. This line therefore overwrites the resType of that shared object. Whatever
        // getSectList reads from it sees the latest value passed to loadSectList.
        request.setResType(resType);

        // The repository call, the transformer, the success handler and the error handler are
        // combined by subscribe, and the result is registered through addDisposable from
        // BasePresenter. The handlers are bound method references to this presenter, so they can
        // reach mvpView and the embedded JSON. Their throws Exception clauses fit a handler type
        // that is allowed to throw checked exceptions.
        addDisposable(subscribe(model.getSectList(request), createTransformer(true),
                this::handleResponse,
                this::handleError)
        );
    }

    /**
     * The success handler for the subscription in loadSectList. The response is forwarded as
     * received, without looking at its code or text fields. A response the server marks as
     * unsuccessful still reaches the view through onDataLoaded, in the same way as a successful
     * one.
     */
    private void handleResponse(GetSectListResponse response) throws Exception {
        // Delegates to the public notifySuccess, so the null check on the view and the delivery
        // stay in one place that is shared with the fallback path.
        notifySuccess(response);
    }

    // On a request error the bundled sect list is delivered instead.
    private void handleError(ApiException e) throws Exception {
        // The ApiException is not read, so every error passed to this handler is treated the same
        // way and produces the same embedded list. The view gets onDataLoaded rather than onFailed
        // and cannot tell from the type or call which source the data came from.
        loadLocalSects();
    }


    /**
     * Builds the fallback response by parsing mockJson with the Gson instance held by
     * BaseApp.instance. It parses again on each call, so every fallback delivers a fresh
     * GetSectListResponse object. A later change to mockJson, which is a non-final field, takes
     * effect on the next call.
     */
    private void loadLocalSects(){
        // Gson maps JSON keys to fields of GetSectListResponse by name, ignores keys that have no
        // matching field, and leaves fields without a key at their default values. A key renamed
        // in the response class therefore fails silently and does not throw. A parse exception
        // from malformed text would escape from handleError.
        notifySuccess(BaseApp.instance.getGson().fromJson (mockJson, GetSectListResponse.class));
    }

    /**
     * Public so that callers outside this class can push a response to the view as well. Within
     * this class, both the network path and the fallback path use it. When no view is attached,
     * the response is discarded and nothing is queued for later delivery.
     */
    public void notifySuccess(GetSectListResponse response) {
        // Reads mvpView once into a local variable. The null check and the call then use the same
        // reference, so a view that is cleared between the two steps cannot cause a
        // NullPointerException here.
        BaseViewDelegate<GetSectListResponse> view = mvpView;
        // A null view means nothing receives the data. The method then returns without error, and
        // the response is lost.
        if (view != null) {
            // The full response object is passed, including its code, text and sects fields, so
            // the view decides what to show from it.
            view.onDataLoaded(response);
        }
    }


    /**
     * The failure counterpart of notifySuccess. It passes a text message to the view's onFailed
     * and follows the same pattern: read mvpView once, then check it for null. If no view is
     * attached, the message is dropped without any error.
     */
    public void notifyFailed(String text) {
        // The local copy serves the same purpose as in notifySuccess: the check and the call must
        // see the same view reference.
        BaseViewDelegate<GetSectListResponse> view = mvpView;
        if (view != null) {
            // The text is passed on as given. A null or empty message is not replaced here, so the
            // view has to handle those cases itself.
            view.onFailed(text);
        }
    }

    /**
     * The one request object reused by every loadSectList call; only its resType is set in this
     * class. Although it is declared after the methods, field initializers run during
     * construction, so it is set before any caller outside the constructor can reach loadSectList.
     */
    private final GetSectListRequest request = new GetSectListRequest();

    /**
     * Passes only the repository to the superclass, and no view is given. Until mvpView is set
     * some other way, notifySuccess and notifyFailed discard what they receive, including the
     * embedded fallback list.
     */
    public SectListPresenter(ApiRepository model) {
        super(model);

    }

    /**
     * Passes both the repository and the view to the superclass. Once construction completes,
     * results from loadSectList can reach the view without a separate attach step in this class.
     */
    public SectListPresenter(ApiRepository model, BaseViewDelegate<GetSectListResponse> view) {
        super(model, view);
    }


    /**
     * The fallback response text read by loadLocalSects. It is a top-level object with streamNo,
     * code, text, a null tag and a sects array. Every element in the array has code and name
     * strings, null imgs and imgsJSON, isset 0, albumTotal 0 and hasNew false. Each image value is
     * either a relative path or an empty string, so anything that builds image addresses from the
     * list must handle the empty case. The field is non-final and package-private, so other code
     * in this package can replace the text before the next fallback.
     */
    String mockJson = "{\n" +
            "  \"streamNo\": \"00001l7Qj81k2k806864\",\n" +
            "  \"code\": 10000000,\n" +
            "  \"text\": \"成功\",\n" +
            "  \"tag\": null,\n" +
            "  \"sects\": [\n" +
            "    {\n" +
            "      \"code\": \"yuju\",\n" +
            "      \"name\": \"豫剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"OPERATE/SECT_IMAGE/C/B/豫剧_GFET.jpg\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"hmx\",\n" +
            "      \"name\": \"黄梅戏\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"OPERATE/SECT_IMAGE/D/A/黄梅戏_888Z.jpg\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"yueju\",\n" +
            "      \"name\": \"越剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"OPERATE/SECT_IMAGE/D/A/越剧_LLU2.jpg\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"jingju\",\n" +
            "      \"name\": \"京剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"OPERATE/SECT_IMAGE/A/B/京剧_16PI.jpg\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"pingju\",\n" +
            "      \"name\": \"评剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"OPERATE/SECT_IMAGE/C/B/评剧_L6XE.jpg\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"quju\",\n" +
            "      \"name\": \"曲剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"OPERATE/SECT_IMAGE/D/B/曲剧_ZR47.jpg\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"hnzz\",\n" +
            "      \"name\": \"坠子\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"OPERATE/SECT_IMAGE/B/C/坠子_LBF8.jpg\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"qinq\",\n" +
            "      \"name\": \"秦腔\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"OPERATE/SECT_IMAGE/C/C/秦腔_ZH8R.jpg\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"hbbz\",\n" +
            "      \"name\": \"河北梆子\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"OPERATE/SECT_IMAGE/B/D/河北梆子_1NS4.jpg\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"chaoju\",\n" +
            "      \"name\": \"潮剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"OPERATE/SECT_IMAGE/C/B/潮剧_QFNM.jpg\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"gddx\",\n" +
            "      \"name\": \"粤剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"OPERATE/SECT_IMAGE/B/C/粤剧-1_7IO3.jpg\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"huju\",\n" +
            "      \"name\": \"沪剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"OPERATE/SECT_IMAGE/C/C/沪剧_JQAQ.jpg\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"ejx\",\n" +
            "      \"name\": \"二夹弦\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"OPERATE/SECT_IMAGE/C/C/二夹弦_669M.jpg\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"kunqu\",\n" +
            "      \"name\": \"昆曲\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"OPERATE/SECT_IMAGE/A/B/昆曲_RKPF.jpg\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"hnqs\",\n" +
            "      \"name\": \"河南琴书\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"OPERATE/SECT_IMAGE/C/C/河南琴书_I7VW.jpg\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"gaojiaxi\",\n" +
            "      \"name\": \"高甲戏\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"danxian\",\n" +
            "      \"name\": \"单弦\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"longjv\",\n" +
            "      \"name\": \"陇剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"yaoju\",\n" +
            "      \"name\": \"姚剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"liuqx\",\n" +
            "      \"name\": \"柳琴戏\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"zangxi\",\n" +
            "      \"name\": \"藏戏\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"SDBZ\",\n" +
            "      \"name\": \"上党梆子\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"spd\",\n" +
            "      \"name\": \"四平调\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"other\",\n" +
            "      \"name\": \"其他\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"gzx\",\n" +
            "      \"name\": \"歌仔戏\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"UGC\",\n" +
            "      \"name\": \"UGC视频\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"qzx\",\n" +
            "      \"name\": \"曲子戏\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"bangzi\",\n" +
            "      \"name\": \"梆子\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"xiju\",\n" +
            "      \"name\": \"锡剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"lvjv\",\n" +
            "      \"name\": \"吕剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"dbdg\",\n" +
            "      \"name\": \"东北大鼓\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"xcx\",\n" +
            "      \"name\": \"新城戏\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"bdld\",\n" +
            "      \"name\": \"保定老调\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"luju\",\n" +
            "      \"name\": \"庐剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"huaju\",\n" +
            "      \"name\": \"话剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"LT\",\n" +
            "      \"name\": \"乱弹\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"wb\",\n" +
            "      \"name\": \"宛梆\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"ERZ\",\n" +
            "      \"name\": \"二人转\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"huagx\",\n" +
            "      \"name\": \"花鼓戏\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"chuanju\",\n" +
            "      \"name\": \"川剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"OPERATE/SECT_IMAGE/D/A/川剧(1)_V3IH.jpg\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"caidiao\",\n" +
            "      \"name\": \"彩调\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"dpd\",\n" +
            "      \"name\": \"大平调\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"gb\",\n" +
            "      \"name\": \"山东梆子\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"pingshu\",\n" +
            "      \"name\": \"评书\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"mhdg\",\n" +
            "      \"name\": \"梅花大鼓\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"mhj\",\n" +
            "      \"name\": \"漫瀚剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"MZYY\",\n" +
            "      \"name\": \"民族音乐\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"minju\",\n" +
            "      \"name\": \"闽剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"jinju\",\n" +
            "      \"name\": \"晋剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"jydg\",\n" +
            "      \"name\": \"京韵大鼓\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"gj\",\n" +
            "      \"name\": \"赣剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"jddg\",\n" +
            "      \"name\": \"京东大鼓\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"jiju\",\n" +
            "      \"name\": \"吉剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"xj\",\n" +
            "      \"name\": \"湘剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"tkdq\",\n" +
            "      \"name\": \"太康道情\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"sgj\",\n" +
            "      \"name\": \"山歌剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"caichaxi\",\n" +
            "      \"name\": \"采茶戏\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"tjsd\",\n" +
            "      \"name\": \"天津时调\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"mgj\",\n" +
            "      \"name\": \"蒙古剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"WK\",\n" +
            "      \"name\": \"老年大学\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"huaiju\",\n" +
            "      \"name\": \"淮剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"xhdg\",\n" +
            "      \"name\": \"西河大鼓\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"bzx\",\n" +
            "      \"name\": \"白字戏\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"hj\",\n" +
            "      \"name\": \"汉剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"wuju\",\n" +
            "      \"name\": \"婺剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"xiang\",\n" +
            "      \"name\": \"相声\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"hb\",\n" +
            "      \"name\": \"怀梆\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"xqx\",\n" +
            "      \"name\": \"西秦戏\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"hndgs\",\n" +
            "      \"name\": \"河南大鼓书\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"yued\",\n" +
            "      \"name\": \"越调\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"chuju\",\n" +
            "      \"name\": \"楚剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"shaojv\",\n" +
            "      \"name\": \"绍剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"pyx\",\n" +
            "      \"name\": \"皮影戏\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"yangju\",\n" +
            "      \"name\": \"扬剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"meihu\",\n" +
            "      \"name\": \"眉户\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"blbz\",\n" +
            "      \"name\": \"北路梆子\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"hcx\",\n" +
            "      \"name\": \"花朝戏\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"zzx\",\n" +
            "      \"name\": \"正字戏\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"lq\",\n" +
            "      \"name\": \"乐腔\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"yj\",\n" +
            "      \"name\": \"彝剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"dianju\",\n" +
            "      \"name\": \"滇剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"pujv\",\n" +
            "      \"name\": \"蒲剧\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"code\": \"pxx\",\n" +
            "      \"name\": \"莆仙戏\",\n" +
            "      \"imgs\": null,\n" +
            "      \"isset\": 0,\n" +
            "      \"imgsJSON\": null,\n" +
            "      \"image\": \"\",\n" +
            "      \"albumTotal\": 0,\n" +
            "      \"hasNew\": false\n" +
            "    }\n" +
            "  ]\n" +
            "}\n";
}
