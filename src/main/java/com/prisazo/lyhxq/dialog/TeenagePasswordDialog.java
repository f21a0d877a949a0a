/*
 * Shows a modal dialog with four input boxes for the teenage-mode password. A stored password
 * value of "0" means none is set: the dialog then works in set mode and saves the four entered
 * characters as the password. Otherwise it works in verify mode, comparing the entry with the
 * stored value and reporting success or cancel to the callback given to show. The mode is chosen
 * once when the dialog is built, and focus moves between boxes as characters are typed or deleted.
 */
package com.prisazo.lyhxq.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;

public class TeenagePasswordDialog {

    private Dialog dialog;
    /**
     * Set by show; only the verify-mode paths call it.
     */
    private PasswordCallback callback;
    private EditText[] inputs;
    /**
     * True in set mode, false in verify mode; decided in setupViews, so a dialog built before a
     * password is saved stays in set mode.
     */
    private boolean passwordFlag;
    private static TeenagePasswordDialog instance;



    public interface PasswordCallback {
        void onPasswordVerified(String str);
        void onCancel();
    }

    /**
     * Views are set up at once, so the stored password state is read here, not when show is
     * called.
     */
    public TeenagePasswordDialog(Context context) {
        // 初始化 Dialog
        dialog = new Dialog(context, R.style.DialogStyle); // 使用自定义样式
        setupViews();
    }

    private void setupViews() {
        dialog.setContentView(R.layout.input_password); // 设置布局
        // The back key and outside touches cannot close the dialog; only the two buttons dismiss
        // it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置背景为透明
        dialog.getWindow().setGravity(Gravity.CENTER); // 设置显示位置
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应

        TextView title = dialog.findViewById(R.id.title);
        TextView teenageConfirm = dialog.findViewById(R.id.teenage_confirm);
        TextView teenageCancel = dialog.findViewById(R.id.teenage_cancel);

        LogUtil.error("青少年", "进来:"+ SettingsStore.getTeenagePasswordMode());
        // The stored password doubles as a flag, with "0" meaning no password set.
        if("0".equals(SettingsStore.getTeenagePasswordMode())){
            //尚未设置密码：密码设置弹窗
            passwordFlag = true;
            title.setText("请先设置密码");
            teenageConfirm.setText("确认");
        }else{
            //已设置密码：密码验证弹窗
            passwordFlag = false;
            // On-screen text offers to turn the mode off when teenage mode is on, and on when it
            // is off.
            title.setText((SettingsStore.isTeenageMode() ? "关闭" : "开启")+"青少年模式");
            teenageConfirm.setText("确认"+(SettingsStore.isTeenageMode() ? "关闭" : "开启"));
        }
        LogUtil.error("青少年", "mPasswordFlag:"+passwordFlag);

        // 初始化输入框
        LinearLayout inputLayout = dialog.findViewById(R.id.input_layout);

        // Four boxes, matching the layout's four ids; onConfirm and the focus logic go by
        // inputs.length.
        inputs = new EditText[4];
        inputs[0] = inputLayout.findViewById(R.id.input1);
        inputs[1] = inputLayout.findViewById(R.id.input2);
        inputs[2] = inputLayout.findViewById(R.id.input3);
        inputs[3] = inputLayout.findViewById(R.id.input4);

        addTextWatchers();

        // 设置确认按钮点击事件
        teenageConfirm.setOnClickListener(this::onConfirm);

        // 设置取消按钮点击事件
        teenageCancel.setOnClickListener(this::onCancelClick);
    }

    private void onConfirm(View view) {
        StringBuilder password = new StringBuilder();
        for (EditText input : inputs) {
            password.append(input.getText());
        }
        // Only the total length of the joined boxes is checked, not that each holds one character
        // or that they are digits.
        if (password.length() == 4) {
            // In verify mode an exact match calls the callback and then dismisses; a mismatch
            // shows a toast and leaves the dialog open with the entry in place.
            if(!passwordFlag){
                LogUtil.error("青少年", "getTeenagePasswordMode:"+SettingsStore.getTeenagePasswordMode());
                if(SettingsStore.getTeenagePasswordMode().equals(password.toString())){
                    //密码 验证成功
                    callback.onPasswordVerified(password.toString());
                    dialog.dismiss();
                }else{
                    ToastUtils.showShort("密码错误,请重新输入");
                }
            }
            // In set mode the four characters are saved and the dialog closes without calling the
            // callback. A four-character entry can never equal "0", so later dialogs start in
            // verify mode.
            if(passwordFlag){
                ToastUtils.showShort("密码设置成功，请开启");
                LogUtil.error("青少年", "PasswordMode:"+password.toString());
                //保存新密码
                SettingsStore.setTeenagePasswordMode(password.toString());
                dialog.dismiss();
            }
        } else {
            // 输入不完整
            ToastUtils.showShort("请输入4位数字密码");
        }
    }

    /**
     * In verify mode the callback is told and the stored password is kept; in set mode "0" is
     * written back, so no password stays set.
     */
    private void onCancelClick(View view) {
        if(!passwordFlag) {
            callback.onCancel();
        }
        if(passwordFlag) {
            SettingsStore.setTeenagePasswordMode("0");
        }
        dialog.dismiss();
    }

    private void addTextWatchers() {
        for (int i = 0; i < inputs.length; i++) {
            final int position = i;
            inputs[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A deletion (fewer characters inserted than replaced) moves focus back one
                    // box, except in the first; one typed character moves it forward, except in
                    // the last. Example: typing in the second box (position 1) focuses the third;
                    // deleting there focuses the first.
                    if (count < before && position > 0) {
                        // 删除时回到上一个输入框
                        inputs[position - 1].requestFocus();
                    } else if (count == 1 && position < inputs.length - 1) {
                        // 输入时跳转到下一个输入框
                        inputs[position + 1].requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    boolean allFilled = true;
                    for (EditText input : inputs) {
                        if (input.getText().length() != 1) {
                            allFilled = false;
                            break;
                        }
                    }
                    if (allFilled) {
                        StringBuilder password = new StringBuilder();
                        for (EditText input : inputs) {
                            password.append(input.getText());
                        }
                    }
                }
            });
        }
    }

    /**
     * Stores the callback before showing so both button handlers see it; a second call on the same
     * instance replaces it.
     */
    public void show(PasswordCallback callback) {
        this.callback = callback;
        dialog.show();
    }



}
