/*
 * Places a right-side arrow icon on the filter radio buttons. The select methods decide which of
 * the project and product tabs shows the red arrow; the card and recharge case leaves both on the
 * plain down arrow.
 */
package com.belnotia.saas.ui.module.goods;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RadioButton;

import com.belnotia.saas.R;

/**
 * 筛选标签右侧箭头
 */
public class GoodsFilterHelper {
    private Context context;

    public GoodsFilterHelper(Context context) {
        this.context = context;
    }

    public void setDrawableImage(RadioButton rb, int res) {
        Drawable drawable = context.getResources().getDrawable(res);
        // setCompoundDrawables draws a drawable at its current bounds, so without this the arrow
        // would have empty bounds and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The left, top and bottom slots are passed null, which removes any drawables previously
        // set there.
        rb.setCompoundDrawables(null, null, drawable, null);
    }

    // 展开筛选时的箭头
    public void initTopDrawable(RadioButton rb, int res) {
        setDrawableImage(rb, res);
    }

    public void setSelectProject(RadioButton projectRb, RadioButton productRb) {
        setDrawableImage(projectRb, R.mipmap.goods_icon_arrow_down_red);
        setDrawableImage(productRb, R.mipmap.icon_arrow_down);
    }

    public void setSelectProduct(RadioButton projectRb, RadioButton productRb) {
        setDrawableImage(projectRb, R.mipmap.icon_arrow_down);
        setDrawableImage(productRb, R.mipmap.goods_icon_arrow_down_red);
    }

    // 套卡/充值卡 两个筛选标签都不选中
    public void setSelectCard(RadioButton projectRb, RadioButton productRb) {
        setDrawableImage(projectRb, R.mipmap.icon_arrow_down);
        setDrawableImage(productRb, R.mipmap.icon_arrow_down);
    }
}
