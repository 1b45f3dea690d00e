/*
 * Holds one tab of the exclusive entrust form: its case type, the chosen sections, rooms, fitment
 * id and price range. The pickers and the sections dialog report back through small listener
 * classes, which call the static setters here; those setters store the values and update the text
 * views. When the activity submits, it calls missing() first and then reads the fields and the
 * join helpers. caseType is set only in onViewCreated, so getCaseType returns null before the view
 * exists.
 */
package com.taldetor.zdzf.ui.entrust;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.entrust.widget.ChooseSectionsDialog;
import com.taldetor.zdzf.ui.widget.pickerview.OptionsPickerView;
import com.taldetor.zdzf.util.KeyboardHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One page of the exclusive entrust form (求购 or 求租): the sections wanted, the house type with
 * its fitment, and the price range.
 */
public class ExclusiveEntrustFragment extends BaseFragment {

    private static final String ARGS_CASE_TYPE = "args_case_type";

    TextView mTvAddress;
    TextView mTvFitment;
    TextView mTvPrice;

    private Unbinder unbinder;
    /**
     * Null until onViewCreated copies it from the arguments.
     */
    private String caseType;
    /** Chosen sections. */
    final List<CityModel.RegListBean.SectionsBean> sections = new ArrayList<>();
    /** Rooms ("" none, "2", "5:99"), fitment id, and price range "low:high" ("" none). */
    String room = "";
    String fitment = "";
    String price = "";

    public static ExclusiveEntrustFragment newInstance(String caseType) {
        ExclusiveEntrustFragment fragment = new ExclusiveEntrustFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_CASE_TYPE, caseType);
        fragment.setArguments(args);
        return fragment;
    }

    public String getCaseType() {
        return caseType;
    }

    /** The tab's title. */
    public String getTitle() {
        // Falls back to the arguments so that a title can be had before the view exists.
        String type = caseType != null ? caseType : getArguments().getString(ARGS_CASE_TYPE);
        return "3".equals(type) ? "我要买房" : "我要租房";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exclusive_entrust, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        caseType = getArguments().getString(ARGS_CASE_TYPE);
    }

    /** The sections wanted, from the current city's regions. */
    public void showDialog() {
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        if (city == null || city.getRegList() == null) {
            return;
        }
        // Ids of the sections already chosen, so the dialog opens with them preselected.
        List<Integer> chosen = new ArrayList<>();
        for (CityModel.RegListBean.SectionsBean section : sections) {
            try {
                chosen.add(Integer.valueOf(section.getSectionId()));
            } catch (NumberFormatException ignored) {
                // a section without a numeric id cannot be preselected
            }
        }
        ChooseSectionsDialog dialog = new ChooseSectionsDialog(getActivity(), city.getRegList(), chosen, false);
        // The dialog's selection arrives through ExclusiveEntrustSectionsAction, which calls
        // setSections.
        dialog.getPublishSubject().subscribe(ExclusiveEntrustSectionsAction.create(this));
        dialog.show();
        dialog.setTitle("选择区域");
    }

    /**
     * Every element must be a SectionsBean, or the cast throws. For sections A and B the address
     * shows "A、B", and an empty list shows "请选择".
     */
    static void setSections(ExclusiveEntrustFragment fragment, List list) {
        // A new selection replaces the old one rather than adding to it.
        fragment.sections.clear();
        StringBuilder names = new StringBuilder();
        for (Object o : list) {
            CityModel.RegListBean.SectionsBean section = (CityModel.RegListBean.SectionsBean) o;
            fragment.sections.add(section);
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(section.getSectionName());
        }
        fragment.mTvAddress.setText(names.length() == 0 ? "请选择" : names.toString());
    }

    /** House type (rooms) and fitment, in two wheels. */
    public void clickHouseTypeAndFitment() {
        KeyboardHelper.hideKeyboard(getActivity());
        ArrayList<String> houseTypes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.house_type_Array)));
        ArrayList<String> fitments = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.chooseFitment)));
        // "不限" is placed at index 0 of the fitment wheel, which shifts every real fitment one
        // index up from its id array.
        fitments.add(0, "不限");
        showSelectHouseTypeAndFitment(houseTypes, fitments);
    }

    private void showSelectHouseTypeAndFitment(ArrayList<String> houseTypes, ArrayList<String> fitments) {
        OptionsPickerView<String> picker = new OptionsPickerView<>(getActivity());
        ArrayList<ArrayList<String>> second = new ArrayList<>();
        // Every house type gets the same fitment list instance as its second wheel.
        for (int i = 0; i < houseTypes.size(); i++) {
            second.add(fitments);
        }
        picker.setPicker(houseTypes, second, false);
        picker.setTitle("户型和装修");
        picker.setCyclic(false);
        picker.setOnoptionsSelectListener(ExclusiveEntrustHouseTypeFitmentSelectListener.create(this, houseTypes, fitments));
        picker.show();
    }

    static void setHouseTypeAndFitment(ExclusiveEntrustFragment fragment, ArrayList houseTypes, ArrayList fitments,
                                                        int option1, int option2, int option3) {
        // Both value arrays are read at the same indexes as the displayed arrays, so each pair
        // must stay the same length and order.
        String[] roomValues = fragment.getResources().getStringArray(R.array.house_type_Array_update);
        String[] fitmentIds = fragment.getResources().getStringArray(R.array.chooseFitment_id);
        fragment.room = roomValues[option1];
        // Index 0 ("不限") stores no fitment id. For example, option2 2 reads fitmentIds[1], which
        // undoes the shift from the inserted entry.
        fragment.fitment = option2 == 0 ? "" : fitmentIds[option2 - 1];
        fragment.mTvFitment.setText(houseTypes.get(option1) + " " + fitments.get(option2));
    }

    /** The price range, in the units of a purchase or a rent. */
    public void clickHousePrice() {
        KeyboardHelper.hideKeyboard(getActivity());
        // Only "3" uses sale prices; "4" or a null case type uses lease prices.
        boolean buy = "3".equals(caseType);
        ArrayList<String> prices = new ArrayList<>(Arrays.asList(getResources().getStringArray(
                buy ? R.array.sale_price_Array : R.array.lease_price_Array)));
        showSelectHousePrice(prices, buy ? R.array.sale_price_Array_update : R.array.lease_price_Array_update);
    }

    private void showSelectHousePrice(ArrayList<String> prices, int valuesArray) {
        OptionsPickerView<String> picker = new OptionsPickerView<>(getActivity());
        picker.setPicker(prices);
        picker.setTitle("价格");
        picker.setCyclic(false);
        picker.setOnoptionsSelectListener(ExclusiveEntrustPriceSelectListener.create(this, prices, valuesArray));
        picker.show();
    }

    static void setHousePrice(ExclusiveEntrustFragment fragment, ArrayList prices, int valuesArray,
                                               int option1, int option2, int option3) {
        // Stores the value string at the picked index, for example a "low:high" range, while the
        // label shows the display entry.
        fragment.price = fragment.getResources().getStringArray(valuesArray)[option1];
        fragment.mTvPrice.setText(String.valueOf(prices.get(option1)));
    }

    /** What the form still lacks, or null when it can be sent. */
    String missing() {
        // Sections are checked before price, so at most one prompt is shown, the first gap in that
        // order.
        if (sections.isEmpty()) {
            return "请选择区域";
        }
        if (TextUtils.isEmpty(price)) {
            return "请选择价格";
        }
        return null;
    }

    /**
     * Region ids are de-duplicated and keep first-seen order. For example, sections in regions A,
     * A and B give "A,B".
     */
    String regionIds() {
        List<String> ids = new ArrayList<>();
        for (CityModel.RegListBean.SectionsBean s : sections) {
            if (!ids.contains(s.getRegId())) ids.add(s.getRegId());
        }
        return TextUtils.join(",", ids);
    }

    String regionNames() {
        List<String> names = new ArrayList<>();
        for (CityModel.RegListBean.SectionsBean s : sections) {
            // A section with no parent region adds "" once, which shows up as an empty item in the
            // joined list.
            String name = s.getParentReg() == null ? "" : s.getParentReg().getRegName();
            if (!names.contains(name)) names.add(name);
        }
        return TextUtils.join(",", names);
    }

    String sectionIds() {
        List<String> ids = new ArrayList<>();
        // No de-duplication here: one id per section, in the same order as sectionNames.
        for (CityModel.RegListBean.SectionsBean s : sections) ids.add(s.getSectionId());
        return TextUtils.join(",", ids);
    }

    String sectionNames() {
        List<String> names = new ArrayList<>();
        for (CityModel.RegListBean.SectionsBean s : sections) names.add(s.getSectionName());
        return TextUtils.join(",", names);
    }

    /** The low or high end of a "low:high" range ("" when open). */
    static String bound(String range, boolean high) {
        if (TextUtils.isEmpty(range)) {
            return "";
        }
        // split drops trailing empty strings. So "5:99" gives 5 and 99, "2" gives 2 for both ends,
        // "3000:" gives 3000 for both ends, and ":200" gives "" as the low end and 200 as the high
        // end.
        String[] parts = range.split(":");
        if (parts.length == 1) {
            return parts[0];
        }
        return high ? parts[1] : parts[0];
    }

    @Override
    public void onDestroyView() {
        // Releases the view bindings before the view goes, so the bound text views must not be
        // used after this.
        unbinder.unbind();
        super.onDestroyView();
    }
}
