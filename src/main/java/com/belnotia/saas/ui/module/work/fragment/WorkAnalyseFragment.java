/*
 * Shows the company-wide work analysis. init formats the current time as yyyy-MM-dd with dateType
 * "0" and asks the presenter for data. The presenter answers through showAnalyseData, which fills
 * the two totals, redraws the trend chart and refreshes the shop list. Picking a date rewrites
 * date and dateType and sends the same request again. lists is shared by showAnalyseData, the
 * adapter built in loadData and onItemClick, so it is refilled in place. Tapping a shop opens its
 * analysis page with its id and name.
 */
package com.belnotia.saas.ui.module.work.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.github.mikephil.charting.charts.LineChart;
import com.belnotia.saas.R;
import com.belnotia.saas.activity.WorkActivity;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.model.work.entity.WorkAnalyseBean;
import com.belnotia.saas.ui.module.work.adapter.WorkAnalyseAdapter;
import com.belnotia.saas.ui.module.work.contract.WorkAnalyseContract;
import com.belnotia.saas.ui.module.work.presenter.WorkAnalysePresenter;
import com.belnotia.saas.ui.view.NoScrollListView;
import com.belnotia.saas.utils.StringUtils;
import com.belnotia.saas.utils.ToastUtils;
import com.belnotia.saas.utils.chart.MPChartHelper;
import com.belnotia.saas.utils.picker.AnalysePickerUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 特殊标记： 点击 分组的item时，跳转
 */
public class WorkAnalyseFragment extends BaseFragment<WorkAnalysePresenter> implements WorkAnalyseContract.View, OnTimeSelectListener, AdapterView.OnItemClickListener {

    @BindView(R.id.analyse_date)
    TextView analyseDate;
    @BindView(R.id.analyse_achievement)
    TextView analyseAchievement;
    @BindView(R.id.analyse_consumption)
    TextView analyseConsumption;
    @BindView(R.id.line_chart_trend)
    LineChart lineChartTrend;
    @BindView(R.id.analyse_lv)
    NoScrollListView analyseLv;
    /**
     * Query date sent to the presenter; its pattern follows dateType, yyyy-MM-dd for "0" and
     * yyyy-MM for "1".
     */
    private String date;
    /**
     * 默认为0
     */
    private String dateType = "0";

    /**
     * Created anew on each tap of the date row; onTimeSelect reads its type, so a selection can
     * only be handled after a picker has been shown.
     */
    private AnalysePickerUtils pickerUtils;
    /**
     * Last chosen date; it seeds each new picker and is overwritten by onTimeSelect.
     */
    private Calendar selectedDate = Calendar.getInstance();
    private WorkAnalyseAdapter adapter;

    /**
     * Filled in place by showAnalyseData and indexed by position in onItemClick; it is the list
     * passed to the adapter in loadData.
     */
    private List<WorkAnalyseBean.ShopListBean> lists = new ArrayList<>();

    private Bundle bundle = new Bundle();


    @Override
    protected void init() {

        setTitle("工作");
        showLines();
        // Starts on the current day in day mode, matching the default dateType of "0".
        date = StringUtils.formatTime(selectedDate.getTime(), "yyyy-MM-dd");
        mPresenter.getAnalyseData(date, dateType);
        analyseDate.setText(date);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.work_analyse_fragment;

    }

    @Override
    protected void loadData() {
        adapter = new WorkAnalyseAdapter(lists);
        analyseLv.setAdapter(adapter);
        analyseLv.setOnItemClickListener(this);

    }

    @Override
    public void showAnalyseData(WorkAnalyseBean result) {

        // Totals come from the company block; each amount is turned into a string with + "" and
        // passed through fen2Yuan before display.
        WorkAnalyseBean.CompanyBean company = result.getCompany();

        analyseAchievement.setText(StringUtils.fen2Yuan(company.getPayAmount()+""));
        analyseConsumption.setText(StringUtils.fen2Yuan(company.getCardAmount()+""));

        List<WorkAnalyseBean.CardLineBean> cardLines = result.getCardLine();
        List<WorkAnalyseBean.PayLineBean> payLines = result.getPayLine();

        initTrend(cardLines, payLines);

        List<WorkAnalyseBean.ShopListBean> shopList = result.getShopList();
        // Cleared and refilled rather than replaced, so the list object given to the adapter in
        // loadData is the one that changes; notifyDataSetChanged then redraws the rows.
        lists.clear();
        lists.addAll(shopList);
        adapter.notifyDataSetChanged();

    }

    /**
     * 初始化 图表
     */
    private void initTrend(List<WorkAnalyseBean.CardLineBean> cardLines, List<WorkAnalyseBean.PayLineBean> payLines) {

        // Builds one x label per card-line day and two y series, the first from pay-line amounts
        // and the second from card-line amounts, both paired with the labels by index. Three
        // card-line days give three labels and three points in the second series; the first series
        // gets one point per pay-line entry.
        ArrayList<String> xValus = new ArrayList<>();
        ArrayList<Float> yValus1 = new ArrayList<>();
        ArrayList<Float> yValus2 = new ArrayList<>();

        for (int i = 0; i < cardLines.size(); i++) {
            xValus.add(cardLines.get(i).getDay());
        }

        for (int i = 0; i < payLines.size(); i++) {
            yValus1.add(Float.valueOf(StringUtils.fen2Yuan(payLines.get(i).getAmount() + "")));
        }

        for (int i = 0; i < cardLines.size(); i++) {
            yValus2.add(Float.valueOf(StringUtils.fen2Yuan(cardLines.get(i).getAmount() + "")));
        }

        List<List<Float>> yValus = new ArrayList<>();
        yValus.add(yValus1);
        yValus.add(yValus2);

        List<String> names = new ArrayList<>();
        names.add("折线1");
        names.add("折线2");
        // Series and names go in the same order, so the first name belongs to the pay-line series
        // and the second to the card-line series.
        MPChartHelper.setLinesChart(lineChartTrend, xValus, yValus, names);

    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Only the date row acts; taps on the achievement and consumption rows reach the switch but do
     * nothing.
     */
    @OnClick({R.id.achievement_ll, R.id.analyse_date_ll, R.id.consumption_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.achievement_ll:
                break;
            case R.id.consumption_ll:
                break;
            case R.id.analyse_date_ll:
                // A new picker each time, seeded with selectedDate so it opens on the last chosen
                // date.
                pickerUtils = new AnalysePickerUtils(this);
                pickerUtils.setDate(selectedDate);
                pickerUtils.show();
                break;

        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {

        // Stored first so the next picker opens on this date.
        selectedDate.setTime(date);

        // The picker mode sets both the display pattern and dateType; any other type leaves date
        // and dateType as they were, and the request below still goes out with them.
        switch (pickerUtils.getType()) {
            // 按日
            case AnalysePickerUtils.PICKER_DAY:
                this.date = StringUtils.formatTime(date, "yyyy-MM-dd");
                analyseDate.setText(this.date);
                dateType = "0";
                break;
            // 按月
            case AnalysePickerUtils.PICKER_MONTH:
                this.date = StringUtils.formatTime(date, "yyyy-MM");
                analyseDate.setText(this.date);
                dateType = "1";
                break;
        }
        // Reloads with the new values; showAnalyseData then replaces the totals, the chart and the
        // list.
        mPresenter.getAnalyseData(this.date, dateType);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // position indexes lists, the list the adapter was built over in loadData, so the tapped
        // row and the passed shop match.
        bundle.putInt("shopId", lists.get(position).getShopId());
        bundle.putString("shopName", lists.get(position).getShopName());
        WorkActivity.goPageIntent(getActivity(), WorkActivity.SHOP_ANALYSE, bundle);

    }
}
