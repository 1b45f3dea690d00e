/*
 * Feeds a list view with nearby houses from one HouseDetailsModel, showing either its new-house
 * list or its second-hand sale list, never both. The constructor picks the mode and the list once,
 * and getCount, getItem and getView all branch on displayHouseView and read only the chosen list.
 * getView inflates a mode-specific row and keeps a view holder in the row tag for reuse. It then
 * fills the texts, loads the thumbnail with Glide and starts a frame animation on panorama rows.
 * Each started animation stays in mAnimationDrawables until onDestory stops and forgets them, so
 * the owner should call it when the list goes away.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.util.NumberHelper;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.ArrayList;
import java.util.List;

public class NearbyHouseAdapter extends BaseAdapter {

    Context mContext;
    private List<NewHouseListModel.NewHouseListBean> newHouseList;
    private List<HouseListBean> saleHouseDataArr;
    /**
     * True for the new-house list and false for the sale list. It is set only in the constructor.
     */
    private boolean displayHouseView;
    /**
     * Animations started by getView, kept so onDestory can stop them. Each panorama bind adds one
     * entry, so the list grows as rows are rebound.
     */
    private List<AnimationDrawable> mAnimationDrawables =new ArrayList<AnimationDrawable>();

    public NearbyHouseAdapter(Context mContext, String isDisplayNewHouse, HouseDetailsModel mHouseDetails) {
        this.mContext = mContext;

        // "6" selects the new-house list and "1" the sale list. getCount and getItem use only the
        // list fetched here, so the caller passes one of these two codes.
        if ("6".equals(isDisplayNewHouse)){
            displayHouseView=true;
            newHouseList = mHouseDetails.getNewHouseList();
        }else if ("1".equals(isDisplayNewHouse)){
            displayHouseView=false;
            saleHouseDataArr = mHouseDetails.getHouseList();
        }

    }

    @Override
    public int getCount() {
        if (displayHouseView) {
            return newHouseList.size();
        } else {
            return saleHouseDataArr.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (displayHouseView){
            return newHouseList.get(position);
        }else {
           return saleHouseDataArr.get(position);
        }

    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NearbyNewHouseAdapter.NewViewHolder mNewvh = null;
        NearbyNewHouseAdapter.SaleViewHolder mSalevh=null;
        // Without a recycled row, inflate the layout for the current mode and store its holder as
        // the tag; a recycled row reuses the holder from its tag. The mode never changes for an
        // adapter, so the tag holds the holder type that this branch casts to.
        if (convertView == null) {
            if (displayHouseView){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_nearby_newhouse, parent, false);
                mNewvh = new NearbyNewHouseAdapter.NewViewHolder(convertView);
                convertView.setTag(mNewvh);
            }else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_nearby_sale_house, parent, false);
                mSalevh = new NearbyNewHouseAdapter.SaleViewHolder(convertView);
                convertView.setTag(mSalevh);
            }


        } else {
            if (displayHouseView){
                mNewvh = (NearbyNewHouseAdapter.NewViewHolder) convertView.getTag();
            }else {
                mSalevh= (NearbyNewHouseAdapter.SaleViewHolder) convertView.getTag();
            }

        }
        String mUrl = null;
        // Name and address are written only when non-empty, and a missing price shows 价格待定
        // instead.
        if (displayHouseView){
            //新房
            if (!TextUtils.isEmpty(newHouseList.get(position).getBuildName())) {
                mNewvh.mTvHouseName.setText(newHouseList.get(position).getBuildName());
            }
            if (!TextUtils.isEmpty(newHouseList.get(position).getBuildAddr())) {
                mNewvh.mTvHouseAdres.setText(newHouseList.get(position).getBuildAddr());
            }
            if (!TextUtils.isEmpty(newHouseList.get(position).getPriceText())) {
                mNewvh.mTvHouseMoney.setText(newHouseList.get(position).getPriceText());
            }else{
                mNewvh.mTvHouseMoney.setText("价格待定");
            }
            // With a panorama, the thumbnail comes from the panorama URL and the VR badge gets the
            // vr_list_anim background. That animation is started and recorded for onDestory, and
            // the badge is hidden while the background is swapped, then shown.
            if ("1".equals(newHouseList.get(position).getHasPanorama())) {
                mUrl =newHouseList.get(position).getPanoramaThumbUrl();
                mNewvh.mItemVr.setVisibility(View.GONE);
                mNewvh.mItemVr.setBackgroundResource(R.drawable.vr_list_anim);
                AnimationDrawable animationDrawable = (AnimationDrawable) mNewvh.mItemVr.getBackground();

                if (animationDrawable!=null){
                    animationDrawable.start();
                    mAnimationDrawables.add(animationDrawable);
                }

                mNewvh.mItemVr.setVisibility(View.VISIBLE);
            } else {
                // Without a panorama, the plain photo is used and the badge is hidden. An
                // animation found as the badge's image drawable is stopped.
                mUrl =newHouseList.get(position).getPhotoAddr();
                mNewvh.mItemVr.setVisibility(View.GONE);
                AnimationDrawable animationDrawable = (AnimationDrawable) mNewvh.mItemVr.getDrawable();
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
            }
            // The application context keeps the load independent of any screen. The empty-house
            // image fills in both while loading and on failure, and DiskCacheStrategy.ALL caches
            // the source and the resized image.
            Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(mUrl))
                    .placeholder(R.drawable.house_list_empty)
                    .error(R.drawable.house_list_empty)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mNewvh.mIvHouseImg);
        }else {
            //二手
            if (!TextUtils.isEmpty(saleHouseDataArr.get(position).getHouseSubject())) {
                mSalevh.mTvOldHouseName.setText(saleHouseDataArr.get(position).getHouseSubject());
            }

            // This line needs both room and hall counts, e.g. room 3, hall 2 and area 89 give
            // 3室2厅/89㎡. The area itself is not checked.
            if (!TextUtils.isEmpty(saleHouseDataArr.get(position).getHouseRoom())&&!TextUtils.isEmpty(saleHouseDataArr.get(position).getHouseHall())) {
                mSalevh.mTvOldHouseAdres.setText(saleHouseDataArr.get(position).getHouseRoom() + "室" + saleHouseDataArr.get(position).getHouseHall() + "厅" + "/" + saleHouseDataArr.get(position).getHouseArea() + "㎡");
            }

            // A positive total is shown with its unit, e.g. 350 plus 万 gives 350万, and the unit
            // price goes through NumberHelper.formatNumber with pattern ##0.# before 元/㎡ is
            // appended. An empty or zero total shows 面议 and blanks the unit price.
            if (!TextUtils.isEmpty(saleHouseDataArr.get(position).getHouseTotalPrice())
                    && Double.valueOf(saleHouseDataArr.get(position).getHouseTotalPrice()) > 0) {

                if (!TextUtils.isEmpty(saleHouseDataArr.get(position).getPriceUnitCn())) {
                    mSalevh.mTvOldHouseMoney.setText(saleHouseDataArr.get(position).getHouseTotalPrice() + saleHouseDataArr.get(position).getPriceUnitCn());
                } else {
                    mSalevh.mTvOldHouseMoney.setText(saleHouseDataArr.get(position).getHouseTotalPrice());
                }
                if (!TextUtils.isEmpty(saleHouseDataArr.get(position).getHouseUnitPrice())) {
                    String mHouseUnited= NumberHelper.formatNumber(String.valueOf(saleHouseDataArr.get(position).getHouseUnitPrice()),"##0.#");
                    mSalevh.mTvOldHouseSquare.setText(mHouseUnited + "元/㎡");
                } else {
                    mSalevh.mTvOldHouseSquare.setText("");
                }
            } else {
                mSalevh.mTvOldHouseSquare.setText("");
                mSalevh.mTvOldHouseMoney.setText("面议");
            }

            // Sale rows use the thumbnail URL whether or not they have a panorama; only the badge
            // depends on hasPanorama.
            mUrl =saleHouseDataArr.get(position).getThumbUrl();
            if ("1".equals(saleHouseDataArr.get(position).getHasPanorama())) {
                mSalevh.mItemVr.setVisibility(View.GONE);
                mSalevh.mItemVr.setBackgroundResource(R.drawable.vr_list_anim);
                AnimationDrawable animationDrawable = (AnimationDrawable) mSalevh.mItemVr.getBackground();
                if (animationDrawable != null) {
                    animationDrawable.start();
                    mAnimationDrawables.add(animationDrawable);
                }
                mSalevh.mItemVr.setVisibility(View.VISIBLE);
            } else {
                mSalevh.mItemVr.setVisibility(View.GONE);
                AnimationDrawable animationDrawable = (AnimationDrawable) mSalevh.mItemVr.getDrawable();
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
            }

            Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(mUrl))
                    .placeholder(R.drawable.house_list_empty)
                    .error(R.drawable.house_list_empty)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mSalevh.mIvOldHouseImg);

        }

        return convertView;
    }

    /**
     * Holder for a sale row; its annotated ids are the ones the sale-house binder above resolves
     * when ButterKnife.bind runs.
     */
    static class SaleViewHolder {
        @BindView(R.id.iv_oldhouse_img)
        ImageView mIvOldHouseImg;//图片
        @BindView(R.id.tv_oldhouse_name)
        TextView mTvOldHouseName;//楼盘名
        @BindView(R.id.tv_oldhouse_adrses)
        TextView mTvOldHouseAdres;
        @BindView(R.id.tv_oldhouse_money)
        TextView mTvOldHouseMoney;//总价
        @BindView(R.id.tv_oldhouse_square)
        TextView mTvOldHouseSquare;//均价
        @BindView(R.id.house_item_vr)
        ImageView mItemVr;//VR

        public SaleViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for a new-house row, filled by ButterKnife.bind from the ids the new-house binder
     * above resolves.
     */
    static class NewViewHolder {
        @BindView(R.id.iv_house_img)
        ImageView mIvHouseImg;
        @BindView(R.id.tv_house_name)
        TextView mTvHouseName;
        @BindView(R.id.tv_house_adrses)
        TextView mTvHouseAdres;
        @BindView(R.id.tv_house_money)
        TextView mTvHouseMoney;
        @BindView(R.id.house_item_vr)
        ImageView mItemVr;


        public NewViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Stops every recorded animation that is still running and empties the record. Rows bound
     * after this start and record fresh animations.
     */
    public  void onDestory(){
        for (AnimationDrawable animationDrawable :mAnimationDrawables) {
            if (animationDrawable!=null&&animationDrawable.isRunning()){
                animationDrawable.stop();
            }
        }
        mAnimationDrawables.clear();
    }
}
