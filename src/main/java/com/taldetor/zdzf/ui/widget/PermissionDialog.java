/*
 * Shows a full-width, centred dialog that explains a permission with an icon and a line of text
 * chosen from a code passed at construction. onCreate inflates the layout, binds the views, sizes
 * the window and then fills in the icon and text through initInfo. The button opens the permission
 * settings page through PermissionPageUtils and then dismisses the dialog, while the close icon
 * only dismisses it. The two custom setters overwrite the icon or text, and they need the views
 * that onCreate binds.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.PermissionPageUtils;

public class PermissionDialog extends Dialog {

    /**
     * initInfo has no branch for 0 or for any value outside 1 to 9. Those codes leave the layout's
     * own icon and text in place for the custom setters to replace.
     */
    public static final int PERMISSION_CUSTOM_CODE = 0;

    /**
     * Each of the codes 1 to 9 selects one drawable and one string in initInfo.
     */
    public static final int PERMISSION_CAMERA_CODE = 1;
    public static final int PERMISSION_LINKMAN_CODE = 2;
    public static final int PERMISSION_LOCATION_CODE = 3;
    public static final int PERMISSION_MESSAGE_CODE = 4;
    public static final int PERMISSION_MICROPHONE_CODE = 5;
    public static final int PERMISSION_PHONE_CODE = 6;
    public static final int PERMISSION_PHOTO_CODE = 7;
    public static final int PERMISSION_READ_WRITE_STORAGE = 8;
    public static final int PERMISSION_MESSAGE_AND_LOCATION_CODE = 9;

    @BindView(R.id.img_icon)
    ImageView mImgIcon;

    @BindView(R.id.img_close)
    ImageView mImgClose;

    @BindView(R.id.tv_permission_desc)
    TextView mTvPermissionDesc;

    @BindView(R.id.btn_open_permission)
    Button mBtnOpenPermission;

    /**
     * This stays 0 (PERMISSION_CUSTOM_CODE) when the one-argument constructor is used.
     */
    private int permissionCode;

    public PermissionDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    public PermissionDialog(@NonNull Context context, int permissionCode) {
        super(context, R.style.Theme_DefaultDialog);
        this.permissionCode = permissionCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters here: the content view must exist before bind can find views, and bind
        // must finish before initInfo writes to the bound fields.
        setContentView(R.layout.layout_permission_dialog);
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The decor view's padding is cleared so that the MATCH_PARENT width set below is not
        // inset by the theme's padding.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initInfo();
    }

    /**
     * Several codes share resources. For example, 8 (PERMISSION_READ_WRITE_STORAGE) reuses the
     * camera icon with the read/write text, and 9 reuses the message icon with the combined
     * location-and-message text.
     */
    private void initInfo() {
        switch (permissionCode) {
            case PERMISSION_CAMERA_CODE:
                mImgIcon.setImageResource(R.drawable.icon_permission_camera);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_camera));
                break;
            case PERMISSION_PHOTO_CODE:
                mImgIcon.setImageResource(R.drawable.icon_permission_photo);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_photo));
                break;
            case PERMISSION_MICROPHONE_CODE:
                mImgIcon.setImageResource(R.drawable.icon_permission_microphone);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_microphone));
                break;
            case PERMISSION_LOCATION_CODE:
                mImgIcon.setImageResource(R.drawable.icon_permission_location);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_location));
                break;
            case PERMISSION_PHONE_CODE:
                mImgIcon.setImageResource(R.drawable.icon_permission_phone);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_phone));
                break;
            case PERMISSION_MESSAGE_CODE:
                mImgIcon.setImageResource(R.drawable.icon_permission_message);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_message));
                break;
            case PERMISSION_LINKMAN_CODE:
                mImgIcon.setImageResource(R.drawable.icon_permission_linkman);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_linkman));
                break;
            case PERMISSION_READ_WRITE_STORAGE:
                mImgIcon.setImageResource(R.drawable.icon_permission_camera);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_read_write));
                break;
            case PERMISSION_MESSAGE_AND_LOCATION_CODE:
                mImgIcon.setImageResource(R.drawable.icon_permission_message);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_location_message));
                break;
            default:

                break;
        }
    }


    /**
     * 设置自定义的icon图片
     */
    public void setCustomPermissionIcon(int resouce) {
        // mImgIcon is assigned only in onCreate, so call this after the dialog has been created.
        // Because initInfo runs inside onCreate, a call made afterwards overrides the icon that
        // initInfo chose.
        mImgIcon.setImageResource(resouce);
    }


    /**
     * 设置自定义的权限描述
     */
    public void setCustomPermissionDesc(String desc) {
        // Like the icon setter, this needs the view bound in onCreate, and it replaces whatever
        // text initInfo set.
        mTvPermissionDesc.setText(desc);
    }

    @OnClick(R.id.btn_open_permission)
    public void onViewClicked() {
        // A new helper is built on each click with the dialog's context. The dialog is dismissed
        // right after the settings page is requested.
        PermissionPageUtils permissionPageUtils = new PermissionPageUtils(getContext());
        permissionPageUtils.jumpPermissionPage();
        dismiss();
    }

    @OnClick(R.id.img_close)
    public void close() {
        // Only dismisses the dialog; nothing else is notified.
        dismiss();
    }
}
