/*
 * Builds the profile tab: a header with the clerk's avatar, name and role, followed by grouped
 * menu rows, all from one MineBean the presenter delivers. loadData inflates the header once and
 * asks the presenter; every reply, first load or pull-to-refresh, goes to showMineFunctionList,
 * which rebuilds the container from scratch. Rows carry their DataBean as a tag, and onClick reads
 * it back to either show the row's message or, for menu id 20, confirm and log out.
 */
package com.belnotia.saas.ui.module.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnotia.saas.R;
import com.belnotia.saas.activity.LoginActivity;
import com.belnotia.saas.activity.MineActivity;
import com.belnotia.saas.app.Local;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.model.mine.MineBean;
import com.belnotia.saas.ui.view.list.XRefreshLayout;
import com.belnotia.saas.utils.AppManager;
import com.belnotia.saas.utils.DialogUtils;
import com.belnotia.saas.utils.GlideUtils;
import com.belnotia.saas.utils.ToastUtils;

import java.util.List;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View, View.OnClickListener {

    @BindView(R.id.mine_add_include)
    LinearLayout mineAddInclude;
    @BindView(R.id.work_Refresh)
    XRefreshLayout refreshLayout;
    /**
     * These three are looked up in the inflated header in loadData, not bound by ButterKnife, so
     * they are null before loadData runs.
     */
    ImageView mineImage;
    TextView mineStaffName;
    TextView mineStaffType;


    /**
     * Header view, inflated once and re-added on each rebuild, so its child views keep working
     * across refreshes.
     */
    private View inflate;

    @Override
    protected void init() {

        setTitle("我的");
    }

    @Override
    protected void loadData() {

        // The header must exist before the presenter is asked, since showMineFunctionList adds it
        // to the container.
        inflate = LayoutInflater.from(getActivity()).inflate(R.layout.mine_clerk_layout, null);
        mineImage = inflate.findViewById(R.id.mine_image);
        mineStaffName = inflate.findViewById(R.id.mine_staff_name);
        mineStaffType = inflate.findViewById(R.id.mine_staff_type);

        inflate.findViewById(R.id.mine_update_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MineActivity.class);
                intent.putExtra("type", MineActivity.UPDATE_DATA);
                startActivity(intent);
            }
        });

        mPresenter.getMineFunctionList();

        refreshLayout.setOnPullListener(new XRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(XRefreshLayout pullLayout) {
                //下拉刷新
                mPresenter.getMineFunctionList();
            }

            @Override
            public void onLoadMore(XRefreshLayout pullLayout) {
            }
        });

    }

    @Override
    public void showMineFunctionList(MineBean bean) {
        // Stops the refresh indicator on success; showMsg does the same on failure, so a pull
        // always ends.
        refreshLayout.refreshFinish(0);

        // Clearing first keeps a refresh from stacking a second header and duplicate groups under
        // the first.
        mineAddInclude.removeAllViews();
        mineAddInclude.addView(inflate);
        MineBean.ClerkBean clerk = bean.getClerk();
        GlideUtils.circle(clerk.getHeadImg(), mineImage);
        mineStaffName.setText(clerk.getClerkName());
        mineStaffType.setText(clerk.getRoleName());

        //每组菜单一个容器
        List<MineBean.MyMenuBean> myMenuBean = bean.getMyMenu();
        for (int i = 0; i < myMenuBean.size(); i++) {
            MineBean.MyMenuBean menuBean = myMenuBean.get(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, (int) getResources().getDimension(R.dimen.dp_10), 0, 0);

            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setPadding((int) getResources().getDimension(R.dimen.dp_15), 0, 0, 0);
            linearLayout.setLayoutParams(params);
            linearLayout.setBackgroundResource(R.color.bg_white);
            // A divider goes before every row but the first: a group with 3 rows yields row,
            // divider, row, divider, row, which is 5 children.
            for (int j = 0; j < menuBean.getData().size(); j++) {

                MineBean.MyMenuBean.DataBean dataBean = menuBean.getData().get(j);
                if (j != 0) {
                    View view = new View(getActivity());
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) getResources().getDimension(R.dimen.dp_1));
                    view.setLayoutParams(param);
                    view.setBackgroundResource(R.color.line_EF);
                    linearLayout.addView(view);
                }
                View view = addItem(dataBean.getImgUrl(), dataBean.getTitle());
                // The tag is how onClick knows which menu entry was tapped.
                view.setTag(dataBean);
                view.setOnClickListener(this);
                linearLayout.addView(view);
            }

            mineAddInclude.addView(linearLayout);
        }
    }

    /**
     * Inflates one menu row with its icon loaded by Glide from url and its title set; the caller
     * adds it to a group.
     */
    public View addItem(String url, String title) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.mine_add_item_layout, null);
        ImageView itemImage = view.findViewById(R.id.add_item_image);
        TextView itemTitle = view.findViewById(R.id.add_item_title);
        Glide.with(this).load(url).into(itemImage);
        itemTitle.setText(title);
        return view;
    }


    @Override
    public void showMsg(String msg) {
        refreshLayout.refreshFinish(0);
        ToastUtils.showToast(msg);
    }

    @Override
    public void onClick(View v) {

        MineBean.MyMenuBean.DataBean tag = (MineBean.MyMenuBean.DataBean) v.getTag();
        // Status 0 shows the entry's defaultMsg and does nothing else; any other status falls
        // through to the menu-id check, where only id 20 has an action.
        if (tag.getStatus() == 0) {
            ToastUtils.showToast(tag.getDefaultMsg());
        } else {
            //20:退出登录
            if (tag.getMenuId() == 20) {
                //退出登录
                DialogUtils.getInstance().show("退出登录", new DialogUtils.DialogListener() {
                    @Override
                    public void confirm() {

                        // Auto-login is switched off, every activity in AppManager's stack is
                        // finished, then the login screen is started from this fragment.
                        Local.setAutoLogin(false);
                        AppManager.getInstance().finishAllActivity();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);

                    }

                    @Override
                    public void cancel() {

                    }
                });

            }
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment;
    }
}
