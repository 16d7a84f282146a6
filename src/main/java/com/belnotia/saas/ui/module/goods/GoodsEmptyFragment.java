/*
 * Placeholder child fragment that shows one image loaded from Config.EMPTY_IMAGE_ADDRESS. It uses
 * EmptyPresenter, loads no data and drops any message.
 */
package com.belnotia.saas.ui.module.goods;

import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnotia.saas.R;
import com.belnotia.saas.app.App;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.base.EmptyContract;
import com.belnotia.saas.base.EmptyPresenter;
import com.belnotia.saas.config.Config;

public class GoodsEmptyFragment extends BaseFragment<EmptyPresenter> implements EmptyContract.View {

    @BindView(R.id.empty_image)
    ImageView emptyImage;

    @Override
    protected void init() {
        // Glide is given the application context, so this request follows the app's lifecycle
        // rather than this fragment's.
        Glide.with(App.context).load(Config.EMPTY_IMAGE_ADDRESS).into(emptyImage);
    }

    /**
     * Left empty because the only content is the image set in init.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_view_empty_layout;
    }

    @Override
    public void showMsg(String msg) {

    }
}
