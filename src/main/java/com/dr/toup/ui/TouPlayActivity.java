package com.dr.toup.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dr.toup.ClingDeviceAdapter;
import com.dr.toup.TouPingManager;
import com.dr.toup.databinding.ActTouPlayBinding;
import com.dr.toup.databinding.FragmentDeviceListBinding;
import com.dr.toup.databinding.FragmentTouPlayBinding;
import com.yanbo.lib_screen.manager.DeviceManager;
import com.yanbo.lib_screen.manager.ScreenManager;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

import app.dlna.registry.AbstractCallback;

/**
 * 投屏: searches the LAN for DLNA renderers, lists them (ClingDeviceAdapter), casts the item that
 * TouPingManager.startProjection set to the chosen one, and offers play/pause and exit.
 */
public class TouPlayActivity extends AppCompatActivity {

    public static final String NO_DEVICE_TEXT = "未发现可投屏设备，请确认电视和手机连接同一个WiFi";
    /** How long a search runs before the found devices are shown. */
    private static final long SEARCH_MILLIS = 3000;

    private ActTouPlayBinding binding;
    private FragmentTouPlayBinding playBinding;
    private FragmentDeviceListBinding listBinding;
    private ClingDeviceAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TouPlayActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActTouPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("投屏");
        binding.viewBack.setOnClickListener(v -> finish());
        binding.imageViewRefresh.setOnClickListener(v -> search());
        playBinding = FragmentTouPlayBinding.inflate(getLayoutInflater(), binding.main, true);
        listBinding = FragmentDeviceListBinding.inflate(getLayoutInflater(), playBinding.fragmentList, true);
        adapter = new ClingDeviceAdapter(this);
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbstractCallback() {
            @Override
            public void onError(int position, Object device) {
                onDeviceClick((Device) device);
            }
        });
        playBinding.updateDeviceLayout.setOnClickListener(v -> search());
        playBinding.playPauseLayout.setOnClickListener(v -> TouPingManager.getInstance().togglePlayPause());
        playBinding.retreatLayout.setOnClickListener(v -> {
            TouPingManager.getInstance().stop();
            finish();
        });
        search();
    }

    private void search() {
        listBinding.progressBar.setVisibility(View.VISIBLE);
        playBinding.deviceView.setText("正在搜索设备…");
        ScreenManager.getInstance().searchDevices();
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::showDevices, SEARCH_MILLIS);
    }

    private void showDevices() {
        listBinding.progressBar.setVisibility(View.GONE);
        List<Device> devices = DeviceManager.getInstance().getDeviceList();
        adapter.setData(devices == null ? new ArrayList<>() : new ArrayList<>(devices));
        if (adapter.getItemCount() == 0) {
            playBinding.deviceView.setText(NO_DEVICE_TEXT);
        } else {
            Device current = DeviceManager.getInstance().getCurrentDevice();
            playBinding.deviceView.setText(current != null && current.getDetails() != null
                    ? current.getDetails().getFriendlyName() : "请选择投屏设备");
        }
    }

    private void onDeviceClick(Device device) {
        if (device == null) {
            return;
        }
        DeviceManager.getInstance().setCurrentDevice(device);
        adapter.refresh();
        if (device.getDetails() != null) {
            playBinding.deviceView.setText(device.getDetails().getFriendlyName());
        }
        TouPingManager.getInstance().initPlay();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
