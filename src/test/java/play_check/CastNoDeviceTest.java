package play_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dr.toup.ClingDeviceAdapter;
import com.dr.toup.R;
import com.dr.toup.TouPingManager;
import com.dr.toup.bean.PlayItemInfo;
import com.dr.toup.ui.TouPlayActivity;
import com.yanbo.lib_screen.manager.CastController;
import com.yanbo.lib_screen.manager.CastState;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * C2: casting an episode on Wi-Fi opens the cast screen; with no DLNA renderer on the LAN the
 * cast fails and the screen says that no device was found.
 */
@RunWith(RobolectricTestRunner.class)
public class CastNoDeviceTest {

    @Test
    public void castingWithNoDeviceSaysSo() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TouPingManager.getInstance().init(app);

        PlayItemInfo info = new PlayItemInfo();
        info.setTitle("贵妃醉酒 上");
        info.setSubtitle("res0101");
        info.setName("贵妃醉酒");
        info.setPath("http://127.0.0.1/media/res0101.mp4");
        TouPingManager.getInstance().startProjection(host, info);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CastState.STOPED, CastController.getInstance().getState());

        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TouPlayActivity.class.getName(), started.getComponent().getClassName());
        TouPlayActivity screen = Robolectric.buildActivity(TouPlayActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        TextView deviceView = screen.findViewById(R.id.text_view_device);
        assertEquals(TouPlayActivity.NO_DEVICE_TEXT, deviceView.getText().toString());
    }

    /** The device list handed to the cast screen's list a second time still shows its device. */
    @Test
    public void deviceListSetAgainStillShowsItsDevice() {
        ClingDeviceAdapter adapter = new ClingDeviceAdapter(RuntimeEnvironment.getApplication());
        List<Device> devices = new ArrayList<>();
        devices.add(new RemoteDevice(new DeviceDetails("客厅电视")));
        adapter.setData(devices);
        adapter.setData(devices);
        assertEquals(1, adapter.getItemCount());
    }
}
