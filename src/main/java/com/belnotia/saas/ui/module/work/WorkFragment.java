/*
 * Builds the work home screen: a pull-to-refresh container whose content is rebuilt from the
 * module list each time the presenter delivers it. Two layouts are inflated once in init and
 * re-added on every load, and a holder fills the summary figures. Each menu becomes a titled white
 * card holding rows of up to four icon-and-label entries. Each entry carries its data bean as the
 * view tag, so the shared onClick can read it back. Errors from the presenter end the refresh and
 * appear as a toast.
 */
package com.belnotia.saas.ui.module.work;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belnotia.saas.R;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.model.work.AppVersionBean;
import com.belnotia.saas.model.work.WorkListBean;
import com.belnotia.saas.ui.view.list.XRefreshLayout;
import com.belnotia.saas.utils.StringUtils;
import com.belnotia.saas.utils.ToastUtils;

import java.util.List;

public class WorkFragment extends BaseFragment<WorkPresenter> implements WorkContract.View, View.OnClickListener {

    /**
     * Summary layout inflated once in init; holder keeps its text views, and it is re-added to
     * llAddView on every list load.
     */
    private View inflate;
    private ViewHolder holder;
    @BindView(R.id.ll_add_view)
    LinearLayout llAddView;
    @BindView(R.id.work_Refresh)
    XRefreshLayout refreshLayout;
    /**
     * Header image layout, also inflated once and re-added on each load above the summary.
     */
    private View headInflate;

    @Override
    protected int getLayoutId() {
        return R.layout.work_fragment;
    }

    @Override
    protected void init() {
        // Inflated without a parent so both can be added to llAddView later; they are created only
        // here and reused across refreshes.
        inflate = LayoutInflater.from(getActivity()).inflate(R.layout.work_archives_inclue, null);
        headInflate = LayoutInflater.from(getActivity()).inflate(R.layout.work_head_image_layout, null);
        holder = new ViewHolder(inflate);
    }

    @Override
    protected void loadData() {
        // The module list is requested from the pull-to-refresh callback; pulling to load more
        // does nothing.
        refreshLayout.setOnPullListener(new XRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(XRefreshLayout refreshLayout) {
                mPresenter.getModuleList();
            }

            @Override
            public void onLoadMore(XRefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        // Ends the refresh state on failure too, so the indicator does not stay active after an
        // error.
        refreshLayout.refreshFinish(0);
        ToastUtils.showToast(msg);
    }

    @Override
    public void showModuleList(WorkListBean bean) {
        
        // Clearing first is required: headInflate and inflate are reused, and adding a view that
        // still has a parent throws. Without this, a second load would fail and old cards would
        // pile up.
        llAddView.removeAllViews();
        llAddView.addView(headInflate);
        llAddView.addView(inflate);

        refreshLayout.refreshFinish(0);

        // Amounts are turned into strings by appending an empty string and passed through
        // StringUtils.fen2Yuan; the counts are shown as plain numbers.
        WorkListBean.AnalyseBean analyse = bean.getAnalyse();
        holder.workAchievement.setText(StringUtils.fen2Yuan(analyse.getAchievement() + ""));  //我的业绩
        holder.workConsumption.setText(StringUtils.fen2Yuan(analyse.getConsumeCard() + ""));   //消耗
        holder.peopleHead.setText(analyse.getCustomerCount() + ""); //客人总数
        holder.peopleTimes.setText(analyse.getCustomerTimesCount() + ""); //客人回头率
        holder.peopleNew.setText(analyse.getCustomerNewCount() + "");  //新客人数

        //根据返回的内容动态添加布局
        List<WorkListBean.MenuBean> menu = bean.getMenu();
        // Each menu becomes one card appended below the summary, in the order the list holds them.
        for (WorkListBean.MenuBean menuBean : menu) {

            // （线性布局）自定义内容父容器
            LinearLayout.LayoutParams l1Param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            l1Param.setMargins(0, (int) getResources().getDimension(R.dimen.dp_10), 0, 0);
            final LinearLayout l1 = new LinearLayout(getActivity());
            l1.setOrientation(LinearLayout.VERTICAL); // 内容垂直排列
            l1.setPadding((int) getResources().getDimension(R.dimen.dp_15), 0, 0, 0);
            l1.setLayoutParams(l1Param);
            l1.setBackgroundResource(R.color.bg_white);

            //线性布局（标题）
            TextView l2 = new TextView(getActivity());
            LinearLayout.LayoutParams l2Param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            l2.setPadding(0, (int) getResources().getDimension(R.dimen.dp_15), 0, (int) getResources().getDimension(R.dimen.dp_15));
            l2.setLayoutParams(l2Param);
            l2.setText(menuBean.getTitle());
            l2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            // Thin divider between the card title and its icon rows; its height comes from dp_1.
            View l5 = new View(getActivity());
            LinearLayout.LayoutParams l5Param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_1));
            l5Param.width = LinearLayout.LayoutParams.MATCH_PARENT;
            l5.setLayoutParams(l5Param);
            l5.setBackgroundResource(R.color.line_DB);
            l1.addView(l2);
            l1.addView(l5);

            //动态添加内容
            LinearLayout l3 = null;
            for (int i = 0; i < menuBean.getData().size(); i++) {

                WorkListBean.MenuBean.DataBean dataBean = menuBean.getData().get(i);

                // Starts a new horizontal row every four entries: with six entries, indexes 0 to 3
                // go into the first row and 4 to 5 into the second.
                if (i % 4 == 0) {
                    LinearLayout.LayoutParams l3_LayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    l3_LayoutParam.setMargins(0, (int) getResources().getDimension(R.dimen.dp_10), (int) getResources().getDimension(R.dimen.dp_15), (int) getResources().getDimension(R.dimen.dp_10));
                    l3 = new LinearLayout(getActivity());
                    l3.setLayoutParams(l3_LayoutParam);
                    l3.setOrientation(LinearLayout.HORIZONTAL);
                    l1.addView(l3);
                }

                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                final LinearLayout l4 = new LinearLayout(getActivity());
                l4.setLayoutParams(param1);
                l4.setOrientation(LinearLayout.VERTICAL);
                l4.setGravity(Gravity.CENTER);

                /***************** 文字 ********************/
                LinearLayout.LayoutParams l4_text_layoutParam = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_50), LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView l4_text = new TextView(getActivity());
                l4_text.setLayoutParams(l4_text_layoutParam);
                l4_text.setGravity(Gravity.CENTER);
                // Setting margins after setLayoutParams still takes effect because the text view
                // keeps this same params object.
                l4_text_layoutParam.setMargins(0, (int) getResources().getDimension(R.dimen.dp_10), 0, 0);
                l4_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                l4_text.setText(dataBean.getTitle());

                /***************** 图片 *********************/
                LinearLayout.LayoutParams l4_image_param = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_36), (int) getResources().getDimension(R.dimen.dp_36));
                ImageView l4_image = new ImageView(getActivity());
                l4_image.setLayoutParams(l4_image_param);
                Glide.with(this).load(dataBean.getImgUrl()).into(l4_image);

                LinearLayout.LayoutParams l4_final_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Every entry except the fourth in a row gets a right gap, so four fixed-width
                // entries spread across the card. Index 0 already passes the second test because 1
                // % 4 is not 0.
                if (i == 0 || !((i + 1) % 4 == 0)) {
                    DisplayMetrics metric = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
                    // The gap splits the width left after dp_30 of padding and four dp_50 labels
                    // into three equal spaces. If the screen is 1080px, dp_30 is 90px and dp_50 is
                    // 150px, the gap is (1080 - 90 - 600) / 3 = 130px.
                    l4_final_param.setMargins(0, 0, ((metric.widthPixels - (int) getResources().getDimension(R.dimen.dp_30)) - ((int) getResources().getDimension(R.dimen.dp_50)) * 4) / 3, 0);
                }
                l4.setLayoutParams(l4_final_param);
                l4.addView(l4_image);
                l4.addView(l4_text);
                // The bean stored as the tag is what onClick reads back to decide what to show.
                l4.setTag(dataBean);
                l4.setOnClickListener(this);

                // 添加父布局当中
                l3.addView(l4);
            }

            llAddView.addView(l1);
        }
    }

    @Override
    public void showAppVersion(AppVersionBean bean) {
        if (bean.getIsForce() != 1) {
            bean.getIsForce();
        }
    }

    /**
     * Holds the five summary text views from the summary layout; the binding class fills and
     * clears these fields.
     */
    static class ViewHolder {
        @BindView(R.id.work_achievement)
        TextView workAchievement;
        @BindView(R.id.work_consumption)
        TextView workConsumption;
        @BindView(R.id.people_head)
        TextView peopleHead;
        @BindView(R.id.people_times)
        TextView peopleTimes;
        @BindView(R.id.people_new)
        TextView peopleNew;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Receives debounced clicks from both analysis containers; neither case takes any action.
         */
        @OnClick({R.id.ll_analysis, R.id.ll_analysis1})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ll_analysis:
                    break;
                case R.id.ll_analysis1:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Each entry view built in showModuleList carries its DataBean as the tag, so this cast
        // matches those views.
        WorkListBean.MenuBean.DataBean dataBean = (WorkListBean.MenuBean.DataBean) v.getTag();
        // Status 0 shows the entry's default message. Any other status dispatches on the menu id,
        // and ids outside 1 to 13 fall through with no effect.
        if (dataBean.getStatus() == 0) {
            ToastUtils.showToast(dataBean.getDefaultMsg());
        } else {
            switch (dataBean.getMenuId()) {
                case 1: //预约
                    ToastUtils.showToast("预约");
                    break;
                case 2:
                    ToastUtils.showToast("1");
                    break;
                case 3:
                    ToastUtils.showToast("2");
                    break;
                case 4:
                    ToastUtils.showToast("3");
                    break;
                case 5:
                    ToastUtils.showToast("3");
                    break;

                case 6:
                    ToastUtils.showToast("3");
                    break;

                case 7:
                    ToastUtils.showToast("3");
                    break;

                case 8:
                    ToastUtils.showToast("3");
                    break;

                case 9:
                    ToastUtils.showToast("3");
                    break;

                case 10:
                    ToastUtils.showToast("3");
                    break;

                case 11:
                    ToastUtils.showToast("3");
                    break;
                case 12:
                    ToastUtils.showToast("3");
                    break;
                case 13:
                    ToastUtils.showToast("3");
                    break;
            }
        }
    }
}
