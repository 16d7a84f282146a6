/*
 * Shows analysis for one shop, or for one clerk within it, using the shopId and clerkId from the
 * parameters bundle. init reads those ids and sets the title, back button and right-hand text by
 * the user's top role, with clerkId 0 taken as the whole shop. loadData then creates the date
 * picker, formats the current day and requests data. showShopAnalyse spreads the result over the
 * headline totals and three breakdown groups. Choosing a date resends the request with the same
 * ids, and onRightClick opens the shop family page with the same parameters.
 */
package com.belnotia.saas.ui.module.work.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.belnotia.saas.R;
import com.belnotia.saas.activity.WorkActivity;
import com.belnotia.saas.app.Local;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.model.work.entity.WorkShopAnalyseBean;
import com.belnotia.saas.ui.module.work.contract.WorkShopAnalyseContract;
import com.belnotia.saas.ui.module.work.presenter.WorkShopAnalysePresenter;
import com.belnotia.saas.utils.StringUtils;
import com.belnotia.saas.utils.ToastUtils;
import com.belnotia.saas.utils.picker.AnalysePickerUtils;

import java.util.Calendar;
import java.util.Date;

public class WorkShopAnalyseFragment extends BaseFragment<WorkShopAnalysePresenter> implements WorkShopAnalyseContract.View, OnTimeSelectListener {

    @BindView(R.id.analyse_date)
    TextView analyseDate;
    @BindView(R.id.analyse_achievement)
    TextView analyseAchievement;
    @BindView(R.id.analyse_consumption)
    TextView analyseConsumption;
    @BindView(R.id.card_consumption_0)
    TextView cardConsumption0;
    @BindView(R.id.card_consumption_1)
    TextView cardConsumption1;
    @BindView(R.id.card_consumption_2)
    TextView cardConsumption2;
    @BindView(R.id.achievement_0)
    TextView achievement0;
    @BindView(R.id.achievement_1)
    TextView achievement1;
    @BindView(R.id.achievement_2)
    TextView achievement2;
    @BindView(R.id.achievement_3)
    TextView achievement3;
    @BindView(R.id.achievement_4)
    TextView achievement4;


    @BindView(R.id.consumption_0)
    TextView consumption0;
    @BindView(R.id.consumption_1)
    TextView consumption1;
    @BindView(R.id.consumption_2)
    TextView consumption2;
    @BindView(R.id.consumption_3)
    TextView consumption3;
    @BindView(R.id.consumption_4)
    TextView consumption4;

    /**
     * Both are read in init; getInt yields 0 for an absent key, so a missing clerkId means the
     * shop-wide view.
     */
    private int shopId;
    private int clerkId;

    /**
     * Query date; yyyy-MM-dd when dateType is "0", yyyy-MM when it is "1".
     */
    private String date;
    /**
     * 默认为0
     */
    private String dateType = "0";

    /**
     * Built once in loadData and reused; the date-row click and onTimeSelect both depend on it
     * existing.
     */
    private AnalysePickerUtils pickerUtils;

    /**
     * Last chosen date, copied into the picker after each selection.
     */
    private Calendar selectedDate = Calendar.getInstance();

    /**
     * Reused on every click; onViewClicked overwrites its four keys each time, so they hold the
     * current query values.
     */
    private Bundle bundle = new Bundle();

    @Override
    protected void init() {
        showLines();

        shopId = getParams().getInt("shopId");
        clerkId = getParams().getInt("clerkId");

        // For YUANZHANG the back button shows in both cases and the title is the shop or clerk
        // name. For DIANZHANG the back button shows only when viewing a clerk. MEIRONGSHI gets
        // only the plain title. The "全部家人" right text is set only in the shop-wide view (clerkId
        // 0) of the first two roles, and any other role sets nothing.
        switch (Local.getTopRole()) {
            case Local.YUANZHANG:
                setLeftGoBack();
                if (clerkId == 0) {
                    setTitle(getParams().getString("shopName"));
                    setRightText("全部家人");
                } else {
                    setTitle(getParams().getString("clerkName"));
                }

                break;
            case Local.DIANZHANG:
                if (clerkId == 0) {
                    setTitle("工作");
                    setRightText("全部家人");
                } else {
                    setLeftGoBack();
                    setTitle(getParams().getString("clerkName"));

                }

                break;

            case Local.MEIRONGSHI:
                setTitle("工作");
                break;
        }

    }

    @Override
    public void showShopAnalyse(WorkShopAnalyseBean result) {


        // The result is expected to carry all three blocks, since each is dereferenced below.
        WorkShopAnalyseBean.CardBean card = result.getCard();

        WorkShopAnalyseBean.CardConsumeBean cardConsume = result.getCardConsume();
        WorkShopAnalyseBean.PayBean pay = result.getPay();

        // The headline totals and the first row of each breakdown show the same two values; the
        // first card-consumption row shows consumption less refunds.
        analyseAchievement.setText(StringUtils.fen2Yuan(result.getPayAmount() + ""));
        analyseConsumption.setText(StringUtils.fen2Yuan(result.getCardAmount() + ""));
        achievement0.setText(StringUtils.fen2Yuan(result.getPayAmount() + ""));
        consumption0.setText(StringUtils.fen2Yuan(result.getCardAmount() + ""));
        // Rows 1 to 4 of the achievement group come from the pay block, and rows 1 to 4 of the
        // consumption group come from the card block.
        achievement1.setText(StringUtils.fen2Yuan(pay.getRechargeAmount() + ""));
        achievement2.setText(StringUtils.fen2Yuan(pay.getConsumeAmount() + ""));
        achievement3.setText(StringUtils.fen2Yuan(pay.getRepaymentAmount() + ""));
        achievement4.setText(StringUtils.fen2Yuan(pay.getRefundAmount() + ""));
        consumption1.setText(StringUtils.fen2Yuan(card.getStrokeCardAmount() + ""));
        consumption2.setText(StringUtils.fen2Yuan(card.getInvalidCardAmount() + ""));
        consumption3.setText(StringUtils.fen2Yuan(card.getStrokeOneCardAmount() + ""));
        consumption4.setText(StringUtils.fen2Yuan(card.getRefundOneCardAmount() + ""));


        // The subtraction runs before + "" because evaluation goes left to right, so the
        // difference is formatted. For example, consume 5000 and refund 1200 pass "3800" to
        // fen2Yuan.
        cardConsumption0.setText(StringUtils.fen2Yuan(cardConsume.getConsumeAmount() - cardConsume.getRefundAmount() + ""));
        cardConsumption1.setText(StringUtils.fen2Yuan(cardConsume.getConsumeAmount() + ""));
        cardConsumption2.setText(StringUtils.fen2Yuan(cardConsume.getRefundAmount() + ""));

    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    @OnClick({R.id.achievement_ll, R.id.analyse_date_ll, R.id.consumption_ll
            , R.id.card_consumption_ll
            , R.id.card_consumption_ll_0
            , R.id.card_consumption_ll_1
            , R.id.achievement_ll_0
            , R.id.achievement_ll_1
            , R.id.achievement_ll_2
            , R.id.achievement_ll_3
            , R.id.achievement_ll_4
            , R.id.consumption_ll_1
            , R.id.consumption_ll_2, R.id.consumption_ll_0, R.id.consumption_ll_3, R.id.consumption_ll_4})
    public void onViewClicked(View view) {

        // The current query is written to the shared bundle before dispatch, whichever row was
        // tapped; only the date row acts in the switch below.
        bundle.putString("date", date);
        bundle.putString("dateType", dateType);
        bundle.putInt("shopId", shopId);
        bundle.putInt("clerkId", clerkId);
        switch (view.getId()) {
            case R.id.analyse_date_ll:
                // Depends on loadData having run, since pickerUtils is created there.
                pickerUtils.show();
                break;
            case R.id.achievement_ll:

                break;
            case R.id.achievement_ll_0:
                break;
            case R.id.achievement_ll_1:

                break;
            case R.id.achievement_ll_2:
                break;

            case R.id.achievement_ll_3:

                break;
            case R.id.achievement_ll_4:
                break;

            case R.id.consumption_ll:

                break;

            case R.id.consumption_ll_1:

                break;
            case R.id.consumption_ll_2:

                break;
            case R.id.consumption_ll_0:

                break;

            case R.id.consumption_ll_3:

                break;

            case R.id.consumption_ll_4:

                break;

            case R.id.card_consumption_ll_0:

                break;
            case R.id.card_consumption_ll_1:

                break;


        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.work_shop_analyse_fragment;
    }

    @Override
    protected void loadData() {
        // The picker is created before the first date tap; the query starts on the current day in
        // day mode.
        pickerUtils = new AnalysePickerUtils(this);
        date = StringUtils.formatTime(selectedDate.getTime(), "yyyy-MM-dd");
        analyseDate.setText(date);
        // First request; the data comes back through showShopAnalyse.
        mPresenter.getShopAnalyse(date, dateType, shopId, clerkId);


    }

    /**
     * 右侧栏点击：进入店铺家人
     */
    @Override
    protected void onRightClick() {
        // Forwards this page's parameters unchanged, so the family page receives the same shopId
        // and any names passed in.
        WorkActivity.goPageIntent(getActivity(), WorkActivity.SHOP_FAMILY, getParams());

    }


    @Override
    public void onTimeSelect(Date date, View v) {

        selectedDate.setTime(date);
        // The same picker is reused, so it is given the new date to reopen on.
        pickerUtils.setDate(selectedDate);
        // The mode sets the format and dateType; if the type matches neither case, the previous
        // date and dateType are kept and still sent.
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
        // Reloads with the new date values and the unchanged shopId and clerkId.
        mPresenter.getShopAnalyse(this.date, dateType, shopId, clerkId);

    }


}
