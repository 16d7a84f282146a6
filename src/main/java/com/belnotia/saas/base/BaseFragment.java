/*
 * Abstract MVP fragment base class. onAttach builds a presenter by reflection from the first
 * generic type argument and attaches this fragment to it. onCreateView inflates getLayoutId(), and
 * onViewCreated binds ButterKnife before calling init() then loadData(); onDestroyView unbinds and
 * onDetach detaches the presenter. The title-bar helpers find fixed ids in the inflated layout,
 * make those views visible, and send their clicks through one shared listener to onLeftClick,
 * onTitleClick or onRightClick. Other helpers add list empty views, keyboard scrolling and a
 * status bar spacer, and add fragments through the activity or child manager, storing that manager
 * for back navigation.
 */
package com.belnotia.saas.base;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.belnotia.saas.R;
import com.belnotia.saas.activity.LoginActivity;
import com.belnotia.saas.activity.MineActivity;
import com.belnotia.saas.activity.WorkActivity;
import com.belnotia.saas.config.Config;
import com.belnotia.saas.utils.AppManager;
import com.belnotia.saas.utils.bar.BarUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 1.适用于嵌套，即父布局中一个标题栏＋一个空的Fragment容器，父布局采用inflate
 * 2.每一个Fragment都要有一个标题栏，采用include，注意是否需要占位
 */

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements
        BaseView,FragmentBackHandler{

    /**
     * Stays null when getPresenter cannot build the presenter, so callers must check it.
     */
    public P mPresenter;
    private WeakReference<P> pWeakReference;
    private Unbinder unbinder;
    private View inflate;
    /**
     * changeFragment sets this before committing, so getParams() already returns it inside init()
     * and loadData().
     */
    private Bundle params;

    /**
     * Null until changeFragment or changeChildFragment runs here; onLeftClick chooses its
     * behaviour by whether it is set.
     */
    public FragmentManager manager;

    public Bundle getParams() {
        return params;
    }

    public void setParams(Bundle params) {
        this.params = params;
    }

    /**
     * The layout must contain each title-bar id that the setters used on it look up, otherwise
     * findViewById returns null and the setter throws.
     */
    protected abstract int getLayoutId();

    protected abstract void init();

    protected abstract void loadData();

    /**
     * listView为空时，辅助空界面样式,注意一定要在setAadpter之前执行
     *
     * @param listView
     */
    public void setEmptyList(AbsListView listView) {
        // Inflated without a parent, so the layout params are built by hand below.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_empty_layout, null);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(layoutParams);
        // Starts GONE; once it is set as the empty view, AbsListView shows it only while the
        // adapter is empty.
        emptyView.setVisibility(View.GONE);
        ImageView imageView = emptyView.findViewById(R.id.empty_image);
        Glide.with(this).load(Config.EMPTY_IMAGE_ADDRESS).into(imageView);
        //找到listView的父布局加载这个布局
        ViewGroup parent = (ViewGroup) listView.getParent();
        // The empty view goes into the list's parent, so the list must already be attached to a
        // ViewGroup.
        parent.addView(emptyView);
        //listView 为空时给他设置EmptyView
        listView.setEmptyView(emptyView);
    }

    /**
     * 键盘弹出时滚动root，使当前获得焦点的输入框不被键盘遮挡
     *
     * @param root 涉及到编辑框的布局，最好是ScrollView
     */


    public void setScrollView(final ScrollView root) {

        // Runs on every layout pass; scrollBy moves on from the current offset only while the field
        // is covered, so repeated calls keep the position.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example: root height 1920 and r.bottom 1100 give 820 hidden, which is above 100,
                // so the keyboard counts as shown. A focused view at y 1000 with height 200 ends
                // at 1200, so the code scrolls by 100. On the next pass its bottom is 1100, so it
                // does not scroll again.
                Rect r = new Rect();
                // 获取root在窗体的可视区域
                root.getWindowVisibleDisplayFrame(r);
                // 获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                int rootInvisibleHeight = root.getRootView().getHeight() - r.bottom;
                // 若不可视区域高度大于100，则键盘显示
                if (rootInvisibleHeight > 100) {
                    int[] location = new int[2];
                    // 获取当前选中的View
                    View view = getActivity().getCurrentFocus();
                    // With nothing focused there is nothing to keep visible, so no scroll happens.
                    if (view != null) {
                        // 获取选中View在窗口中的位置 x y
                        view.getLocationInWindow(location);
                        // 计算root滚动高度，使选中View的底部和键盘的顶部保持在一起
                        int scrollHeight = (location[1] + view.getHeight()) - r.bottom;
                        // 选中View的底部被键盘遮挡时才滚动
                        if (r.bottom < (location[1] + view.getHeight())) {
                            root.scrollBy(0, scrollHeight);
                        }
                    }
                } else {
                    // 不可视区域高度小于等于100，说明键盘没弹出，对空间进行归位
                    root.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * 状态栏占位的View
     * @param imageRes
     */
    public void setBarHeightResource(int imageRes) {
        //非沉浸式的状态栏，占位置的控件，添加背景。
        View view = new View(getActivity());
        // The spacer's height equals the status bar height, so the content below starts under the
        // bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        BarUtils.getStatusBarHeight());
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(imageRes);
        // Needs onCreateView to have run and a ViewGroup layout root; index 0 puts the spacer
        // above every other child.
        ViewGroup parent = (ViewGroup) inflate;
        parent.addView(view,0);
    }

    /**
     * A single listener serves the whole title bar: all three left views go to onLeftClick and all
     * three right views go to onRightClick.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.app_left_button:
                case R.id.app_left_icon:
                case R.id.app_left_text:
                    onLeftClick();
                    break;
                case R.id.app_title:
                    onTitleClick();
                    break;
                case R.id.app_right_button:
                case R.id.app_right_icon:
                case R.id.app_right_text:
                    onRightClick();
                    break;
            }
        }
    };

    //点击title的函数回调
    protected void onTitleClick() {
    }

    /**
     * 标题栏左边上的点击事件，回退
     */
    protected void onLeftClick() {
        // With a stored manager, back pops only when an entry exists; for example, after
        // changeFragment with addBack true the count is 1, so one pop happens.
        if (manager != null) {
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
            }
        } else {
            if (getActivity() instanceof LoginActivity) {
                ((LoginActivity) getActivity()).manager.popBackStack();
            }
            // Without a manager, MineActivity and WorkActivity close themselves.
            if (getActivity() instanceof MineActivity || getActivity() instanceof WorkActivity) {
                AppManager.getInstance().finishActivity(getActivity());
            }
        }
    }

    protected void onRightClick() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        inflate = inflater.inflate(getLayoutId(),container,false);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bindings, and init() runs after
        // binding so views are set.
        unbinder = ButterKnife.bind(this, view);
        init();
        loadData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //给mPresenter进行初始化注册
        pWeakReference = new WeakReference<P>(getPresenter());
        mPresenter = pWeakReference.get();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    protected void showLines() {
        // Needs app_title_line in the layout.
        View lines = inflate.findViewById(R.id.app_title_line);
        lines.setVisibility(View.VISIBLE);
    }
    /**
     * 标题左边需要左箭头，回退事件
     */
    protected void setLeftGoBack() {
        setLeftIcon(R.mipmap.icon_arrow_left);
    }

    /**
     * 标题栏的左边需要文字和Icon
     */
    protected void setLeftTextAndIcon(String text, int icon) {
        setLeftIcon(icon);
        setLeftText(text);
    }

    /**
     * 标题栏的左边需要Icon图标
     */
    protected void setLeftIcon(int icon) {
        ImageView imageView = inflate.findViewById(R.id.app_left_icon);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(icon);
        imageView.setOnClickListener(onClickListener);
    }

    /**
     * 标题栏的左边需要Text文字
     */
    protected void setLeftText(String text) {
        TextView textView = inflate.findViewById(R.id.app_left_text);
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
        textView.setOnClickListener(onClickListener);
    }

    /**
     * 标题栏左边的Button
     */
    protected void setLeftButton(String text) {
        TextView button = inflate.findViewById(R.id.app_left_button);
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(onClickListener);
    }

    /**
     * 标题栏的title,默认可以点击的
     */
    protected void setTitle(String title) {
        // The one-argument form makes the title clickable.
        setTitle(title, true);
    }

    /**
     * 标题栏的title,可否点击的
     */
    protected void setTitle(String title, boolean isEnable) {
        TextView titleText = inflate.findViewById(R.id.app_title);
        titleText.setText(title);
        // Passing false only skips setting the listener; a listener set by an earlier call stays
        // in place.
        if (isEnable) {
            titleText.setOnClickListener(onClickListener);
        }
    }

    /**
     * 标题栏的右边需要文字
     */
    protected void setRightText(String text) {
        TextView textView = inflate.findViewById(R.id.app_right_text);
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
        textView.setOnClickListener(onClickListener);
    }

    /**
     * 标题栏的右边需要Button
     */
    protected void setRightButton(String text) {
        TextView rightButton = inflate.findViewById(R.id.app_right_button);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(text);
        rightButton.setOnClickListener(onClickListener);
    }

    protected void setRightButtonGone() {
        TextView rightButton = inflate.findViewById(R.id.app_right_button);
        // Hides only the right button; the right text and icon keep their visibility.
        rightButton.setVisibility(View.GONE);
    }

    /**
     * 标题栏的右边需要Icon图标
     */
    protected void setRightIcon(int icon) {
        ImageView imageView = inflate.findViewById(R.id.app_right_icon);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(icon);
        imageView.setOnClickListener(onClickListener);
    }


    /**
     * 标题栏的右边需要文字和Icon
     */
    protected void setRightTextAndIcon(String text, int icon) {
        setRightIcon(icon);
        setRightText(text);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        //mPresenter可能为空（getPresenter创建失败时）
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Relies on onAttach having set pWeakReference, which always happens before onDetach.
        pWeakReference.clear();
        pWeakReference = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder comes from onViewCreated.
        unbinder.unbind();
    }

    @Override
    public boolean onBackPressed() {
        //Fragment 处理返回事件的接口，默认不处理
        return false;
    }

    //获取泛型
    private P getPresenter() {
        // Works only when the concrete class directly extends BaseFragment with a concrete type;
        // otherwise the cast or the Class cast fails. Example: extends
        // BaseFragment<EmptyPresenter> yields EmptyPresenter.class and a new EmptyPresenter.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Type[] arguments = type.getActualTypeArguments();
        Class<P> clazz = (Class<P>) arguments[0];
        try {
            // Needs a concrete class with a public no-argument constructor; an interface such as
            // EmptyContract.Presenter throws InstantiationException, and null is returned.
            return clazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 切换fragment
     *
     * @param containerViewId 容器的ID号
     * @param fragmentClass   要切换的fragment
     * @param params          传递的值
     * @param addBack         是否需要回退栈
     */
    public void changeFragment(int containerViewId, Class<? extends BaseFragment> fragmentClass,
                               Bundle params, boolean addBack) {
        // Unlike BaseActivity.changeFragment, this always creates a new instance and adds it on
        // top without hiding anything.
        String key = fragmentClass.getSimpleName();
        // Storing the activity's manager makes onLeftClick pop its back stack from now on.
        manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        try {
            BaseFragment fragment = fragmentClass.newInstance();
            transaction.add(containerViewId, fragment, key);
            if (params != null) {
                fragment.setParams(params);
            }
            //是否需要回退栈
            if (addBack) {
                transaction.addToBackStack(key);
            }
            transaction.commit();
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
            e.printStackTrace();
        }
    }


    /**
     * 用childFragmentManager添加子Fragment
     *
     * @param containerViewId 容器的ID号
     * @param fragmentClass   要切换的fragment
     * @param params          传递的值
     * @param addBack         是否需要回退栈
     */
    public void changeChildFragment(int containerViewId, Class<? extends BaseFragment> fragmentClass,
                               Bundle params, boolean addBack) {
        String key = fragmentClass.getSimpleName();
        // With the child manager, the container id must be a view inside this fragment's own
        // layout.
        manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        try {
            BaseFragment fragment = fragmentClass.newInstance();
            transaction.add(containerViewId, fragment, key);
            if (params != null) {
                fragment.setParams(params);
            }
            //是否需要回退栈
            if (addBack) {
                transaction.addToBackStack(key);
            }
            transaction.commit();
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
            e.printStackTrace();
        }
    }
}
