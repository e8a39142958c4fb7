/*
 * Logs every message at error level, success lines included.
 */
package com.zenbevio.www.util;

import android.util.Log;

public class DebugUtil {
    public static void e(String tag, String msg)
    {
        Log.e(tag, msg);
    }
}
