/*
 * Keeps one shared registry of Activity instances: getInstance builds it lazily on its first call,
 * and addActivity appends to a LinkedList in call order, accepting the same activity twice.
 */
package com.p2p.lend.base;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * 保存所有打开的Activity
 */
public class ExitApplication {

    private static ExitApplication instance;
    private List<Activity> activityList = new LinkedList<Activity>();

    public static ExitApplication getInstance() {
        if (instance == null) {
            instance = new ExitApplication();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }
}
