/*
 * Groups a new house's photos into kinds for a pinned-section list. setPhotos builds one kind per
 * non-empty group, puts a header row before each, and passes the rows to BuildPhotoAdapter
 * together with the kinds that have viewer ranges, the panorama list and the house name. Kinds
 * other than panoramas share one flat list of all their photos, and each records its first and
 * last place in it. The photo viewer uses those places to page through the photos and to map a
 * page back to its kind. Loading starts in onCreate and again on retry.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.model.BuildPhotoItemModel;
import com.taldetor.zdzf.model.BuildPhotoModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.newhouse.adapter.BuildPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

import de.halfbit.pinnedsection.PinnedSectionListView;

/**
 * A new house's photos by kind: a pinned name row (type 0) and a grid (type 1) per kind; the
 * panoramas come first as the kind "全景图". Opened with "buildId" and "buildName".
 */
public class BuildPhotoActivity extends BaseActivity {

    static final String PANORAMA = "全景图";

    PinnedSectionListView listBuildPhoto;

    String buildId;
    String buildName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_photo);
        ButterKnife.bind(this);
        buildId = getIntent().getStringExtra("buildId");
        buildName = getIntent().getStringExtra("buildName");
        setTitle(buildName);
        loadPhotos();
    }

    void loadPhotos() {
        showProgressBar();
        NewHouseRepository.getInstance().getBuildPhotoList(buildId)
                .compose(this.<BuildPhotoModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<BuildPhotoModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(BuildPhotoModel model) {
                        dismissProgressBar();
                        setPhotos(model);
                    }
                });
    }

    @Override
    protected void onSystemErrorTryAgainClick() {
        loadPhotos();
    }

    void setPhotos(BuildPhotoModel model) {
        // A null panorama list counts as empty, and that same empty list is passed on to the
        // adapter.
        List<BuildPhotoModel.VrListBean> vrList = model.getVrList() == null ? new ArrayList<BuildPhotoModel.VrListBean>() : model.getVrList();
        ArrayList<BuildPhotoItemModel> kinds = new ArrayList<>();
        if (!vrList.isEmpty()) {
            ArrayList<BuildPhotoItemModel.PhotoBean> photos = new ArrayList<>();
            for (BuildPhotoModel.VrListBean vr : vrList) {
                // Each panorama becomes a photo whose address is its thumbnail and whose type is
                // the panorama kind.
                photos.add(photo(vr.getPanoramaThumbUrl(), PANORAMA));
            }
            kinds.add(kind(PANORAMA, photos));
        }
        if (model.getList() != null) {
            for (BuildPhotoModel.BuildPhotoListBean bean : model.getList()) {
                ArrayList<BuildPhotoItemModel.PhotoBean> photos = new ArrayList<>();
                if (bean.getPhotoList() != null) {
                    for (BuildPhotoModel.BuildPhotoListBean.PhotoAddressListBean p : bean.getPhotoList()) {
                        photos.add(photo(p.getPhotoAddr(), bean.getPhotoType()));
                    }
                }
                // Groups without photos are dropped, so no empty header or grid appears.
                if (!photos.isEmpty()) {
                    kinds.add(kind(bean.getPhotoType(), photos));
                }
            }
        }
        // The viewer pages through every photo but the panoramas, which open in a web page.
        ArrayList<BuildPhotoItemModel.PhotoBean> total = new ArrayList<>();
        ArrayList<BuildPhotoItemModel> withUrl = new ArrayList<>();
        List<BuildPhotoItemModel> rows = new ArrayList<>();
        for (BuildPhotoItemModel k : kinds) {
            // The header is a copy with the same name and photo list but type 0; the kind itself
            // keeps type 1 and follows as the grid row.
            BuildPhotoItemModel header = kind(k.getText(), k.getList());
            header.setType(0);
            rows.add(header);
            if (!PANORAMA.equals(k.getText())) {
                // The places are read before and after appending. With kinds of 3 and 2 photos,
                // the first gets 0..2 and the second 3..4, and total ends with 5 photos.
                k.setStartIndex(total.size());
                total.addAll(k.getList());
                k.setEndIndex(total.size() - 1);
                withUrl.add(k);
            }
            // A panorama grid pages only its own photos; every other grid shares the flat list, so
            // paging can cross from one kind into the next.
            k.setTotalList(PANORAMA.equals(k.getText()) ? k.getList() : total);
            rows.add(k);
        }
        listBuildPhoto.setAdapter(new BuildPhotoAdapter(this, rows, withUrl, vrList, buildName));
    }

    static BuildPhotoItemModel.PhotoBean photo(String addr, String type) {
        BuildPhotoItemModel.PhotoBean p = new BuildPhotoItemModel.PhotoBean();
        p.setPhotoAddr(addr);
        p.setPhotoType(type);
        return p;
    }

    /**
     * Builds a grid row (type 1); setPhotos derives the header from it by setting type 0.
     */
    static BuildPhotoItemModel kind(String name, ArrayList<BuildPhotoItemModel.PhotoBean> photos) {
        BuildPhotoItemModel k = new BuildPhotoItemModel();
        k.setType(1);
        k.setText(name);
        k.setList(photos);
        return k;
    }
}
