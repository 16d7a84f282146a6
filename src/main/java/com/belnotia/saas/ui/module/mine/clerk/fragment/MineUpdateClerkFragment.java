/*
 * Profile edit screen: loads the clerk's details through the presenter, lets the user change name,
 * sex and avatar, and saves through the right title button. The loaded MineClerksBean is the one
 * object every edit writes into and that save hands back to the presenter. A new avatar comes from
 * the camera (request 10000) or a gallery pick (11), passes through InterceptImageActivity as
 * CUT_IMG, and the resulting File goes to the presenter, whose URL returns in showImagePath.
 */
package com.belnotia.saas.ui.module.mine.clerk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnotia.saas.R;
import com.belnotia.saas.activity.ImageActivity;
import com.belnotia.saas.activity.InterceptImageActivity;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.config.Config;
import com.belnotia.saas.model.mine.clerk.MineClerksBean;
import com.belnotia.saas.ui.module.mine.clerk.contract.MineUpdateClerkContract;
import com.belnotia.saas.ui.module.mine.clerk.presenter.MineUpdateClerkPresenter;
import com.belnotia.saas.utils.GlideUtils;
import com.belnotia.saas.utils.StringUtils;
import com.belnotia.saas.utils.ToastUtils;
import com.belnotia.saas.utils.photo.ImageDialog;
import com.belnotia.saas.utils.photo.ImageItem;
import com.belnotia.saas.utils.photo.PhotoImageCallback;

import java.io.File;

/**
 * Edit-profile screen. bean stays null until showClerkDetails runs; until then the sex listener
 * and the image result leave it alone, and save does nothing.
 */
public class MineUpdateClerkFragment extends BaseFragment<MineUpdateClerkPresenter> implements MineUpdateClerkContract.View {

    /**
     * Millisecond timestamp naming the camera file; showCallback sets it and the 10000 result
     * rebuilds the same path from it, e.g. 12345 gives 12345.jpg under Config.IMAGE_PATH.
     */
    private long imageName;
    private MineClerksBean bean;

    @BindView(R.id.mine_update_clerk_image)
    ImageView mineUpdateClerkImage;
    @BindView(R.id.clerk_name)
    EditText clerkName;
    @BindView(R.id.clerk_mobile)
    TextView clerkMobile;
    @BindView(R.id.mine_update_clerk_woman_rb)
    RadioButton mineUpdateClerkWomanRb;
    @BindView(R.id.mine_update_clerk_man_rb)
    RadioButton mineUpdateClerkManRb;
    @BindView(R.id.mine_update_clerk_rg)
    RadioGroup mineUpdateClerkRg;
    @BindView(R.id.mine_update_clerk_company_name)
    TextView mineUpdateClerkCompanyName;
    @BindView(R.id.mine_update_clerk_shop_name)
    TextView mineUpdateClerkShopName;

    @Override
    protected void init() {
        setTitle("修改资料");
        setLeftGoBack();
        setRightText("保存");
    }

    @Override
    protected void loadData() {

        mPresenter.getClerkDetails();

        mineUpdateClerkRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Changes made before details load, including any initial check, are ignored.
                if (bean == null) {
                    return;
                }
                // Man maps to sex 1 and woman to 0, matching how showClerkDetails reads the value
                // back.
                switch (checkedId) {
                    case R.id.mine_update_clerk_man_rb:
                        //男
                        bean.setSex(1);
                        break;
                    case R.id.mine_update_clerk_woman_rb:
                        //女
                        bean.setSex(0);
                        break;
                }

            }
        });


    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    @OnClick({R.id.mine_update_clerk_image_ll})
    public void onViewClicked() {

        ImageDialog dialog = new ImageDialog(this, 0, new PhotoImageCallback() {
            @Override
            public void showCallback() {

                // A new name per capture keeps an earlier photo from being overwritten.
                imageName = System.currentTimeMillis();
                File file = new File(Config.IMAGE_PATH, imageName + ".jpg");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(getContext(), Config.IMAGE_AUTHORITIES, file);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                }
                // Request code 10000 is matched in onActivityResult to start the crop.
                startActivityForResult(intent, 10000);

            }
        });

        dialog.show();

    }

    @Override
    protected void onRightClick() {


        // The name is checked before bean, so an empty name is reported even while details are
        // still loading.
        String name = clerkName.getText().toString().trim();
        if (StringUtils.isNull(name)) {
            ToastUtils.showToast("名称不能为空");
            return;
        }
        if (bean == null) {
            return;
        }
        bean.setClerkName(name);

        mPresenter.updateClerkDetails(bean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results are dropped for every request code.
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = null;
            if (data != null) {
                bundle = data.getExtras();
            }
            switch (requestCode) {
                // The returned extras go on to InterceptImageActivity, whose result comes back as
                // CUT_IMG.
                case 11:
                    //通过图库获取的照片进行裁剪
                    Intent intent = new Intent(getActivity(), InterceptImageActivity.class);
                    if (bundle != null) {
                        intent.putExtras(bundle);
                    }
                    startActivityForResult(intent, ImageActivity.CUT_IMG);
                    break;
                case ImageActivity.CUT_IMG:
                    // bundle is used without a null check here, so a CUT_IMG result must carry extras.
                    // Only a null file is skipped.
                    File file = (File) bundle.getSerializable("file");
                    if (file != null)
                        mPresenter.addImageFile(file);
                    break;

                case 10000:
                    // data is not used here; the file is found again from imageName, so this
                    // relies on imageName still holding the value set in showCallback.
                    File imageFile = new File(Config.IMAGE_PATH, imageName + ".jpg");
                    ImageItem imageItem = new ImageItem();
                    imageItem.imagePath = imageFile.getAbsolutePath();

                    Intent interceptIntent = new Intent(getActivity(), InterceptImageActivity.class);
                    Bundle extras = new Bundle();
                    // Same hand-off as case 11: the crop screen is opened for CUT_IMG, here with
                    // the path wrapped in an ImageItem.
                    extras.putParcelable("ImageItem", imageItem);
                    interceptIntent.putExtras(extras);
                    startActivityForResult(interceptIntent, ImageActivity.CUT_IMG);
                    break;
            }
        }
    }

    @Override
    public void showImagePath(String url) {
        // The URL is stored in bean so the next save sends it; the image is shown even if details
        // have not loaded.
        if (bean != null) {
            bean.setClerkUrl(url);
        }
        GlideUtils.circle(url, mineUpdateClerkImage);
    }

    @Override
    public void showClerkDetails(MineClerksBean bean) {
        // bean is assigned before the radio buttons change, so the group listener those setChecked
        // calls can trigger writes into this bean; a sex other than 0 shows as man and may then be
        // stored as 1.
        this.bean = bean;
        GlideUtils.circle(bean.getClerkUrl(), mineUpdateClerkImage);
        clerkName.setText(bean.getClerkName());
        clerkMobile.setText(bean.getMobile());

        if (bean.getSex() == 0) {
            mineUpdateClerkWomanRb.setChecked(true);
            mineUpdateClerkManRb.setChecked(false);

        } else {

            mineUpdateClerkWomanRb.setChecked(false);
            mineUpdateClerkManRb.setChecked(true);
        }

        mineUpdateClerkCompanyName.setText(bean.getCompanyName());
        mineUpdateClerkShopName.setText(bean.getShopName());

    }

    @Override
    public void showUpdateDetails() {
        ToastUtils.showToast("修改成功");
        // After a successful save the screen leaves through the same handler as the left button.
        onLeftClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_update_clerk_fragment;
    }

}
