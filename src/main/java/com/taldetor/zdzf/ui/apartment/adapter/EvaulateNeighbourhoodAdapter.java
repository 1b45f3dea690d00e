/*
 * Fills a list of nearby buildings. setData copies BuildRoundBean items into the adapter's own
 * list and notifies the view. getView then inflates a row or reuses one, binds its TextViews
 * through ViewHolder, and shows each building's name, unit price and sale price ratio against last
 * month. The ratio is shown as a percentage: a rise gets an orange up arrow and a fall gets a
 * green down arrow. Because rows are recycled, each value the row shows is set or cleared on every
 * bind.
 */
package com.taldetor.zdzf.ui.apartment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.apartment.model.AssessmentInfoModel;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

public class EvaulateNeighbourhoodAdapter extends BaseAdapter {
    /**
     * Holds the adapter's own copy of the items, so later changes to the list passed to setData do
     * not reach the rows until setData is called again.
     */
    private List<AssessmentInfoModel.RoundDataBean.BuildRoundBean> modelList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;

    public EvaulateNeighbourhoodAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * A null list is ignored, which keeps the previous rows and sends no notification, while an
     * empty list clears the rows.
     */
    public void setData(List<AssessmentInfoModel.RoundDataBean.BuildRoundBean> modelList) {
        if(modelList != null) {
            this.modelList.clear();
            this.modelList.addAll(modelList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return modelList == null ? 0 : modelList.size();
    }

    @Override
    public Object getItem(int position) {
        return modelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with the parent but not attaching keeps the row's layout params from the
            // parent, and the ListView adds the view itself.
            convertView = inflater.inflate(R.layout.item_evaulateneighbourhood_adapter, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AssessmentInfoModel.RoundDataBean.BuildRoundBean model = modelList.get(position);
        // An empty name clears the text, so a recycled row does not show the name of a
        // building shown before.
        if (!TextUtils.isEmpty(model.getBuildName())){
            viewHolder.tvBuildName.setText(model.getBuildName());
        }else {
            viewHolder.tvBuildName.setText("");
        }
        // The price and its unit label are shown or hidden together, so the unit never appears
        // without a price.
        if (!TextUtils.isEmpty(model.getUnitPrice())){
            viewHolder.tvBuildPrice.setVisibility(View.VISIBLE);
            viewHolder.tvBuildPriceUnit.setVisibility(View.VISIBLE);
            viewHolder.tvBuildPrice.setText(model.getUnitPrice());
        }else {
            viewHolder.tvBuildPrice.setVisibility(View.GONE);
            viewHolder.tvBuildPriceUnit.setVisibility(View.GONE);
        }
        // When the ratio is empty the percentage text and arrow are cleared, so a recycled row
        // does not keep its old values. A non-numeric string makes the BigDecimal constructor
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(model.getRatioByLastMonthForSalePrice())){
            BigDecimal bigDecimal = new BigDecimal(model.getRatioByLastMonthForSalePrice());
            // The ratio is scaled to percent and rounded to three significant digits. For example,
            // "0.05234" gives 5.234, which rounds to 5.23 and shows as "5.23%", and "-0.1" gives
            // -10.0.
            double mult = bigDecimal.multiply(new BigDecimal("100"), new MathContext(3)).doubleValue();
            Drawable drawable = null;
            // A ratio of zero counts as a rise and gets the up arrow and orange colour.
            if (mult >= 0){
                drawable = mContext.getResources().getDrawable(R.drawable.evaluate_up);
                viewHolder.tvPercentage.setTextColor(Color.argb(255,255,96,0));
                viewHolder.tvPercentage.setText(Double.toString(mult)+"%");
            }else if (mult < 0){
                drawable = mContext.getResources().getDrawable(R.drawable.evaluate_down);
                viewHolder.tvPercentage.setTextColor(Color.argb(255,27,201,100));
                // The minus sign is dropped because the green colour and down arrow already mark
                // the fall, so -10.0 shows as "10.0%".
                viewHolder.tvPercentage.setText(Double.toString(mult).replace("-","")+"%");
            }
            if (drawable != null) {
                // 这一步必须要，否则不会显示
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // The arrow goes in the right-hand slot, after the percentage text.
                viewHolder.tvPercentage.setCompoundDrawables(null, null, drawable, null);
            }
        }else {
            viewHolder.tvPercentage.setText("");
            viewHolder.tvPercentage.setCompoundDrawables(null, null, null, null);
        }

        return convertView;
    }


    /**
     * Holds the row's views and is stored as the row's tag, so a recycled row skips the id
     * lookups, and ButterKnife fills the annotated fields when the holder is built.
     */
    static class ViewHolder {
        @BindView(R.id.tv_build_name)
        TextView tvBuildName;
        @BindView(R.id.tv_build_price)
        TextView tvBuildPrice;
        @BindView(R.id.tv_build_priceuint)
        TextView tvBuildPriceUnit;
        @BindView(R.id.tv_percentage)
        TextView tvPercentage;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
