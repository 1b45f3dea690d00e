/*
 * Shows one floor plan of a holiday building: a large image, a thumbnail, a line with the house
 * type and area, an intro text, and a row of feature tags. A Layout is passed in through
 * newInstance and stored in the arguments. onCreateView inflates the layout and binds the views,
 * and onViewCreated reads the Layout back and fills every view. onDestroyView releases the
 * bindings, so the bound fields can only be used between these two calls.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HolidayBuildDetailModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.newhouse.widget.LabelFlowLayout;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.Locale;

import javax.annotation.Nonnull;

public class HolidayHotDoorFragment extends BaseFragment {
  @BindView(R.id.img_layout_pic) ImageView mImgLayoutPic;
  @BindView(R.id.img_layout_door_pic) ImageView mImgLayoutDoorPic;
  @BindView(R.id.tv_door_specification) TextView mTvDoorSpecification;
  @BindView(R.id.tv_door_intro) TextView mTvDoorIntro;
  @BindView(R.id.flow_door_tag) LabelFlowLayout mFlowDoorTag;

  private static final String ARGS_LAYOUT = "args_layout";

  private HolidayBuildDetailModel.Layout mLayout;

  private Unbinder unbinder;

  /**
   * The Layout goes into the arguments Bundle rather than a field, so onViewCreated can still read
   * it after the framework recreates the fragment.
   */
  public static HolidayHotDoorFragment newInstance(@Nonnull HolidayBuildDetailModel.Layout layout) {
    HolidayHotDoorFragment fragment = new HolidayHotDoorFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(ARGS_LAYOUT, layout);
    fragment.setArguments(bundle);
    return fragment;
  }

  public HolidayHotDoorFragment() {
    // setRetainInstance keeps this object across configuration changes, while the view itself is
    // still destroyed and rebuilt each time.
    setRetainInstance(true);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_holiday_hot_door, container, false);
    // The unbinder is kept for onDestroyView, which nulls the bound fields when the view goes
    // away.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This assumes the fragment was built through newInstance. Without that ARGS_LAYOUT entry,
    // mLayout is null and the calls below fail.
    mLayout = (HolidayBuildDetailModel.Layout) getArguments().getSerializable(ARGS_LAYOUT);

    Glide.with(MyApplication.getContext())
        .load(new CustomImageSizeModelFutureStudio(mLayout.getLayoutBigPic()))
        .placeholder(R.drawable.default_house_details)
        .error(R.drawable.default_house_details)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(mImgLayoutPic);

    Glide.with(MyApplication.getContext())
        .load(new CustomImageSizeModelFutureStudio(mLayout.getLayoutThumbPic()))
        .placeholder(R.drawable.default_house_details)
        .error(R.drawable.default_house_details)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(mImgLayoutDoorPic);

    // Puts the house type, a space, a fixed area label, the area value and the ㎡ sign on one line.
    mTvDoorSpecification.setText(String.format(Locale.getDefault(), "%s 建面%s㎡",
        mLayout.getHouseType(), mLayout.getHouseArea()));
    mTvDoorIntro.setText(mLayout.getHouseIntro());

    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    // Layout margins are in pixels, so each tag gets a 4 px gap on every side whatever the screen
    // density.
    lp.leftMargin = 4;
    lp.rightMargin = 4;
    lp.topMargin = 4;
    lp.bottomMargin = 4;
    if(!TextUtils.isEmpty(mLayout.getHouseFeature())){
      // A feature string like "sea view,pool" gives two tags. Trailing empty pieces are dropped by
      // split, but a pair of commas in the middle still adds an empty tag.
      String[] tagArr = mLayout.getHouseFeature().split(",");
      for(String tag : tagArr) {
        mFlowDoorTag.addView(buildTag(tag), lp);
      }
    }
  }

  private TextView buildTag(String tagName) {
    TextView txtTag = new TextView(getActivity());
    txtTag.setText(tagName);
    // setTextSize(float) is read in sp, while the padding below is in raw pixels.
    txtTag.setTextSize(11F);
    txtTag.setTextColor(ContextCompat.getColor(getActivity(), R.color.holiday_hot_door_tag_txt));
    txtTag.setPadding(5, 5, 5, 5);
    txtTag.setBackgroundResource(R.color.holiday_hot_door_tag_bg);
    return txtTag;
  }

  @Override
  public void onDestroyView() {
    // Unbinding before super.onDestroyView clears the view references while the fragment is still
    // in its destroy-view step.
    unbinder.unbind();
    super.onDestroyView();
  }
}
