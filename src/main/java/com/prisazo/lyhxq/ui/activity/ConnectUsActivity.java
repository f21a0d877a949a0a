/*
 * Static contact page: onCreate only inflates the binding, sets it as the content view and
 * initializes the window views, with no data or listeners.
 */
package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.databinding.ActConnectUsBinding;

public class ConnectUsActivity extends BaseActivity {

    private ActConnectUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActConnectUsBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        initWindowViews();
    }

}
