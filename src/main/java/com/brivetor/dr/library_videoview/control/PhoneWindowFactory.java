/*
 * Creates a bare platform Window by reflection on hidden framework classes, for code that needs a
 * window not owned by an activity. createWindow uses the PhoneWindow constructor on API 23 and
 * above and PolicyManager.makeNewWindow below that. A reflection failure is rethrown as an
 * unchecked RuntimeException naming the class, so callers never receive a null window.
 */
package com.brivetor.dr.library_videoview.control;

import android.content.Context;
import android.os.Build;
import android.view.Window;

import java.lang.reflect.Method;

/**
 * 辅组创建PhoneWindow
 */
public class PhoneWindowFactory
{
    private static final String PHONE_WINDOW_CLASS = "com.android.internal.policy.PhoneWindow";
    private static final String POLICY_MANAGER_CLASS = "com.android.internal.policy.PolicyManager";

    private static Window createPhoneWindow(Context context)
    {
        try
        {
            // Loads the class by name and calls its public constructor that takes a Context.
            Class<?> cls = Class.forName(PHONE_WINDOW_CLASS);
            return (Window) cls.getConstructor(Context.class).newInstance(context);
        }
        catch (ClassNotFoundException ignored)
        {
            throw new RuntimeException(PHONE_WINDOW_CLASS + " could not be loaded", ignored);
        }
        catch (Exception ignored)
        {
            throw new RuntimeException(PHONE_WINDOW_CLASS + " class could not be instantiated", ignored);
        }
    }

    //创建一个默认的Window对象
    private static Window makePolicyWindow(Context context)
    {
        try
        {
            Class<?> cls = Class.forName(POLICY_MANAGER_CLASS);
            Method method = cls.getMethod("makeNewWindow", Context.class);
            // A null receiver is passed because the factory method is static.
            return (Window) method.invoke(null, context);
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException(POLICY_MANAGER_CLASS + " could not be loaded", e);
        }
        catch (Exception e)
        {
            throw new RuntimeException(POLICY_MANAGER_CLASS + ".makeNewWindow could not be invoked", e);
        }
    }

    /**
     * Static methods only; no instances.
     */
    private PhoneWindowFactory()
    {
    }

    /**
     * Takes the PhoneWindow constructor path on API 23 and above, otherwise the PolicyManager path.
     */
    public static Window createWindow(Context context)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            return createPhoneWindow(context);
        }
        return makePolicyWindow(context);
    }
}
