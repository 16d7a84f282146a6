/*
 * Offers a back press to visible fragments, scanning from the end of the manager's list, and
 * otherwise pops the fragment back stack. It returns false only when neither consumed the press,
 * leaving the activity to handle back itself.
 */
package com.belnotia.saas.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 返回键先交给显示中的Fragment，再弹回退栈
 */
public class BackHandlerHelper {

    //返回true表示已处理
    public static boolean handleBackPress(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        List<Fragment> fragments = manager.getFragments();
        // Scanning backwards favours fragments later in the list; a handler whose onBackPressed
        // returns false lets the scan continue to earlier fragments.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.isAdded() && fragment.isVisible() && fragment instanceof FragmentBackHandler
                    && ((FragmentBackHandler) fragment).onBackPressed()) {
                return true;
            }
        }
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return true;
        }
        return false;
    }
}
