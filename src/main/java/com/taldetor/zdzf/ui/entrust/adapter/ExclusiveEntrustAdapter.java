/*
 * Renders HouseListBean records as house rows, each built from a reused item_exclusive_entrust
 * layout and its HouseInfoHolder. setData swaps in the records and a case type together and
 * triggers a redraw. getView turns each record into a title, a slash-joined description, a listing
 * time, unit and total prices, a Glide-loaded thumbnail, a flag image and up to three colored tag
 * chips. Tapping a row opens the house detail screen with that record's house id and source plus
 * the stored case type.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.flexbox.FlexboxLayout;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.ui.house.HouseDetailsActivity;
import com.taldetor.zdzf.util.NumberHelper;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class ExclusiveEntrustAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;
	private List<HouseListBean> houseAround;
	private String caseType;

	/**
	 * Chip text colors, picked by chip index modulo the array length. backgroundTagColorArray at
	 * the same index gives the matching fill.
	 */
	private int[] tagColorArray = new int[]{
			R.color.house_tag0,
			R.color.house_tag1,
			R.color.house_tag2,
			R.color.house_tag3};

	private int[] backgroundTagColorArray = new int[]{
			R.color.house_tag0_bg,
			R.color.house_tag1_bg,
			R.color.house_tag2_bg,
			R.color.house_tag3_bg};

	public ExclusiveEntrustAdapter(Context mContext) {
		this.mContext = mContext;
		inflater = LayoutInflater.from(mContext);
	}

	public void setData(List<HouseListBean> houseAround, String caseType) {
		this.houseAround = houseAround;
		this.caseType = caseType;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return houseAround == null ? 0 : houseAround.size();
	}

	@Override
	public HouseListBean getItem(int position) {
		return houseAround.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final HouseInfoHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_exclusive_entrust, parent, false);
			holder = new HouseInfoHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HouseInfoHolder) convertView.getTag();
		}
		final HouseListBean roundBean = getItem(position);

		// Example: build name "A", direction " 南 " and tags "x||y" give "A 朝南 x y". The empty
		// piece between the two separators is skipped.
		StringBuilder title = new StringBuilder(roundBean.getBuildName());
		if (!TextUtils.isEmpty(roundBean.getHouseDirectCn())) {
			title.append(" 朝").append(roundBean.getHouseDirectCn().trim());
		}
		String tag = roundBean.getHouseTagDesc();
		if (!TextUtils.isEmpty(tag)) {
			for (String aSplit : tag.split("\\|")) {
				if (!TextUtils.isEmpty(aSplit.trim())) {
					title.append(" ").append(aSplit);
				}

			}
		}
		holder.txtName.setText(title);

		StringBuilder describe = new StringBuilder();
		if (!TextUtils.isEmpty(roundBean.getHouseDirectCn())) {
			describe.append(roundBean.getHouseDirectCn().trim());
		}

		// Example: direction "南", room "3", hall "2", bath "1" and area "89" give "南/3室2厅1卫/89㎡".
		// Each slash is added only when something already precedes it.
		String houseDetail = "";

		if (!TextUtils.isEmpty(roundBean.getHouseRoom())) {
			houseDetail = roundBean.getHouseRoom() + "室";
		}

		if (!TextUtils.isEmpty(roundBean.getHouseRoom())) {
			houseDetail += roundBean.getHouseHall() + "厅";
		}

		if (!TextUtils.isEmpty(roundBean.getHouseRoom())) {
			houseDetail += roundBean.getHouseWei() + "卫";
		}

		if (!TextUtils.isEmpty(houseDetail)) {
			if (describe.length() != 0) {
				describe.append("/");
			}
			describe.append(houseDetail);
		}

		if (!TextUtils.isEmpty(roundBean.getHouseArea())) {
			if (describe.length() != 0) {
				describe.append("/");
			}
			describe.append(roundBean.getHouseArea()).append("㎡");
		}

		holder.txtInfo.setText(describe);

		// Visibility is set in both branches because a recycled row may have hidden the time view
		// for an earlier record.
		if (TextUtils.isEmpty(roundBean.getUpdateTime())) {
			holder.txtTime.setVisibility(View.GONE);
		} else {
			holder.txtTime.setVisibility(View.VISIBLE);
			holder.txtTime.setText("挂售时间：" + roundBean.getUpdateTime());
		}

		// A missing price still writes placeholder text, so a recycled row never keeps the
		// previous record's unit price.
		if (!TextUtils.isEmpty(roundBean.getHouseUnitPrice())) {
			String unitPrice = NumberHelper.formatNumber(roundBean.getHouseUnitPrice(), "##0.#");
			holder.txtPrice.setText(unitPrice + "元/㎡");
		} else {
			holder.txtPrice.setText("--元/㎡");
		}

		String totalMoney = "";
		if (!TextUtils.isEmpty(roundBean.getHouseTotalPrice())) {
			// Only a total above zero is shown, with its unit appended: "350" with unit "万" gives
			// "350万". Zero or a negative total leaves the text empty.
			if (Double.valueOf(roundBean.getHouseTotalPrice()) > 0) {
				totalMoney = roundBean.getHouseTotalPrice();
				if (!TextUtils.isEmpty(roundBean.getPriceUnitCn())) {
					totalMoney += roundBean.getPriceUnitCn();
				}
			}
		}

		holder.txtTotalMoney.setText(totalMoney);

		String url = "";
		if (!TextUtils.isEmpty(roundBean.getThumbUrl())) {
			url = roundBean.getThumbUrl();
		}

		// Backslashes in the thumbnail path become forward slashes before the url is wrapped in
		// the sized model. Glide is tied to the application context, not the row's.
		url = url.replace("\\", "/");
		Glide.with(MyApplication.getContext())
				.load(new CustomImageSizeModelFutureStudio(url))
				.placeholder(R.drawable.house_list_empty)
				.error(R.drawable.house_list_empty)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(holder.imgHousePhoto);

		// A new listener is set on every bind, so a recycled row opens the record it now shows,
		// not the one it was first built for.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				HouseDetailsActivity.houseListJumpToHouseDetail(mContext, caseType, roundBean.getHouseId(),
						roundBean.getReSource(), true, true, true);
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		if ("1".equals(roundBean.getTrueFlag())) {
			holder.mImgTrueFlag.setVisibility(View.VISIBLE);
		} else {
			holder.mImgTrueFlag.setVisibility(View.GONE);
		}

		// Chips from the row's previous record are removed first; otherwise recycled rows would
		// pile up tags.
		holder.mHouseTag.removeAllViews();

		if (!TextUtils.isEmpty(roundBean.getHouseTagDesc())) {
			String[] tagArr = roundBean.getHouseTagDesc().split("\\|");
			holder.mHouseTag.setVisibility(View.VISIBLE);

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);

			// These margins, like the chip padding in buildTag, are raw pixel values, not dp.
			lp.leftMargin = 4;
			lp.rightMargin = 4;
			lp.topMargin = 4;
			lp.bottomMargin = 4;

			// Caps the chips at three: five tags show the first three, while two tags show both.
			int tagCount = tagArr.length >= 4 ? 3 : tagArr.length;

			for (int i = 0; i < tagCount; i++) {
				// i stays below 3, so the modulo never wraps and only the first three colors of
				// each array are used.
				holder.mHouseTag.addView(buildTag(tagArr[i], tagColorArray[i % tagColorArray.length],
						backgroundTagColorArray[i % tagColorArray.length]), lp);
			}

		} else {

			holder.mHouseTag.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Builds one chip with 11sp text in the given color on a rounded fill. color and bagColor are
	 * resource ids, resolved here through ContextCompat.
	 */
	private TextView buildTag(String tagName, int color, int bagColor) {
		int colorId = ContextCompat.getColor(mContext, color);

		TextView txtTag = new TextView(mContext);
		txtTag.setText(tagName);
		txtTag.setTextSize(11f);
		txtTag.setTextColor(colorId);
		txtTag.setPadding(5, 5, 5, 5);
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(ContextCompat.getColor(mContext, bagColor));
		gd.setCornerRadius(24);
		txtTag.setBackgroundDrawable(gd);

		return txtTag;
	}

	static class HouseInfoHolder {
		@BindView(R.id.img_house_photo)
		ImageView imgHousePhoto;
		@BindView(R.id.txt_name)
		TextView txtName;
		@BindView(R.id.txt_info)
		TextView txtInfo;
		@BindView(R.id.txt_time)
		TextView txtTime;
		@BindView(R.id.txt_total_money)
		TextView txtTotalMoney;
		@BindView(R.id.txt_price)
		TextView txtPrice;
		@BindView(R.id.img_true_flag)
		ImageView mImgTrueFlag;
		@BindView(R.id.house_tag)
		FlexboxLayout mHouseTag;

		/**
		 * Binding throws if the inflated row lacks any of the annotated ids.
		 */
		private HouseInfoHolder(View itemView) {
			ButterKnife.bind(this, itemView);
		}
	}
}
