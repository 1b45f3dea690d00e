/*
 * Shows facility photos for a holiday-house build in a RecyclerView, each cell holding a
 * Glide-loaded image and its description text. The constructor copies the given list into the
 * adapter's own list, so later changes to the caller's list are not seen. Taps are passed as the
 * cell's position to an optional ItemClickListener set through setOnItemClickListener.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HolidayBuildDetailModel;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 配套设施图片
 */
public class HolidayHouseSupportAdapter extends RecyclerView.Adapter<HolidayHouseSupportAdapter.SupportViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Created here and only filled by the constructor, so it is never null and the adapter's
     * contents are fixed after construction.
     */
    private List<HolidayBuildDetailModel.HouseSupport> mList = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public HolidayHouseSupportAdapter(Context context,@NonNull List<HolidayBuildDetailModel.HouseSupport> cirPicList) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // addAll throws on a null argument, which matches the @NonNull on the parameter.
        mList.addAll(cirPicList);
    }

    @Override
    public SupportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SupportViewHolder(mInflater.inflate(R.layout.item_holiday_support_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SupportViewHolder holder, final int position) {
        final HolidayBuildDetailModel.HouseSupport info = mList.get(position);

        // The same default image serves as both the placeholder and the error image, so a failed
        // load looks like a load that has not finished.
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(info.getPicUrl()))
                .placeholder(R.drawable.default_house_details)
                .error(R.drawable.default_house_details)
                .into(holder.mPic);
        holder.mDescription.setText(info.getPicDesc());
        // The listener is rebuilt on each bind and captures the bind-time position. It reads
        // itemClickListener at click time, so a listener set after binding still receives taps on
        // cells already shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Taps are ignored until a listener is set.
                if(itemClickListener != null) itemClickListener.onItemClick(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    class SupportViewHolder extends RecyclerView.ViewHolder {
        private TextView mDescription;
        private ImageView mPic;

        /**
         * The views are looked up with plain findViewById. The casts throw if the layout gives
         * these ids to other view types.
         */
        private SupportViewHolder(View itemView) {
            super(itemView);
            mDescription = (TextView) itemView.findViewById(R.id.txt_description);
            mPic = (ImageView) itemView.findViewById(R.id.img_house_photo);
        }
    }

    /**
     * Receives the adapter position captured when the cell was last bound.
     */
    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
