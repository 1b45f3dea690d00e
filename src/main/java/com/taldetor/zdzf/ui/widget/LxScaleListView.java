/*
 * A list view whose first header is an inflated profile panel holding a background image, an
 * avatar, a login button and a name row. init inflates the panel, wires its clicks and adds it as
 * a header. initView(width) must follow once the display width is known: it scales the background
 * bitmap to that width and sizes the image and the overlay content to match. setHeadShow and
 * normalHead switch the panel between its logged-in and logged-out states. The matrices, sizes and
 * touch fields are static, so every instance reads and writes the same values.
 */
package com.taldetor.zdzf.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.account.ModifyPersonalnfoActivity;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 缩放listview
 */
@NBSInstrumented
public class LxScaleListView extends ListView {

    public ImageView imageView;

    private FrameLayout headerView;
    private ImageView headImage;
    private RelativeLayout contentLayout;

    private TextView loginButton;
    private TextView showName;
    private RelativeLayout loginLayout;
    private ImageView editImage;


    /**
     * Because this field is static it is shared by every instance; resetView replaces all three
     * matrices with new identity matrices.
     */
    public static Matrix matrix = new Matrix();
    public static Matrix currentMatrix = new Matrix();
    public static Matrix defaultMatrix = new Matrix();

    public static float displayWidth;
    public static float imgWidth;
    public static float imgHeight;

    public static final int MODE_DRAG = 1;
    public static int mode = 0;

    public static PointF startPoint = new PointF();
    private OnClickLoginListener onClickLoginListener;

    private Bitmap headBg;

    public LxScaleListView(Context context) {
        super(context);
        init();
    }

    public LxScaleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LxScaleListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Decoded once per instance; initView reads the bitmap's width and height to compute the
        // scale.
        headBg = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.bg_head);
        // Inflated from the application context with no parent view.
        headerView = (FrameLayout) LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.item_mycenter_head, null);
        imageView = (ImageView) headerView.findViewById(R.id.imageView);
        contentLayout = (RelativeLayout) headerView.findViewById(R.id.contentLayout);
        addHeaderView(headerView);

        loginButton = (TextView) headerView.findViewById(R.id.loginButton);
        loginButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The login button does nothing beyond tracing unless a listener has been set.
                if(onClickLoginListener != null) {
                    onClickLoginListener.onClick();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        loginLayout = (RelativeLayout) headerView.findViewById(R.id.login_layout);
        showName = (TextView) headerView.findViewById(R.id.showName);
        loginLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent = new Intent(MyApplication.getContext(), ModifyPersonalnfoActivity.class);
                // This flag is needed because the activity is started from the application
                // context, not from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        headImage = (ImageView) headerView.findViewById(R.id.headImage);
        headImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Unlike the name row, the avatar opens the profile editor only when user info is
                // present.
                if (PersonalRepository.getInstance().getUserInfos() != null) {
                    Intent intent = new Intent(MyApplication.getContext(), ModifyPersonalnfoActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getContext().startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    public void initView(float width) {
        displayWidth = width;
        // Example: a bitmap 750 px wide and 400 px high, with width 1080, gives scale 1.44, so
        // imgWidth is 1080 and imgHeight is 576.
        float scale = width / headBg.getWidth();
        // postScale multiplies onto the static matrix's current contents; after resetView it
        // starts again from identity.
        matrix.postScale(scale, scale, 0, 0);
        imageView.setImageMatrix(matrix);
        // Copies the matrix the image view now holds into defaultMatrix.
        defaultMatrix.set(imageView.getImageMatrix());
        imgHeight = headBg.getHeight() * scale;
        imgWidth = headBg.getWidth() * scale;
        // A single params object gives the image and the overlay content the same scaled bitmap
        // size, so the content covers exactly the image area.
        FrameLayout.LayoutParams relativeLayout = new FrameLayout.LayoutParams((int)imgWidth, (int)imgHeight);
        imageView.setLayoutParams(relativeLayout);
        contentLayout.setLayoutParams(relativeLayout);
    }

    public void resetView(){
        matrix = new Matrix();
        currentMatrix = new Matrix();
        defaultMatrix = new Matrix();
    }


    public void setHeadShow(UserModel userModel) {
        // A null model leaves the panel unchanged.
        if(userModel != null){
            // Loads the avatar through a custom size model, shows the default head until it
            // arrives, and crops it to a circle.
            Glide.with(MyApplication.getContext())
                    .load(new CustomImageSizeModelFutureStudio(userModel.getHeadimgUrl()))
                    .placeholder(R.drawable.default_head)
                    .transform(new GlideCircleTransform(MyApplication.getContext()))
                    .into(headImage);
            loginButton.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            showName.setText(userModel.getNickName());
        }
    }

    /**
     * Reverses setHeadShow by restoring the default avatar, showing the login button and hiding
     * the name row; the name text itself is left as it was.
     */
    public void normalHead() {
        headImage.setImageResource(R.drawable.default_head);
        loginButton.setVisibility(VISIBLE);
        loginLayout.setVisibility(GONE);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public void addHeaderView(View v) {
        super.addHeaderView(v);
    }


    public void setOnClickLoginListener(OnClickLoginListener onClickLoginListener ){
        this.onClickLoginListener = onClickLoginListener;
    }

    /**
     * Implemented by the host to react to taps on the login button.
     */
    public interface OnClickLoginListener {
        void onClick();
    }
}
