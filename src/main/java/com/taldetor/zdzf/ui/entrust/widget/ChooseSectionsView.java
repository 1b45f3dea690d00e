/*
 * Shows a two-pane picker: a list of regions, and next to it the sections of the highlighted
 * region. The user either picks one section at a time (single mode) or picks up to sectionNumber
 * sections spread over at most regionNumber regions. setRegionData copies the input, links each
 * section to its region, can preselect sections by id, and highlights the region of the first
 * chosen section. Clicks from the two adapters then change three things: the section selected
 * flags, each region's choose count, and the shared chosen list that getChooseSectionModelList
 * returns. The mode and the limits are read at click time.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.CityModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;

/**
 * The RxJava chains in this class run on the calling thread with no scheduler. Each count
 * subscription has therefore already stored its result or shown its toast before the next
 * statement runs.
 */
public class ChooseSectionsView extends LinearLayout{

    private RecyclerView mRecyclerViewRegion;
    private RecyclerView mRecyclerViewSection;
    /**
     * Set only by setRegionData, which also hands it to the region adapter. The positions emitted
     * by region clicks are used directly as indices into this list.
     */
    private List<CityModel.RegListBean> regionModelList;
    /**
     * Chosen sections in the order they were picked. The field is never reassigned, only cleared
     * and refilled, so the list handed out by getChooseSectionModelList stays live.
     */
    private List<CityModel.RegListBean.SectionsBean> chooseSectionModelList=new ArrayList<CityModel.RegListBean.SectionsBean>();
    private ChooseRegionAdapter chooseRegionAdapter;
    private ChooseSectionAdapter chooseSectionAdapter;
    private boolean isSingle;
    /**
     * Used only in single mode, to remember the one chosen section.
     */
    private CityModel.RegListBean.SectionsBean chooseSectionModel;
    /**
     * Multi-mode limits: regionNumber caps how many regions may hold chosen sections, and
     * sectionNumber caps the total number of chosen sections across all regions.
     */
    private int regionNumber=2;
    private int sectionNumber=3;

    public ChooseSectionsView(Context context) {
        super(context);
        init();
    }

    public ChooseSectionsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_choose_sections,this);
        mRecyclerViewRegion=(RecyclerView)findViewById(R.id.recycler_select_region);
        mRecyclerViewSection=(RecyclerView)findViewById(R.id.recycler_select_section);
        mRecyclerViewRegion.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewSection.setLayoutManager(new LinearLayoutManager(getContext()));
        chooseRegionAdapter=new ChooseRegionAdapter();
        chooseSectionAdapter=new ChooseSectionAdapter();
        mRecyclerViewRegion.setAdapter(chooseRegionAdapter);
        mRecyclerViewSection.setAdapter(chooseSectionAdapter);

        // Region clicks only decide whether the clicked region may become the highlighted one and
        // have its sections shown. They never change which sections are chosen.
        chooseRegionAdapter.getOnClickSubject()
                .subscribe(integer -> {

                    CityModel.RegListBean regionModel=regionModelList.get(integer);

                    if(isSingle){
                        chooseRegionAdapter.setSelectedPosition(integer);
                        chooseSectionAdapter.setData(regionModel.getSections());
                        return;
                    }

                    // At the section limit, only a region that already holds a chosen section can
                    // be opened, so the user can still deselect sections there.
                    if(chooseSectionModelList.size()>=sectionNumber){

                        if(regionModel.getChooseNumber()==0) {

                            CityModel.RegListBean.SectionsBean[] sectionsBeens = new CityModel.RegListBean.SectionsBean[chooseSectionModelList.size()];
                            chooseSectionModelList.toArray(sectionsBeens);

                            // number of distinct regions among the chosen sections
                            Observable.from(sectionsBeens).groupBy(sectionsBean -> {
                                return sectionsBean.getRegId();
                            })
                                    .count()
                                    .subscribe(i -> {

                                        // The toast names the limit the user hit. If all chosen
                                        // sections sit in one region (i == 1), the section cap is
                                        // reported; otherwise the region cap is reported.
                                        if (i == 1) {
                                            Toast.makeText(getContext(), "最多选择" + sectionNumber + "个商圈", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(getContext(), "最多选择" + regionNumber + "个行政区", Toast.LENGTH_SHORT).show();
                                        }
                                    });

                            return;
                        }else{

                            chooseRegionAdapter.setSelectedPosition(integer);
                            chooseSectionAdapter.setData(regionModel.getSections());
                            return;
                        }
                    }

                    // Below the section limit, a region with no choice yet opens only if fewer
                    // than regionNumber regions are in use. With the defaults, chosen sections in
                    // regions A and B give a count of 2, so clicking a third, empty region shows a
                    // toast and leaves the highlight where it was.
                    if(regionModel.getChooseNumber()==0){

                        CityModel.RegListBean.SectionsBean[] sectionsBeen=new CityModel.RegListBean.SectionsBean[chooseSectionModelList.size()];
                        chooseSectionModelList.toArray(sectionsBeen);

                        Observable.from(sectionsBeen).groupBy(sectionsBean -> {
                            return sectionsBean.getRegId();
                        }).count().subscribe(i->{
                            if(i>=regionNumber){
                                Toast.makeText(getContext(), "最多选择"+regionNumber+"个行政区", Toast.LENGTH_SHORT).show();
                            }else{

                                chooseRegionAdapter.setSelectedPosition(integer);
                                chooseSectionAdapter.setData(regionModel.getSections());
                            }
                        });
                    }else{
                        chooseRegionAdapter.setSelectedPosition(integer);
                        chooseSectionAdapter.setData(regionModel.getSections());
                    }

                });

        // isSelected is read before any change, and it decides whether this click is a deselect or
        // a select.
        chooseSectionAdapter.getOnClickSubject()
                .subscribe(sectionsBean->{
                    boolean checked=sectionsBean.isSelected();

                    if(isSingle){
                        // Single mode keeps at most one entry in the list. The previous picks are
                        // cleared through the list, even if they belong to another region
                        // that is not currently displayed.
                        for(CityModel.RegListBean.SectionsBean previous:chooseSectionModelList){
                            previous.setSelected(false);
                        }
                        chooseSectionModelList.clear();
                        // Clicking the current pick again leaves nothing chosen, while clicking
                        // another section moves the single pick to it. Region choose counts are
                        // not touched in single mode.
                        if(checked){
                            sectionsBean.setSelected(false);
                            chooseSectionModel=null;
                        }else{
                            if(chooseSectionModel!=null){
                                chooseSectionModel.setSelected(false);   
                            }
                            sectionsBean.setSelected(true);
                            chooseSectionModel=sectionsBean;
                            chooseSectionModelList.add(chooseSectionModel);
                        }

                        chooseSectionAdapter.notifyDataSetChanged();

                    }else{
                        if(checked){
                            // Removal is by sectionId. The flag is cleared before the recount
                            // below, because that recount counts the sections whose selected flag
                            // is set.
                            removeSection(sectionsBean);
                            sectionsBean.setSelected(false);
                            chooseSectionAdapter.notifyDataSetChanged();

                            // Recounts the chosen sections of the clicked section's region from
                            // their flags and stores the result as that region's choose number,
                            // which the region click rules read. For example, a region with two
                            // chosen sections drops to 1 here.
                            CityModel.RegListBean[] regListBeen=new CityModel.RegListBean[regionModelList.size()];
                            regionModelList.toArray(regListBeen);
                            Observable.from(regListBeen).filter(regListBean -> {
                                return regListBean.getRegId().equals(sectionsBean.getRegId());
                            }).flatMap(regListBean1 -> {

                                List<CityModel.RegListBean.SectionsBean> sectionsBeens=regListBean1.getSections();
                                CityModel.RegListBean.SectionsBean[] sectionsBeen=new CityModel.RegListBean.SectionsBean[sectionsBeens.size()];
                                sectionsBeens.toArray(sectionsBeen);
                                Observable.from(sectionsBeen).filter(sectionsBean1 -> {
                                    return sectionsBean1.isSelected();
                                }).count().subscribe(i->{
                                        regListBean1.setChooseNumber(i);
                                });

                                return Observable.just(regListBean1);
                            }).subscribe();
                            // Refreshes the region list so the changed count is redrawn.
                            chooseRegionAdapter.notifyDataSetChanged();
                        }else{
                            // Only the section cap is checked here. The region cap is enforced
                            // when a region is opened, so any section in an already opened region
                            // can be picked while the total stays below sectionNumber.
                            if(chooseSectionModelList.size()>=sectionNumber){
                                Toast.makeText(getContext(), "最多选择"+sectionNumber+"个商圈", Toast.LENGTH_SHORT).show();
                            }else {

                                // The flag is set first so that the recount below includes this
                                // section.
                                sectionsBean.setSelected(true);
                                chooseSectionModelList.add(sectionsBean);
                                chooseSectionAdapter.notifyDataSetChanged();
                                CityModel.RegListBean[] regListBeen=new CityModel.RegListBean[regionModelList.size()];
                                regionModelList.toArray(regListBeen);
                                Observable.from(regListBeen).filter(regListBean -> {
                                    return regListBean.getRegId().equals(sectionsBean.getRegId());
                                }).flatMap(regListBean1 -> {

                                    List<CityModel.RegListBean.SectionsBean> sectionsBeens=regListBean1.getSections();
                                    CityModel.RegListBean.SectionsBean[] sectionsBeen=new CityModel.RegListBean.SectionsBean[sectionsBeens.size()];
                                    sectionsBeens.toArray(sectionsBeen);

                                    Observable.from(sectionsBeen).filter(sectionsBean1 -> {
                                        return sectionsBean1.isSelected();
                                    }).count().subscribe(regListBean1::setChooseNumber);

                                    return Observable.just(regListBean1);
                                }).subscribe();
                                chooseRegionAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Only stores the limits. Sections already chosen are not re-checked, and the new values apply
     * from the next click.
     */
    public void setRegionSectionChooseNumber(int regionNumber, int sectionNumber) {
        this.regionNumber = regionNumber;
        this.sectionNumber = sectionNumber;
    }

    /**
     * Read on each click, so switching mode changes how the next click is handled but does not
     * alter existing choices.
     */
    public void setSingle(boolean single){
        isSingle=single;
    }
    /**
     * Loads the regions with no preselection.
     */
    public void setRegionData(List<CityModel.RegListBean> e){
        setRegionData(e,null);
    }
    /**
     * When e is null nothing happens, and the current data and chosen list stay as they are.
     * Otherwise the chosen list is emptied first. When chooseSectionId is null or empty, the
     * selection flags and choose counts carried over in the copy are not reset.
     */
    public void setRegionData(List<CityModel.RegListBean> e,List<Integer> chooseSectionId){
        if(e!=null){
            chooseSectionModelList.clear();

            Gson gson=new Gson();

            // deep copy through JSON so the caller's list stays untouched
            String json=gson.toJson(e);
            regionModelList=gson.fromJson(json,new TypeToken<List<CityModel.RegListBean>>(){}.getType());

            if(regionModelList.size()>0){
                // The copy produces new region objects, so each section is pointed here at its own
                // copied region.
                for(CityModel.RegListBean regListBean:regionModelList){
                    List<CityModel.RegListBean.SectionsBean> sectionsBean=regListBean.getSections();
                    if(sectionsBean!=null&&sectionsBean.size()>0) {

                        for (CityModel.RegListBean.SectionsBean sectionsBean1 : sectionsBean) {
                            sectionsBean1.setParentReg(regListBean);
                        }
                    }
                }
            }

            // Every region count and section flag is reset first. Then each section whose
            // sectionId equals the decimal string of an id is marked, and its region count goes up
            // by one. For example, ids [5, 9] with section "5" in region A and "9" in region B
            // give A and B a count of 1 each. Limits are not applied here, and a repeated id adds
            // the same section twice and counts it twice.
            if(chooseSectionId!=null&&!chooseSectionId.isEmpty()) {

                    CityModel.RegListBean[] regListBeans=new CityModel.RegListBean[regionModelList.size()];
                    regionModelList.toArray(regListBeans);
                    Observable.from(regListBeans)
                            .flatMap(regListBean -> {
                                regListBean.setChooseNumber(0);
                                List<CityModel.RegListBean.SectionsBean> sectionsBeens=regListBean.getSections();
                                CityModel.RegListBean.SectionsBean[] sectionsBeen=new CityModel.RegListBean.SectionsBean[sectionsBeens.size()];
                                sectionsBeens.toArray(sectionsBeen);
                                Observable.from(sectionsBeen)
                                        .flatMap(sectionsBean -> {
                                            sectionsBean.setSelected(false);
                                            for(Integer integer:chooseSectionId){
                                                if(integer.toString().equals(sectionsBean.getSectionId())){
                                                    sectionsBean.setSelected(true);
                                                    chooseSectionModelList.add(sectionsBean);
                                                    int number=regListBean.getChooseNumber();
                                                    regListBean.setChooseNumber(number+1);
                                                }
                                            }
                                            return Observable.just(sectionsBean);
                                        }).subscribe();
                                return Observable.just(regListBean);
                            })
                            .subscribe();
            }

            // The region of the first chosen section is shown first. With no choice, the first
            // region is shown. With an empty region list, no sections are shown.
            int choosePostion=0;
            if(chooseSectionModelList.size()>0){
                for (int i=0;i<regionModelList.size();i++){
                    if(regionModelList.get(i).getRegId().equals(chooseSectionModelList.get(0).getRegId())){
                        choosePostion=i;
                        break;
                    }
                }
            }
            chooseRegionAdapter.setData(regionModelList);
            chooseRegionAdapter.setSelectedPosition(choosePostion);
            chooseSectionAdapter.setData(regionModelList.isEmpty()?new ArrayList<CityModel.RegListBean.SectionsBean>():regionModelList.get(choosePostion).getSections());
        }
    }

    /**
     * Removes only the first entry with the same sectionId, matching by id rather than by object.
     * If no entry matches, the list is unchanged.
     */
    private void removeSection(CityModel.RegListBean.SectionsBean sectionsBean){
        for (Iterator<CityModel.RegListBean.SectionsBean> iterator=chooseSectionModelList.iterator();iterator.hasNext();){
            CityModel.RegListBean.SectionsBean section=iterator.next();

            if(section.getSectionId().equals(sectionsBean.getSectionId())){
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Returns the view's own list rather than a copy. It changes as the user clicks and is emptied
     * in place by setRegionData.
     */
    public List<CityModel.RegListBean.SectionsBean> getChooseSectionModelList(){
        return chooseSectionModelList;
    }
}
