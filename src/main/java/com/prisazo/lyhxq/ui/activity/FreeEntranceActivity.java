package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.lyhxq.util.OpenActivityUtil;

/**
 * The free-time entrance (no layout of its own survives): hands on to the free play time page,
 * which asks for login first.
 */
public class FreeEntranceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new OpenActivityUtil(this).openFreeTime();
        finish();
    }
}
