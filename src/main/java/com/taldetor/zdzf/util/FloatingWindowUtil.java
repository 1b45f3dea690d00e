/*
 * Asks the app-ops service whether operation code 24 is allowed for the caller's uid and this
 * package, by calling its checkOp(int, int, String) method through reflection. It returns true
 * only when that call returns 0.
 */
package com.taldetor.zdzf.util;

import android.content.Context;
import android.os.Binder;

import java.lang.reflect.Method;

public class FloatingWindowUtil {

    /**
     * 通过反射调用的方式判断当前手机是否有悬浮窗权限
     *
     * @return 悬浮窗权限
     */
    public static boolean getAppOps(Context context) {
        try {
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);

            if (object == null) {
                return false;
            }

            Class localClass = object.getClass();

            Class[] arrayOfClass = new Class[3];

            arrayOfClass[0] = Integer.TYPE;

            arrayOfClass[1] = Integer.TYPE;

            arrayOfClass[2] = String.class;

            Method method = localClass.getMethod("checkOp", arrayOfClass);

            if (method == null) {
                return false;
            }

            Object[] arrayOfObject1 = new Object[3];

            arrayOfObject1[0] = Integer.valueOf(24);

            // Outside an incoming binder call, this returns the process's own uid.
            arrayOfObject1[1] = Binder.getCallingUid();

            arrayOfObject1[2] = context.getPackageName();

            int m = (Integer) method.invoke(object, arrayOfObject1);

            return m == 0;

        } catch (Exception ex) {

        }

        // Any failure in lookup or invocation ends here as false, including a missing checkOp
        // method (getMethod throws instead of returning null) or a non-Integer result.
        return false;
    }
}
