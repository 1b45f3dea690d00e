/*
 * Bottom sheet dialog that lists map names from the caller and exposes item clicks as a
 * PublishSubject from the adapter. The constructor sets the layout and binds the views, and
 * onCreate builds the adapter through init(). Because of this order, getOnClick() returns a value
 * only after the dialog has been created, e.g. after show(); before that, mAdapter is still null.
 * The cancel text dismisses the dialog.
 */
package com.taldetor.zdzf.yunxin.ui.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.yunxin.ui.adapter.MapSelectAdpter;

import java.util.ArrayList;

import rx.subjects.PublishSubject;

public class MapSelectDialog extends BottomSheetDialog {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    private MapSelectAdpter mAdapter;
    private ArrayList<String> mMapList;
    private final Activity mActivity;

    /**
     * ButterKnife.bind runs here, right after setContentView, so mRecyclerView is already bound
     * when onCreate calls init().
     */
    public MapSelectDialog(@NonNull Activity activity, ArrayList<String> mapList) {
        super(activity,R.style.DefaultDialog);
        mActivity = activity;
        mMapList = mapList;
        if (getWindow()!=null){
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        setContentView(R.layout.dialog_map_select);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Public and also called from onCreate; calling it again replaces the adapter, and any subject
     * obtained from the old one stops receiving clicks.
     */
    public void init(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MapSelectAdpter(mMapList);
        mRecyclerView.setAdapter(mAdapter);
    }

    public PublishSubject<Integer> getOnClick() {
        return mAdapter.getPublishSubject();
    }
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }
}
