/*
 * Shows a bottom-anchored dialog where the user picks sections from a list of regions. The region
 * list, preselected section ids and single-mode flag are held until onCreate binds the layout and
 * passes them to the embedded choose view. Confirming emits the chosen sections on a
 * PublishSubject and dismisses, while cancel dismisses without emitting. Callers should subscribe
 * through getPublishSubject before the user taps confirm, because a PublishSubject does not replay
 * items sent before subscription.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.util.DialogCompat;

import java.util.List;

import rx.subjects.PublishSubject;

public class ChooseSectionsDialog  extends Dialog{

    private List<CityModel.RegListBean> regionModels ;

    private List<Integer> sectionIds;

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_sure)
    TextView mTvSure;

    @BindView(R.id.choose_view)
    ChooseSectionsView mChooseView;

    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;

    private PublishSubject<List<CityModel.RegListBean.SectionsBean>> publishSubject = PublishSubject.create();

    private final DisplayMetrics dm;

    private boolean isSingle;

    public ChooseSectionsDialog(Activity activity,List<CityModel.RegListBean> regionModels, List<Integer> sectionIds,boolean isSingle) {
        super(activity, R.style.Theme_DefaultDialog);
        this.regionModels = regionModels;
        this.sectionIds = sectionIds;

        this.isSingle = isSingle;

        // Screen metrics are read once here, and onCreate uses them to size the content area.
        dm = new DisplayMetrics();
        ((Activity)activity).getWindowManager().getDefaultDisplay().getMetrics(dm);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_customer_select_region);

        ButterKnife.bind(this);

        // The window is anchored to the bottom only after setContentView and bind, so the views
        // already exist.
        DialogCompat.makeDialogWindowBottom(this);

        ViewGroup.LayoutParams layoutParams = mLinearContent.getLayoutParams();
        // Integer division runs before the multiply: a height of 1920 gives 192 * 6 = 1152, and a
        // height of 1925 also gives 1152 because the remainder is dropped, about 60% of the
        // screen.
        layoutParams.height = (dm.heightPixels/10)*6;
        mLinearContent.setLayoutParams(layoutParams);

        mChooseView.setRegionData(regionModels,sectionIds);
        mChooseView.setSingle(isSingle);
    }

    /**
     * mTvTitle is only set by the bind in onCreate, so call this after the dialog has been created
     * or shown.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    @OnClick(R.id.tv_cancel)
    public void cancel(){
        dismiss();
    }

    @OnClick(R.id.tv_sure)
    public void clickSure(){
        List<CityModel.RegListBean.SectionsBean> list = mChooseView.getChooseSectionModelList();
        // In single mode an empty selection shows a short toast and keeps the dialog open. In
        // multi mode the list is emitted and the dialog is dismissed even when the list is empty.
        if (isSingle){
            if (list.isEmpty()){
                Toast.makeText(getContext(),"至少选择一个商圈",Toast.LENGTH_SHORT).show();
            }else{
                publishSubject.onNext(list);
                dismiss();
            }
        }else{
            publishSubject.onNext(list);
            dismiss();
        }
    }

    public PublishSubject<List<CityModel.RegListBean.SectionsBean>> getPublishSubject() {
        return publishSubject;
    }
}
