/*
 * Shows a house-price assessment input form whose optional extra-details section expands and
 * collapses with an animation. After binding, initView has fitView spread any spare vertical space
 * between the "more" link and the assess button over several margins once layout has run. Clicks
 * go through onClick: the "more" link toggles showMore and hideMore based on haveShowMoreInfo, and
 * the assess button runs turnAssess. turnAssess validates the form read from
 * AssessmentRegisterViewHolder before starting the result screen with request code 101. A
 * successful result expands the details section if it is still collapsed.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.AssessmentModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.apartment.viewholder.AssessmentRegisterViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**房价评估——录入评估信息页面*/
@NBSInstrumented
public class AssessmentHouseActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.include_register)
    LinearLayout includeRegister;

    @BindView(R.id.text_get_more)
    TextView textGetMore;

    @BindView(R.id.btn_assess)
    TextView btnAssess;

    /**
     * A single toast is reused by showErrorToast, so a new error replaces the visible text instead
     * of queueing another toast. It is cancelled in onDestroy.
     */
    private Toast mErrToast;
    @BindView(R.id.linear_head_info)
    public View headInfo;

    @BindView(R.id.layout_more_info)
    public View mMoreInfo;

    @BindView(R.id.nest_scroll_info_all)
    public View mMoreInfoTotal;

    @BindView(R.id.linear_info_head)
    public View mInfoHead;

    /**
     * Height of headInfo, measured on the first showMore and reused as the slide distance in both
     * directions.
     */
    private int animateDistance;
    private Handler handler = new Handler();
    /**
     * Only builds the explicit intent; the caller starts it.
     */
    public static Intent call2AssessmentHouseActivity(Context context){
        Intent intent = new Intent(context,AssessmentHouseActivity.class);
        return intent;
    }
    /**
     * Tracks whether the details section is expanded; onClick and onActivityResult branch on it.
     */
    private boolean haveShowMoreInfo;
    private AssessmentRegisterViewHolder mRegisterViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_house);
        ButterKnife.bind(this);
        setTitle("");
        initView();
        // Taken from the layout's initial visibility, so the toggle starts in step with what the
        // layout shows.
        haveShowMoreInfo = mMoreInfo.getVisibility() == View.VISIBLE;
    }
    /**
     * Writes only to the bound title view, so it must not be called before ButterKnife.bind in
     * onCreate.
     */
    @Override
    public void setTitle(CharSequence title) {
            mTvTitle.setText(title);
    }

    private void initView() {
        int[] ids = {R.id.img_line1,R.id.img_line2,R.id.img_line3,R.id.img_line5,
                R.id.img_line6,R.id.img_line7,R.id.img_line8};
        // Each listed view is drawn with a software layer rather than hardware acceleration.
        for (int id : ids) {
            findViewById(id).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Posting defers fitView until the view has been laid out, when screen positions and
        // heights are valid.
        textGetMore.post(new Runnable() {
            @Override
            public void run() {
                fitView();
            }
        });
        // The view holder takes over the included registration form. turnAssess reads from it and
        // onActivityResult forwards to it.
        mRegisterViewHolder = new AssessmentRegisterViewHolder(includeRegister);
    }


    /**
     * The gap is measured in screen coordinates from the bottom of the "more" link to the top of
     * the assess button. A gap of zero or less leaves the layout unchanged.
     */
    private void fitView(){
        int[] location = new int[2];
        textGetMore.getLocationOnScreen(location);
        int y = location[1] + textGetMore.getHeight();
        int[] locationbtn = new int[2];
        btnAssess.getLocationOnScreen(locationbtn);
        int yFitView = locationbtn[1];
        int distance = yFitView - y;
        if (distance>0){
            fitMargins(distance);
        }
    }

    /**
     * Splits distance into 49 equal shares (the sum of proportion) and hands out margins by
     * weight. Example: a distance of 98 gives delta 2, so sub-title top 10, description top 8,
     * feature 1 top 24, feature 2 top 14 and bottom 22, and flag top 10 and bottom 10, totalling
     * 98. Each margin is truncated to int, so a few pixels of the gap can remain.
     */
    private void fitMargins(float distance){
        int[] proportion = {5, 4, 12, 7, 11, 5, 5};
        int sum = 0;
        for (int p : proportion) {
            sum+=p;
        }
        float delta = distance / sum;
        View viewFeature2 = findViewById(R.id.linear_feature_2);

        // linear_feature_2 appears twice so it can take both a top margin and, at index 4, a
        // bottom margin. proportion has one entry more than views, and that last entry is used
        // below.
        View[] views = {findViewById(R.id.linear_sbu_title),
                findViewById(R.id.txt_description),
                findViewById(R.id.linear_feature_1),
                viewFeature2,
                viewFeature2,
                findViewById(R.id.layout_more_info_flag)};
        for (int i = 0;i< views.length; i++) {
            if (i==4){
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) views[i].getLayoutParams();
                layoutParams.bottomMargin = (int)(proportion[i]*delta);
                views[i].setLayoutParams(layoutParams);
            }else {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) views[i].getLayoutParams();
                layoutParams.topMargin = (int)(proportion[i]*delta);
                views[i].setLayoutParams(layoutParams);
            }

        }
        //bottom
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) views[views.length-1].getLayoutParams();
        // Index 6 of proportion, which the loop never reaches, sets the bottom margin of
        // layout_more_info_flag.
        layoutParams.bottomMargin = (int)(proportion[proportion.length-1]*delta);
        views[views.length-1].setLayoutParams(layoutParams);
    }



    @OnClick({R.id.btn_back,R.id.text_get_more,R.id.btn_assess})
    public void onClick(View view){
        // The enter and exit calls bracket the click for the tracing engine; the exit call runs
        // after every branch because no case returns early.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.text_get_more:
                if (haveShowMoreInfo){
                    hideMore();
                }else {
                    showMore();
                }
                break;
            case R.id.btn_assess:
                turnAssess();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Order matters here: showAndHideMoreInfo reads mMoreInfo's visibility before it becomes
     * VISIBLE, so it switches the link to the flipped arrow and the collapse text.
     */
    private void showMore(){
        setTitle("房价评估");
        showAndHideMoreInfo();
        haveShowMoreInfo = true;
        // Cached on the first expand so both directions slide the same distance.
        if (animateDistance == 0){
            animateDistance = headInfo.getHeight();
        }
        mMoreInfo.setVisibility(View.VISIBLE);
        // The animation starts 100 ms after mMoreInfo is made visible. When it ends, headInfo is
        // hidden, because fill-after is off and the views would otherwise return to their original
        // positions.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startShowMoreAnimation(0, -animateDistance, Color.WHITE, Color.parseColor("#FFF0F0F0"),
                        new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                headInfo.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
            }
        },100);
    }

    /**
     * Reverse of showMore: headInfo is made visible first so it can slide back in from
     * -animateDistance, and mMoreInfo is hidden only when the slide ends.
     */
    private void hideMore(){
        setTitle("");
        showAndHideMoreInfo();
        haveShowMoreInfo = false;
        headInfo.setVisibility(View.VISIBLE);
        startShowMoreAnimation(-animateDistance, 0, Color.parseColor("#FFF0F0F0"), Color.WHITE,
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mMoreInfo.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
    }

    /**
     * fromY and toY are pixel offsets. The slide runs for 300 ms alongside a background color fade
     * of the same length on mInfoHead.
     */
    private void startShowMoreAnimation(int fromY, int toY, int bCFrom, int bCTo,
                                        Animation.AnimationListener listener) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, fromY, toY);
        translateAnimation.setDuration(300);
        translateAnimation.setFillAfter(false);
        translateAnimation.setAnimationListener(listener);
        // The same animation instance is set on mMoreInfoTotal and started on headInfo, so both
        // views slide together from a shared start time.
        mMoreInfoTotal.setAnimation(translateAnimation);
        headInfo.startAnimation(translateAnimation);

        ValueAnimator valueAnimator = ValueAnimator.ofInt(bCFrom,bCTo);
        valueAnimator.setDuration(300);
        // ArgbEvaluator interpolates each color channel separately; plain int interpolation
        // between white and light grey would pass through unrelated colors.
        valueAnimator.setEvaluator(new ArgbEvaluator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (int) animation.getAnimatedValue();
                mInfoHead.setBackgroundColor(color);
            }
        });

        valueAnimator.start();
    }


    /**
     * Reads mMoreInfo's visibility before the caller changes it. Visible means the section is
     * about to close, so the down arrow and the "enter more info" text are shown. Hidden means it
     * is about to open, so the arrow is flipped and the text becomes "collapse more info".
     */
    private void showAndHideMoreInfo() {
        Drawable drawable;
        if (mMoreInfo.getVisibility() == View.VISIBLE){
            drawable= ContextCompat.getDrawable
                    (MyApplication.getContext(),R.drawable.arrow_blue_down);
            textGetMore.setText("录入更多信息");
        }else {
            drawable = getRotateDrawable(textGetMore.getContext().getResources(),
                    R.drawable.arrow_blue_down);
            textGetMore.setText("收起更多信息");
        }


        if (drawable != null) {
            // setCompoundDrawables relies on the drawable's bounds, so it is sized to its minimum
            // width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textGetMore.setCompoundDrawables(null, null, drawable, null);
        }
    }



    /**
     * Decodes the resource into a bitmap, rotates it 180 degrees into a new bitmap and recycles
     * the source, turning the down-arrow image upside down.
     */
    private Drawable getRotateDrawable(Resources res,int drawableId){
        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(res, drawableId);
        Matrix matrix = new Matrix();
        matrix.setRotate(180);
        Bitmap newBitMap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        bitmap.recycle();
        return new BitmapDrawable(res, newBitMap);
    }


    /**
     * Checks run in order, and the first failure shows a toast and stops. A community must be
     * chosen, the area must be non-empty and not exactly "0", and a usage must be chosen. Floor
     * and total floor must be either both empty or both given. A null config from the view holder
     * does nothing.
     */
    private void turnAssess(){
        AssessmentModel mParam = mRegisterViewHolder.getEvaluateConfig();
        if (mParam != null){
            if (mParam.getBuildName() == null){
                showErrorToast("请选择小区");
            }else if (TextUtils.isEmpty(mParam.getHouseArea())){
                showErrorToast("请输入面积");
            }else if ("0".equals(mParam.getHouseArea())){
                showErrorToast("房屋面积不能为0");
            }else if (mParam.getHouseType() == null){
                showErrorToast("请选择用途");
            }else if (!TextUtils.isEmpty(mParam.getFloor())
                    && TextUtils.isEmpty(mParam.getTotalfloor())){
                showErrorToast("请输入总楼层");
            }else if (TextUtils.isEmpty(mParam.getFloor())
                    && !TextUtils.isEmpty(mParam.getTotalfloor())){
                showErrorToast("请输入楼层");
            }else if(!TextUtils.isEmpty(mParam.getFloor())
                    && !TextUtils.isEmpty(mParam.getTotalfloor())){
                // When both floors are present they must parse as integers, and the floor must not
                // exceed the total. Example: floor "12" with total "10" shows the too-high error,
                // "3" with "18" starts the result screen, and "3a" clears both values and asks for
                // a valid floor.
                try {
                    int floor = Integer.valueOf(mParam.getFloor());
                    int totalFloor = Integer.valueOf(mParam.getTotalfloor());
                    if (floor > totalFloor){
                        showErrorToast("楼层不能高于总楼层");
                        return;
                    }
                }catch (NumberFormatException e){
                    showErrorToast("请输入正确的楼层");
                    mParam.setFloor(null);
                    mParam.setTotalfloor(null);
                    return;
                }
                // Request code 101 is the value onActivityResult checks before auto-expanding the
                // details.
                startActivityForResult(EvaluateFormResultActivity.call2Evaluate(this,mParam),101);
            }else {
                startActivityForResult(EvaluateFormResultActivity.call2Evaluate(this,mParam),101);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the view holder first, whatever its request code.
        mRegisterViewHolder.onActivityResult(requestCode,resultCode,data);
        // After a successful evaluation the details section is opened if it is collapsed; an
        // already expanded section is left alone.
        if (requestCode== 101 && resultCode == RESULT_OK){
            if (!haveShowMoreInfo){
                showMore();
            }
        }
    }

    private void showErrorToast(String str) {
        if (mErrToast == null) {
            mErrToast = Toast.makeText(this,str, Toast.LENGTH_SHORT);
        } else {
            mErrToast.setText(str);
        }
        mErrToast.show();
    }


    /**
     * Cancelling the reused toast stops it lingering after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (mErrToast != null) {
            mErrToast.cancel();
        }
        super.onDestroy();
    }
}
