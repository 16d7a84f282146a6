// Plain stand-in for Android-PickerView (com.bigkoo.pickerview), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * 加载自定义布局，show 时放进 decorView，dismiss 时移出
 */
public class BasePickerView {
    protected PickerOptions options;
    protected View rootView;

    public BasePickerView(PickerOptions options) {
        this.options = options;
        rootView = LayoutInflater.from(options.context).inflate(options.layoutRes, options.decorView, false);
        // A CustomListener is required here; the library only calls it when set.
        options.customListener.customLayout(rootView);
    }

    /**
     * 按 id 名取布局里的滚轮（库里不能用应用的 R）
     */
    protected NumberPicker findWheel(String name) {
        Context context = options.context;
        return rootView.findViewById(context.getResources().getIdentifier(name, "id", context.getPackageName()));
    }

    /**
     * Adds the view at once, without the library's animation.
     */
    public void show() {
        if (!isShowing()) {
            options.decorView.addView(rootView);
        }
    }

    public void dismiss() {
        options.decorView.removeView(rootView);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * 没有返回键处理
     */
    public void setKeyBackCancelable(boolean cancelable) {
    }
}
