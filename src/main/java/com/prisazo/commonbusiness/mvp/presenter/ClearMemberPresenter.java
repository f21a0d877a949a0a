/*
 * Asks the server to clear the current member and signs the request with an MD5 digest of its
 * fields plus a salt. clearMember reads the client and project from AppManager and fills the
 * shared request. It then computes the sign from the same three values it just set and subscribes.
 * The reply passes through checkResponse, which treats only a non-null response whose isSuccess is
 * true as success. Any other response sends its text to onFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.util.Md5Util;
import com.dr.iptv.msg.req.userpro.MemberClearRequest;
import com.dr.iptv.msg.res.base.BaseResponse;

import app.common.UserInfo;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

public class ClearMemberPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<BaseResponse>> {
    private final MemberClearRequest request = new MemberClearRequest();
    /**
     * Appended last to the string that gets signed; changing it changes every sign this presenter
     * produces.
     */
    private String signSalt = "SIGN_SALT_PLACEHOLDER";

    public ClearMemberPresenter(ApiRepository model) {
        super(model);
    }

    public void clearMember() {
        UserInfo userInfo = AppManager.getInstance().getClient();
        String phone = userInfo.getPhone();
        request.setMemberId(phone);
        String project = AppManager.getInstance().getRepository().getProject();
        request.setProject(project);
        String currentUserPhoneNumber = userInfo.getGender();
        request.setPhoneNumber(currentUserPhoneNumber);
        // The sign inputs must be the same values set on the request above, in this order:
        // project, the member id value, then the phone number value.
        request.setSign(sign(project,phone,currentUserPhoneNumber));

        addDisposable(subscribeInternal(model.clearMember(request), newRequest(true),
                this::handleResponse, this::handleError));
    }

    public void deliverFailure(String errorMsg) {
        if (view != null) {
            view.onFailed(errorMsg);
        }
    }

    /**
     * Success needs both a non-null response and isSuccess true. A response with isSuccess false
     * goes to deliverFailure with its text.
     */
    public void checkResponse(BaseResponse response){
        if(response != null && response.isSuccess()){
            if (view != null) {
                view.onSuccess(response);
            }
        }else {
            deliverFailure(response.getText());
        }
    }

    /**
     * Joins the parts with no separators and hashes the result with Md5Util. For example, project
     * "p", phone "1" and third value "2" give "p12" followed by the salt.
     */
    private String sign(String project,String phone,String gender){
        String s = project + phone + gender + signSalt;
        return Md5Util.md5(s);
    }

    private void handleResponse(BaseResponse response) throws Exception {
        checkResponse(response);
    }

    private void handleError(ApiException error) throws Exception {
        deliverFailure(error.getErrorMessage());
    }
}
