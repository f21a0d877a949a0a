/*
 * RecyclerView adapter that lists DLNA devices by their friendly name. It shows an icon on the row
 * whose device is the same object as DeviceManager's current device, and reports row taps to a
 * registered AbstractCallback. setData copies the given list and rebinds every row. refresh
 * rebinds with the same data, so the icon can move after the current device changes.
 */
package com.dr.toup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.model.meta.Device;

import app.dlna.registry.AbstractCallback;
import com.yanbo.lib_screen.manager.DeviceManager;

public class ClingDeviceAdapter extends RecyclerView.Adapter<ClingDeviceAdapter.ClingHolder> {
    private static final String TAG = "ClingDeviceAdapter";
    private List<Device> devices;
    private AbstractCallback listener;
    private LayoutInflater inflater;

    public ClingDeviceAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns null when the list is null or empty or the position is negative.
     */
    private Device getDevice(int position) {
        if (devices != null && devices.size() > 0 && position >= 0) {
            return devices.get(position);
        }
        return null;
    }

    /**
     * Returns null when the device or its details are missing, and setText then leaves the row
     * text empty.
     */
    private String getDeviceName(int position) {
        Device device = getDevice(position);
        if (device != null && device.getDetails() != null) {
            return device.getDetails().getFriendlyName();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ClingHolder holder, int position) {
        // INVISIBLE rather than GONE keeps the icon's space, so names line up whether or not a row
        // is marked.
        holder.iconView.setVisibility(isCurrentDevice(position) ? View.VISIBLE : View.INVISIBLE);
        holder.nameText.setText(getDeviceName(position));
        // The position is captured at bind time, while the device is looked up again at click
        // time. Both are passed to the listener's onError. With no listener set, a tap does
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onError(position, getDevice(position));
            }
        });
    }

    @NonNull
    @Override
    public ClingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_common_layout, parent, false);
        return new ClingHolder(convertView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (devices == null) {
            return 0;
        }
        return devices.size();
    }

    public void setData(List<Device> devices) {
        // The adapter keeps its own copy, so clearing it leaves the caller's list as it was.
        if (this.devices != null && this.devices.size() > 0) {
            this.devices.clear();
        }
        // A null argument leaves the list null, so getItemCount reports 0.
        this.devices = devices == null ? null : new ArrayList<>(devices);

        notifyDataSetChanged();
    }

    private boolean isCurrentDevice(int position) {
        // This is an identity comparison, so only the same Device instance that DeviceManager
        // holds gets the icon.
        return getDevice(position) == DeviceManager.getInstance().getCurrentDevice();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AbstractCallback listener) {
        this.listener = listener;
    }

    /**
     * Looks up the name and icon views once per holder so that binding does not search the layout
     * again.
     */
    public static class ClingHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView nameText;

        public ClingHolder(@NonNull View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.text_name);
            iconView = (ImageView) view.findViewById(R.id.img_icon);
        }
    }
}
