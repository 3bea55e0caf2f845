/*
 * Stand-in for KJFrame's ViewInject (org.kymjs.kjframe.ui), which no registry serves: a short toast
 * on the application that the first KJActivity hands in.
 */
package org.kymjs.kjframe.ui;

import android.content.Context;
import android.widget.Toast;

public class ViewInject {

    public static Context context;

    public static void toast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
