/*
 * Tracks open activities in a Stack in the order they were added, through one instance created on
 * first call. Before adding, and before finishing the newest one, entries that are already
 * finishing are pruned, so lastElement is the newest live activity.
 */
package com.belnotia.saas.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * Activity管理，按打开顺序入栈
 */
public class AppManager {

    private static AppManager instance;
    private Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Pruning here keeps activities closed elsewhere from piling up in the stack.
        removeFinishing();
        activityStack.add(activity);
    }

    //结束最后加入的Activity
    public void finishActivity() {
        removeFinishing();
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
        activity.finish();
    }

    public void finishActivity(Class<?> cls) {
        // The loop runs over a copy because finishActivity(Activity) removes from activityStack,
        // and removing while iterating the stack itself would throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }

    //系统返回键关掉的不经过这里，先清掉
    private void removeFinishing() {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isFinishing()) {
                iterator.remove();
            }
        }
    }
}
