/*
 * Handles a house-detail response that may first need the listing agent's data. If the house is
 * reported as not existing, the loading and error views are closed and a not-exist dialog is
 * shown. If the screen was opened from the map, a second builder-info request runs, bound to the
 * activity's lifecycle, and may replace the agent fields before rendering. In every other case the
 * details are stored and rendered at once, then the community house list is fetched.
 */
package com.taldetor.zdzf.ui.house;

import android.text.TextUtils;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.HouseRepository;
import com.taldetor.zdzf.model.BiddBuilderInfo;
import com.taldetor.zdzf.model.HouseDetailsModel;

import rx.Observable;

class HouseDetailSubscriber extends DefaultSubscriber<HouseDetailsModel> {
    final HouseDetailsActivity activity;

    HouseDetailSubscriber(HouseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Completion of the details request clears the load-error popup. On the map path this can
        // run before the builder-info request has finished.
        activity.contentView.post(() -> {
            activity.dismissHouseDetailLoadErrorPopupWindow();
        });
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.dismissLoadingView();
        activity.contentView.post(() -> {
            activity.showHouseDetailLoadErrorPopupWindow();
        });
    }

    @Override
    public void onNext(final HouseDetailsModel result) {
        super.onNext(result);
        // The literal comes first, so a null flag counts as existing. Only the exact string "0"
        // means the house is gone.
        if ("0".equals(result.getHouseIsExist())) {
            activity.dismissHouseDetailLoadErrorPopupWindow();
            activity.dismissLoadingView();
            activity.showNotExitDialog();
        } else {
            if(activity.getIntent().getBooleanExtra(HouseDetailsActivity.INTENT_PARAM_FROM_MAP, false)) {
                Observable<BiddBuilderInfo> biddBuilderInfo = HouseRepository.getInstance().biddBuilderInfo(
                        result.getBuildId(), result.getCityId(), result.getCompId());
                // bindToLifecycle ties this subscription to the activity, so it is ended along
                // with the activity's lifecycle.
                biddBuilderInfo.compose(activity.<BiddBuilderInfo>bindToLifecycle()).subscribe(new DefaultSubscriber<BiddBuilderInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Fails as the details request does: the notice, then the load-error popup.
                        HouseDetailSubscriber.this.onError(e);
                    }

                    @Override
                    public void onNext(BiddBuilderInfo biddBuilderInfo) {
                        super.onNext(biddBuilderInfo);
                        // Agent fields are replaced only when the builder info has a non-empty
                        // archive id, and that id fills both imId and archiveId. Otherwise the
                        // details keep their own agent.
                        if (biddBuilderInfo != null && !TextUtils.isEmpty(biddBuilderInfo.getBuildOwnerArchiveId())) {
                            result.setCurrUserName(biddBuilderInfo.getBuildOwnerName());
                            result.setImId(biddBuilderInfo.getBuildOwnerArchiveId());
                            result.setArchiveId(biddBuilderInfo.getBuildOwnerArchiveId());
                            result.setCurrUserPhotoUrlPath(biddBuilderInfo.getBuildOwnerPicUrl());
                            result.setStarLevel(biddBuilderInfo.getStarLevel());
                        }
                        // If the builder info request fails, onNext never runs: onError shows the
                        // load-error popup, whose try-again loads the details again.
                        activity.mHouseDetails = result;
                        activity.setHouseDetailsInfo();
                        activity.getCommunityHouseList();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
            } else {
                activity.mHouseDetails = result;
                activity.setHouseDetailsInfo();
                activity.getCommunityHouseList();
            }
        }
    }
}
