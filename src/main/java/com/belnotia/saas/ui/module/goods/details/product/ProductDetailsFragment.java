/*
 * Shows one product's details. init reads an id from the fragment's parameters and asks the
 * presenter to load it. loadData attaches an image pager whose pages come from imageUrls. When the
 * data arrives, showProductDetails fills the text fields and refreshes the pager. The fragment
 * also listens to its own pager, so the 'current/total' counter follows the visible image. Because
 * the adapter reads imageUrls live, new pages appear only when the list is filled and
 * notifyDataSetChanged is called together.
 */
package com.belnotia.saas.ui.module.goods.details.product;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnotia.saas.R;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.model.goods.details.GoodsDetailsBean;
import com.belnotia.saas.model.goods.details.GoodsDetailsRequest;
import com.belnotia.saas.utils.AppManager;
import com.belnotia.saas.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class ProductDetailsFragment extends BaseFragment<ProductDetailsPresenter> implements ProductDetailsContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.product_details_image_vp)
    ViewPager imageVp;
    @BindView(R.id.product_details_image_text)
    TextView imageText;
    @BindView(R.id.product_details_product_name)
    TextView productName;
    @BindView(R.id.product_details_one_price)
    TextView onePrice;
    @BindView(R.id.product_details_sale_price)
    TextView salePrice;
    @BindView(R.id.product_details_class_name)
    TextView className;
    @BindView(R.id.product_details_series_name)
    TextView seriesName;
    @BindView(R.id.product_details_duration)
    TextView duration;
    @BindView(R.id.product_details_part)
    TextView part;
    @BindView(R.id.product_details_desc)
    TextView desc;

    /**
     * Created in loadData, and showProductDetails calls notifyDataSetChanged on it, so loadData
     * must have run before a response arrives.
     */
    private PagerAdapter pagerAdapter;
    /**
     * The adapter reads this list on every getCount and instantiateItem call, and
     * showProductDetails is the only code that adds to it.
     */
    private ArrayList<String> imageUrls=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.product_details_layout;
    }

    @Override
    protected void init() {
        setTitle("产品详情");
        setLeftGoBack();
        int id = getParams().getInt("id");
        mPresenter.getProductDetails(new GoodsDetailsRequest(id));
    }

    @Override
    protected void onLeftClick() {
        AppManager.getInstance().finishActivity();
    }

    @Override
    protected void loadData() {
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a new full-size ImageView, and Glide loads the URL at the same
                // position in imageUrls into it.
                ImageView iv = new ImageView(getActivity());
                iv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                Glide.with(getActivity())
                        .load(imageUrls.get(position))
                        .into(iv);
                container.addView(iv);
                // The view itself is returned as the page key, which is why isViewFromObject can
                // compare by identity and destroyItem can cast the key back to View.
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        imageVp.setAdapter(pagerAdapter);
        imageVp.addOnPageChangeListener(this);
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showProductDetails(GoodsDetailsBean bean) {
        // Splits the comma-joined URL string into one page per entry; for example 'a.jpg,b.jpg,'
        // gives two pages, because split drops trailing empty entries.
        imageUrls.addAll(Arrays.asList(bean.getProjectUrl().split(",")));
        productName.setText(bean.getProjectName());
        // Each price is turned into a string with +"" and passed to StringUtils.fen2Yuan, then
        // prefixed with a label and the yuan sign.
        onePrice.setText("市场价格：￥" + StringUtils.fen2Yuan(bean.getOriginPrice()+""));
        salePrice.setText("优惠价格：￥" + StringUtils.fen2Yuan(bean.getSalePrice()+""));
        className.setText(bean.getClassName());
        seriesName.setText(bean.getSeriesName());
        part.setText(bean.getApplyPart());
        duration.setText(bean.getSpec());
        desc.setText(bean.getProjectDesc());
        // The counter starts at the first image, and onPageSelected keeps it current after that.
        imageText.setText("1/" + imageUrls.size());
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions start at zero, so position 2 with five URLs reads '3/5'.
        imageText.setText((position+1) + "/" + imageUrls.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
