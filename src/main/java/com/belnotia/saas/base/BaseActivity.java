/*
 * Abstract activity base class. onCreate inflates the subclass layout and, above API M, paints the
 * status bar white with dark icons and pushes the layout's first child down by the status bar
 * height. It then registers with AppManager, sets the content view, publishes itself as
 * App.context, binds ButterKnife views, and calls init() then loadData(). changeFragment switches
 * fragments inside a container, keyed by simple class name, by either replacing or hiding the
 * previous one.
 */
package com.belnotia.saas.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.belnotia.saas.R;
import com.belnotia.saas.app.App;
import com.belnotia.saas.utils.AppManager;
import com.belnotia.saas.utils.bar.BarUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity  extends FragmentActivity{

    /**
     * The root view is kept so subtractMarginTopEqualStatusBarHeight can reach its first child
     * after onCreate.
     */
    private ViewGroup inflate;
    public FragmentManager manager;
    /**
     * Maps a fragment tag to its container id; an entry is added when a fragment is created and
     * dropped when a replace displaces it.
     */
    public Map<String, Integer> fragments = new HashMap<>();
    /**
     * Maps a container id to the fragment most recently switched into it, which is used to hide or
     * drop that fragment next time.
     */
    public Map<Integer, BaseFragment> lastFragments = new HashMap<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         *  定义好全局的布局属性：布局的背景颜色，app标题栏的背景颜色、字体颜色，当前页面的title
         *  去掉父布局，为休闲页面提供沉浸式体验效果，休闲页面要实现沉浸式体验的话，new View.[view.GONE]一个完整状态栏的View
         *  放置在父布局的里面【index=0】,然后休闲页面在setContentView前单独调用
         *  subtractMarginTopEqualStatusBarHeight()函数
         */
        inflate = (ViewGroup) LayoutInflater.from(this).inflate(getLayoutId(), null);
        //大于6.0的手机调节状态栏的颜色【调节布局中的状态栏占位的颜色，和状态文字的颜色】
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            //1.先给状态栏占位符ImageView添加颜色，
            BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.bg_white),true);
            //2.由于app的布局颜色是白色的，所以状态栏的字体颜色都要改成黑色
            BarUtils.setStatusBarLightMode(this,true);
            //3.如果不是沉浸式状态栏，就需要给一个状态栏的占位符.
            BarUtils.addMarginTopEqualStatusBarHeight(inflate.getChildAt(0));
        }
        AppManager.getInstance().addActivity(this);
        setContentView(inflate);
        App.context = this;
        // Binding runs after setContentView so ButterKnife can find the views, and before init()
        // so bound fields are ready inside it.
        ButterKnife.bind(this);
        // init() runs before loadData(), and App.context is already set, so both can use Local.
        init();
        loadData();
    }

    //沉浸式状态栏的布局的状态栏占位的距离要减去
    public void subtractMarginTopEqualStatusBarHeight() {
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent), true);
        // Counterpart to the top-margin step in onCreate, with a transparent status bar; it is
        // meant to be called before setContentView.
        BarUtils.subtractMarginTopEqualStatusBarHeight(inflate.getChildAt(0));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reassigned on resume so App.context follows whichever activity comes back to the front.
        App.context = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        App.context = this;
    }

    protected abstract void init();

    protected abstract void loadData();


    /**
     * The returned layout's root must be a ViewGroup because onCreate casts it, and above API M it
     * needs at least one child for getChildAt(0).
     */
    protected abstract int getLayoutId();

    /**
     * 切换fragment
     *
     * @param containerViewId  Fragment父容器的ID号
     * @param replace          如果是替换view的话，就将旧的从管理中移除，如果不是替换的话，就进行 show or hide的编排
     * @param addToBackStack   是否回退栈
     */
    public void changeFragment(int containerViewId,Class<? extends BaseFragment> fragmentClass,
                               Bundle params, boolean replace, boolean addToBackStack) {
        // The simple class name is the tag, so each fragment class has at most one instance per
        // manager; two classes with the same simple name would share a tag.
        String key = fragmentClass.getSimpleName();
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // A fragment already added under this tag is reused. Example: switching A, then B, then A
        // in container 1 adds A, adds B while hiding A, then finds A again and hides B.
        BaseFragment fragment = (BaseFragment) manager.findFragmentByTag(key);
        if (fragment == null) {
            try {
                // newInstance needs a public no-argument constructor; on failure only a stack
                // trace is printed and fragment stays null.
                fragment = fragmentClass.newInstance();
                transaction.add(containerViewId, fragment, key);
                fragments.put(key, containerViewId);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
        // In replace mode the previous fragment's tag is dropped from the fragments map, and
        // replace removes whatever the container holds before adding this one.
        if (replace) {
            if (lastFragments.size() > 0) {
                BaseFragment baseFragment = lastFragments.get(containerViewId);
                //从管理中将旧的移除。
                if (baseFragment != null) {
                    fragments.remove(baseFragment.getTag());
                }
            }
            transaction.replace(containerViewId, fragment, key);
        } else {
            // In show/hide mode older fragments stay added but hidden, so their views and state
            // survive until they are shown again.
            if (lastFragments.size() > 0) {
                BaseFragment baseFragment = lastFragments.get(containerViewId);
                //隐藏旧的【相同的容器进行隐藏，因为一个容器只能放一个Fragment】
                if (baseFragment != null) {
                    transaction.hide(baseFragment);
                }

            }
            transaction.show(fragment);
        }
        //传送数据
        if (params != null) {
            fragment.setParams(params);
        }
        //是否需要回退栈
        if (addToBackStack) {
            // The back-stack entry is named by the same tag.
            transaction.addToBackStack(key);
        }
        // commit() schedules the transaction asynchronously, and it throws IllegalStateException
        // if called after the activity has saved its state.
        transaction.commit();
        // The fragment is recorded at once, before the committed transaction has actually run.
        lastFragments.put(containerViewId, fragment);
    }
}
