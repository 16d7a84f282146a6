/*
 * Shows three guide images in a ViewPager. Each page is a full-size ImageView that is built when
 * the pager asks for it and removed when the pager discards it. Tapping the last page opens
 * LoginActivity and closes this screen through AppManager.
 */
package com.belnotia.saas.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnotia.saas.R;
import com.belnotia.saas.base.BaseActivity;
import com.belnotia.saas.utils.AppManager;

/**
 * desc: 引导页
 */
public class GuideActivity extends BaseActivity {
    @BindView(R.id.guide_vp)
    ViewPager guideVp;

    /**
     * The length of this array is the page count, and each page loads the resource at its own
     * index, in this order.
     */
    private int[] imageResIds = new int[]{
            R.mipmap.guide_0,
            R.mipmap.guide_1,
            R.mipmap.guide_2
    };

    @Override
    protected int getLayoutId() {
        return R.layout.guide_activity;
    }

    @Override
    protected void init() {
        subtractMarginTopEqualStatusBarHeight();
        guideVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageResIds.length;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new view is created for each instantiation rather than reused. Glide loads the
                // mipmap into it asynchronously, so the view can be added to the container before
                // the image appears.
                ImageView imageView = new ImageView(GuideActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Glide.with(GuideActivity.this)
                        .load(imageResIds[position])
                        .into(imageView);
                container.addView(imageView);
                // Index 2 is the last of the three images. Only that page gets a click handler, so
                // this number must follow the array if pages are added or removed.
                if (position == 2) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                            startActivity(intent);
                            AppManager.getInstance().finishActivity();
                        }
                    });
                }
                return imageView;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough to match a view to its key.
                return view == object;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // This undoes the addView done in instantiateItem, so the pager's container holds
                // only the pages it still keeps alive.
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void loadData() {

    }
}
