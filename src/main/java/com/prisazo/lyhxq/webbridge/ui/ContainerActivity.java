/*
 * Hosts one Fragment whose class name and argument Bundle come in as Intent extras; the fragment
 * is built by reflection and put into R.id.content. onCreate first reads the router Parcelable
 * from the bundle to decide on landscape mode, then restores the fragment saved in
 * onSaveInstanceState or else creates a new one, and keeps a weak reference to it for the next
 * save. Back presses go to a BaseFragment first. Permission results are posted again on the
 * default EventBus, and a SoftKeyboardAdjuster is attached on the first window focus change.
 */
package com.prisazo.lyhxq.webbridge.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.jiguang.baselibrary.StatusBarUtils;
import com.prisazo.lyhxq.webbridge.constant.CommonConstant;
import com.prisazo.lyhxq.webbridge.event.RequestPermissionsEvent;
import com.prisazo.lyhxq.webbridge.ui.fragment.BaseFragment;
import com.prisazo.lyhxq.webbridge.utils.SoftKeyboardAdjuster;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * description:Fragment容器
 */
public class ContainerActivity extends BaseActivity {
    /**
     * Key that onSaveInstanceState and onCreate both use, so the restored fragment is found under
     * the same name.
     */
    private static final String CONTENT_FRAGMENT_TAG = "content_fragment_tag";
    /**
     * Extra holding the fully qualified Fragment class name; BaseFragment.openContainer fills it.
     */
    public static final String EXTRA_FRAGMENT = "fragment";
    /**
     * Extra holding the Bundle that becomes the fragment's arguments and carries the router
     * Parcelable.
     */
    public static final String EXTRA_BUNDLE = "bundle";

    private SoftKeyboardAdjuster keyboardListener = null;

    /**
     * Weak, so the activity does not keep the fragment alive on its own; onSaveInstanceState
     * dereferences it.
     */
    protected WeakReference<Fragment> fragmentRef;

    public String pageName;


    /**
     * 创建目标Fragment
     */
    protected Fragment createFragment(Intent intent) {
        // A null intent and an empty or missing class name both fail at once; reflection errors
        // are printed and turned into the RuntimeException at the end.
        if (intent == null) {
            throw new RuntimeException("you must provide a page info to display");
        }
        try {

            String fragmentName = intent.getStringExtra(EXTRA_FRAGMENT);
            if (fragmentName == null || "".equals(fragmentName)) {
                throw new IllegalArgumentException("can not find page fragmentName");
            }
            // Needs a public no-argument constructor; a class that is not a Fragment throws
            // ClassCastException, which none of the catches below handle.
            Fragment fragment = (Fragment) Class.forName(fragmentName).newInstance();
            Bundle args = intent.getBundleExtra(EXTRA_BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Reached only after one of the caught reflection exceptions, because the try block
        // returns otherwise.
        throw new RuntimeException("fragment initialization failed!");
    }

    @Override
    public void onBackPressed() {
        // The hosted fragment gets the first chance; the default back action runs only when it is
        // not a BaseFragment or its interceptBackPress returns false.
        Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragmentById instanceof BaseFragment) {
            if (!((BaseFragment) fragmentById).interceptBackPress()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //解决键盘问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        Bundle bundle = getIntent().getBundleExtra(EXTRA_BUNDLE);
        if (bundle != null) {
            // Gson turns the router Parcelable into a JSON tree; the object must have a
            // showLandscape field, otherwise get returns null and getAsBoolean throws.
            JsonObject jsonObjectBundle = new Gson().toJsonTree(bundle.getParcelable(CommonConstant.BUNDLE_ROUTER)).getAsJsonObject();
            if (jsonObjectBundle.get("showLandscape").getAsBoolean()) {
                ScreenUtils.setLandscape(this);
                // layoutInDisplayCutoutMode exists from API 28 (P); SHORT_EDGES lets the landscape
                // content extend into the cutout area.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    getWindow().setAttributes(lp);
                }
            }
        }
        // The layout must supply the R.id.content container that the fragment transaction below
        // targets.
        setContentView(R.layout.activity_web_container);
        //FragmentManager管理Fragments统一管理生命周期
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = null;
        if (savedInstanceState != null) {
            //屏幕重力感应自动旋转引起的配置更新
            fragment = fragmentManager.getFragment(savedInstanceState, CONTENT_FRAGMENT_TAG);
        }

        // Covers both a first start and a saved state that holds no fragment under the tag.
        if (fragment == null) {
            //通过反射创建前传递过来的fragment
            fragment = createFragment(getIntent());
        }

        //开启事务
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //将fragment添加到id为content的FrameLayout布局中
        fragmentTransaction.replace(R.id.content, fragment);
        //提交事务
        fragmentTransaction.commitAllowingStateLoss();

        //弱引用保存fragment，为了下次配置更新使用
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Only logs the call; nothing owned by this activity is released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ContainerActivity", "onDestroy: ");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Subscribers receive requestCode, permissions and grantResults unchanged as a
        // RequestPermissionsEvent.
        EventBus.getDefault().post(new RequestPermissionsEvent(requestCode, permissions, grantResults));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Relies on onCreate having set fragmentRef and on the fragment still being alive, so
        // putFragment receives the same instance that was added.
        getSupportFragmentManager().putFragment(outState, CONTENT_FRAGMENT_TAG, fragmentRef.get());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Created once, after setContentView, because the adjuster reads the first child of the
        // content FrameLayout; later focus changes reuse it.
        if (keyboardListener == null) {
            keyboardListener = new SoftKeyboardAdjuster(this);
        }
    }
}
