package browse_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dr.iptv.msg.vo.ElementVo;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.util.OpenActivityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each element type OpenActivityUtil.openElement handles (page elements, popups, the start page)
 * reaches its screen with the element's value.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenElementRoutesTest {

    private static final String PKG = "com.prisazo.lyhxq.ui.activity.";

    @Test
    public void everyElementTypeReachesItsScreen() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).initModules();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[][] cases = {
                // eleType, eleValue, resType, imgDesA, screen
                {"tag", "101", "1", "album", PKG + "TagAlbumActivity"},
                {"tag", "201", "2", "", PKG + "TagResActivity"},
                {"page", "MB_topic", "0", "移动app专题", PKG + "ProjectTemplateActivity"},
                {"res", "res0101", "1", "", PKG + "VideoActivity"},
                {"res", "res0801", "2", "", PKG + "AudioActivity"},
                {"plist", "alb01", "1", "", PKG + "VideoActivity"},
                {"vlist", "menu01", "2", "", PKG + "MenuDetailsActivity"},
                {"vlist", "alb02", "1", "", PKG + "VideoActivity"},
                {"album", "alb08", "2", "", PKG + "TagAlbumResActivity"},
                {"album", "alb01", "1", "", PKG + "VideoActivity"},
                {"art", "art01", "0", "", PKG + "UserProfileActivity"},
                {"link", "http://127.0.0.1/page.html", "0", "", PKG + "web.WebViewActivity"},
                {"act", "lottery", "0", "", PKG + "web.WebViewActivity"},
                {"article", "news01", "0", "", "com.prisazo.lyhxq.webbridge.ui.ContainerActivity"},
                {"orderBtn", "", "0", "", PKG + "OrderActivity"},
                {"func", "home", "0", "", PKG + "MainActivity"},
        };
        for (String[] c : cases) {
            ElementVo vo = new ElementVo();
            vo.setEleType(c[0]);
            vo.setEleValue(c[1]);
            vo.setResType(Integer.parseInt(c[2]));
            vo.setImgDesA(c[3]);
            vo.setEleName("name");
            // OpenActivityUtil drops a second start within 500 ms as a double tap.
            Thread.sleep(520);
            new OpenActivityUtil(host).openElement(vo);
            Intent started = shadowOf(host).getNextStartedActivity();
            if (started == null) {
                started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertNotNull(c[0] + "/" + c[2] + " opened nothing", started);
            assertEquals(c[0] + "/" + c[2], c[4], started.getComponent().getClassName());
            if (c[4].startsWith(PKG) && !c[1].isEmpty() && !"link act func".contains(c[0])) {
                String value = started.getStringExtra("value");
                ResTypeBean bean = started.getParcelableExtra("resTypeBean");
                if (value == null && bean != null) {
                    value = bean.getValue();
                }
                assertEquals(c[0] + " value", c[1], value);
            }
        }
    }

    @Test
    public void resourceListOpensTheTagResourceScreen() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).initModules();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Thread.sleep(520);
        new OpenActivityUtil(host).openResList("201", "name", 2);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PKG + "TagResActivity", started.getComponent().getClassName());
        assertEquals("201", started.getStringExtra("value"));
    }
}
