/*
 * Shows one card set as a swipeable image pager with an "n/total" counter, its name, two prices
 * and a description. init binds the views and asks the presenter for details using the int "id"
 * from getParams(). loadData installs a pager adapter that reads the shared imageUrls list.
 * showCardsDetails fills that list and refreshes the adapter. Because showCardsDetails calls
 * notifyDataSetChanged on pagerAdapter, the adapter has to exist by the time the presenter's
 * result is delivered.
 */
package com.belnotia.saas.ui.module.goods.details.cards;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnotia.saas.R;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.model.goods.details.GoodsDetailsBean;
import com.belnotia.saas.model.goods.details.GoodsDetailsRequest;
import com.belnotia.saas.utils.AppManager;
import com.belnotia.saas.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 套卡详情 图片轮播 + 名称价格说明
 */
public class CardsDetailsFragment extends BaseFragment<CardsDetailsPresenter> implements CardsDetailsContract.View, ViewPager.OnPageChangeListener {

    private ViewPager imageVp;
    private TextView imageText;
    private TextView cardsName;
    private TextView onePrice;
    private TextView salePrice;
    private TextView desc;

    private PagerAdapter pagerAdapter;
    /**
     * Backing list for the pager. It is filled only by showCardsDetails, read by getCount and
     * instantiateItem, and supplies the total shown in the counter.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.cards_details_layout;
    }

    @Override
    protected void init() {
        View root = getView();
        imageVp = root.findViewById(R.id.cards_details_image_vp);
        imageText = root.findViewById(R.id.cards_details_image_text);
        cardsName = root.findViewById(R.id.cards_details_cards_name);
        onePrice = root.findViewById(R.id.cards_details_one_price);
        salePrice = root.findViewById(R.id.cards_details_sale_price);
        desc = root.findViewById(R.id.cards_details_desc);

        setTitle("套卡详情");
        setLeftGoBack();
        int id = getParams().getInt("id");
        mPresenter.getCardsDetails(new GoodsDetailsRequest(id));
    }

    @Override
    protected void onLeftClick() {
        AppManager.getInstance().finishActivity();
    }

    @Override
    protected void loadData() {
        // Each page is a new full-size ImageView that Glide loads from imageUrls at that position.
        // Pages are not recycled: destroyItem only removes them from the container.
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView iv = new ImageView(getActivity());
                iv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                Glide.with(getActivity())
                        .load(imageUrls.get(position))
                        .into(iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            // The page object returned by instantiateItem is the view itself, so a reference
            // comparison is enough to match them.
            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        imageVp.setAdapter(pagerAdapter);
        // The fragment listens to its own pager so that onPageSelected can keep the counter in
        // step with the visible page.
        imageVp.addOnPageChangeListener(this);
    }

    @Override
    public void showMsg(String msg) {

    }

    /**
     * For example, "a.jpg,b.jpg" splits into two pages and the counter starts at "1/2". An empty
     * field still splits into one entry, so it yields one page. Entries are appended to imageUrls
     * rather than replacing what is already there.
     */
    @Override
    public void showCardsDetails(GoodsDetailsBean bean) {
        // 图片逗号分隔
        imageUrls.addAll(Arrays.asList(bean.getProjectUrl().split(",")));
        cardsName.setText(bean.getProjectName());
        // Both price lines pass the bean's value through StringUtils.fen2Yuan as a string, then
        // add a fixed label and currency sign in front.
        onePrice.setText("市场价格：￥" + StringUtils.fen2Yuan(bean.getOriginPrice() + ""));
        salePrice.setText("优惠价格：￥" + StringUtils.fen2Yuan(bean.getSalePrice() + ""));
        desc.setText(bean.getProjectDesc());
        // The counter starts on the first page. After that, only onPageSelected rewrites it.
        imageText.setText("1/" + imageUrls.size());
        // Without this call the pager keeps the page count it read before the list was filled,
        // which is zero.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, so selecting the second of five pages shows "2/5".
        imageText.setText((position + 1) + "/" + imageUrls.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
