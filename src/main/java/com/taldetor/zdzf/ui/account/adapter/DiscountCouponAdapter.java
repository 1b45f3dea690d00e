/*
 * Adapts a growing list of coupon records to row views for an Android list. getView reuses each
 * row view and the ViewHolder kept in its tag. It fills in the title, amount and description,
 * shows either the discount mark or the currency symbol, then branches on coupon type and status
 * to set the time or source line, the state label and the text colours. Rows with status "1" and
 * both ids present open DiscountQRActivity when tapped. addData appends pages of records and
 * cleanData empties the list, and both refresh the list afterwards.
 */
package com.taldetor.zdzf.ui.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.DiscountCouponModel;
import com.taldetor.zdzf.ui.account.DiscountQRActivity;

import java.util.ArrayList;
import java.util.List;

public class DiscountCouponAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The constructor creates this list and cleanData empties it in place, so it stays non-null in
     * the code shown.
     */
    private List<DiscountCouponModel.ListBean> discountCouponList;

    public DiscountCouponAdapter(Context context) {
        this.mContext = context;
        discountCouponList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return discountCouponList == null ? 0 : discountCouponList.size();
    }

    @Override
    public Object getItem(int position) {
        return discountCouponList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is the id, so ids change whenever the list contents shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still carries the text, colours, visibility and click listener of the
        // record it last showed. Each branch below either overwrites a value or leaves the old one
        // in place.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_discount_coupon_info_new, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // This is final because the click listener below captures it. A position outside
        // 0..getCount()-1 throws IndexOutOfBoundsException.
        final DiscountCouponModel.ListBean listBean = discountCouponList.get(position);
        String title = listBean.getQuanTitle();
        // An empty or null title hides the view instead of leaving a recycled row's old text
        // showing. The same applies to money and description.
        if (!TextUtils.isEmpty(title)) {
            viewHolder.mTvTitle.setText(title);
            viewHolder.mTvTitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvTitle.setVisibility(View.GONE);
        }
        String money = listBean.getQuanMoney();
        if (!TextUtils.isEmpty(money)) {
            viewHolder.mTvMoney.setText(money);
            viewHolder.mTvMoney.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvMoney.setVisibility(View.GONE);
        }
        String desc = listBean.getQuanDesc();
        if (!TextUtils.isEmpty(desc)) {
            viewHolder.mTvDesc.setText(desc);
            viewHolder.mTvDesc.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvDesc.setVisibility(View.GONE);
        }

        String status = listBean.getStatus();
        String type = listBean.getQuanType();

        // If the discount type is neither "1" nor "2", both views keep the visibility the recycled
        // row last had.
        if ("1".equals(listBean.getDiscountType())) {
            viewHolder.mTvMoneyDiscount.setVisibility(View.VISIBLE);
            viewHolder.mTvMoneySymbol.setVisibility(View.GONE);
        } else if ("2".equals(listBean.getDiscountType())) {
            viewHolder.mTvMoneyDiscount.setVisibility(View.GONE);
            viewHolder.mTvMoneySymbol.setVisibility(View.VISIBLE);
        }

        // For type "1", the time/source line shows the expiry prefixed with "有效期至". If the expiry
        // is empty, the line keeps its previous text.
        if ("1".equals(type)) {
            viewHolder.mTvTimeOrFrom.setVisibility(View.VISIBLE);
            String data = listBean.getExpireTime();
            if (!TextUtils.isEmpty(data)) {
                String temp = "有效期至" + data;

                // For example, an expiry string of 16 characters makes temp 20 characters long (a
                // 4-character prefix plus 16). It is shown as the first 15 characters, a newline,
                // then the last 5.
                if (temp.length() > 15) {
                    String str1 = temp.substring(0, 15);
                    StringBuilder sb = new StringBuilder(str1);
                    sb.append("\n" + temp.substring(15, temp.length()));
                    viewHolder.mTvTimeOrFrom.setText(sb.toString());
                } else {
                    viewHolder.mTvTimeOrFrom.setText(temp);
                }
            }
            // Status "1" is the active state. Here only the money and symbol colours are set, so
            // the title and discount-mark colours stay as the row last had them.
            if (!TextUtils.isEmpty(status) && "1".equals(status)) {
                viewHolder.mTvPastdue.setVisibility(View.GONE);
                viewHolder.mTvMoney.setTextColor(mContext.getResources().getColor(R.color.color_fe8019));
                viewHolder.mTvMoneySymbol.setTextColor(mContext.getResources().getColor(R.color.color_fe8019));
            } else {
                viewHolder.mTvPastdue.setVisibility(View.VISIBLE);
                // Status "0" shows "已失效". Any other status, including null, shows "已过期".
                if (!TextUtils.isEmpty(status) && "0".equals(status)) {
                    viewHolder.mTvPastdue.setText("已失效");
                } else {
                    viewHolder.mTvPastdue.setText("已过期");
                }
                viewHolder.mTvTitle.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_pastdue_text));
                viewHolder.mTvMoney.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_pastdue_text));
                viewHolder.mTvMoneySymbol.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_pastdue_text));
            }
        } else if ("3".equals(type)) {
            // Type "3" follows the same status rules as type "1" but uses its own highlight colour
            // for active coupons.
            if (!TextUtils.isEmpty(status) && "1".equals(status)) {
                viewHolder.mTvPastdue.setVisibility(View.GONE);
                viewHolder.mTvMoney.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_didi_text));
                viewHolder.mTvMoneySymbol.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_didi_text));
            } else {
                viewHolder.mTvPastdue.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(status) && "0".equals(status)) {
                    viewHolder.mTvPastdue.setText("已失效");
                } else {
                    viewHolder.mTvPastdue.setText("已过期");
                }
                viewHolder.mTvTitle.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_pastdue_text));
                viewHolder.mTvMoney.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_pastdue_text));
                viewHolder.mTvMoneySymbol.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_pastdue_text));
            }
            // Type 3 hides the time/source line; types 1, 4 and 5 set it back to VISIBLE.
            viewHolder.mTvTimeOrFrom.setVisibility(View.GONE);
        } else if ("4".equals(type)) {
            // Type "4" uses the same status handling as type "1", and also greys the discount mark
            // when inactive. Its line shows the source text instead of an expiry.
            viewHolder.mTvTimeOrFrom.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(status) && "1".equals(status)) {
                viewHolder.mTvPastdue.setVisibility(View.GONE);
                viewHolder.mTvMoney.setTextColor(mContext.getResources().getColor(R.color.color_fe8019));
                viewHolder.mTvMoneySymbol.setTextColor(mContext.getResources().getColor(R.color.color_fe8019));
            } else {
                viewHolder.mTvPastdue.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(status) && "0".equals(status)) {
                    viewHolder.mTvPastdue.setText("已失效");
                } else {
                    viewHolder.mTvPastdue.setText("已过期");
                }
                viewHolder.mTvTitle.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_pastdue_text));
                viewHolder.mTvMoney.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_pastdue_text));
                viewHolder.mTvMoneySymbol.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_pastdue_text));
                viewHolder.mTvMoneyDiscount.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_pastdue_text));
            }
            String from = listBean.getFromSource();
            if (!TextUtils.isEmpty(from)) {
                // Long source text is split after 15 characters. For example, a 20-character
                // source is shown as 15 characters, a newline, then 5.
                if (from.length() > 15) {
                    String str2 = from.substring(0, 15);
                    StringBuilder sb = new StringBuilder(str2);
                    sb.append("\n" + from.substring(15, from.length()));
                    viewHolder.mTvTimeOrFrom.setText(sb.toString());
                } else {
                    viewHolder.mTvTimeOrFrom.setText(from);
                }
            }
        } else if ("5".equals(type)) {
            viewHolder.mTvTimeOrFrom.setVisibility(View.VISIBLE);
            // Unlike the other types, an active type "5" coupon keeps the state label visible and
            // shows "立即验证" in the highlight colour. A plain equals check is used, so a null status
            // goes to the else branch.
            if ("1".equals(status)) {
                viewHolder.mTvMoney.setTextColor(mContext.getResources().getColor(R.color.color_fe8019));
                viewHolder.mTvPastdue.setTextColor(mContext.getResources().getColor(R.color.color_fe8019));
                viewHolder.mTvPastdue.setVisibility(View.VISIBLE);
                viewHolder.mTvPastdue.setText("立即验证");
                viewHolder.mTvMoneySymbol.setTextColor(mContext.getResources().getColor(R.color.color_fe8019));
                viewHolder.mTvMoneyDiscount.setTextColor(mContext.getResources().getColor(R.color.color_fe8019));
            } else {
                viewHolder.mTvPastdue.setVisibility(View.VISIBLE);
                // For a status other than "0", "-1" or "2", the label stays visible with whatever
                // text the recycled row had.
                if ("0".equals(status)) {
                    viewHolder.mTvPastdue.setText("已失效");
                } else if ("-1".equals(status)) {
                    viewHolder.mTvPastdue.setText("已过期");
                } else if ("2".equals(status)) {
                    viewHolder.mTvPastdue.setText("已使用");
                }
                viewHolder.mTvTitle.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_pastdue_text));
                viewHolder.mTvMoney.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_pastdue_text));
                viewHolder.mTvMoneySymbol.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_pastdue_text));
                viewHolder.mTvMoneyDiscount.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_pastdue_text));
                viewHolder.mTvPastdue.setTextColor(mContext.getResources().getColor(R.color.discount_coupon_pastdue_text));
            }
            String from = listBean.getFromSource();
            if (!TextUtils.isEmpty(from)) {
                if (from.length() > 15) {
                    String str2 = from.substring(0, 15);
                    StringBuilder sb = new StringBuilder(str2);
                    sb.append("\n" + from.substring(15, from.length()));
                    viewHolder.mTvTimeOrFrom.setText(sb.toString());
                } else {
                    viewHolder.mTvTimeOrFrom.setText(from);
                }
            }

            // The expiry is written after the source. When both are non-empty, the expiry text
            // replaces the source, so the source shows only when the expiry is empty.
            String data = listBean.getExpireTime();
            if (!TextUtils.isEmpty(data)) {
                String temp = "有效期至" + data;

                if (temp.length() > 15) {
                    String str1 = temp.substring(0, 15);
                    StringBuilder sb = new StringBuilder(str1);
                    sb.append("\n" + temp.substring(15, temp.length()));
                    viewHolder.mTvTimeOrFrom.setText(sb.toString());
                } else {
                    viewHolder.mTvTimeOrFrom.setText(temp);
                }
            }
        }
        // A row is tappable only when both ids are non-empty and the status is "1", for any type.
        // Every other case sets the listener to null, which removes one left over from a recycled
        // row.
        if (TextUtils.isEmpty(listBean.getCouponId()) || TextUtils.isEmpty(listBean.getShareArchiveId())) {
            convertView.setOnClickListener(null);
        } else {
            if ("1".equals(status)) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The activity is started with the coupon id and share archive id of this
                        // row's record, taken from the captured listBean.
                        if (mContext != null) {
                            mContext.startActivity(DiscountQRActivity.call2DiscountQRActivity(mContext, listBean.getCouponId(), listBean.getShareArchiveId()));
                        }
                    }
                });
            } else {
                convertView.setOnClickListener(null);
            }
        }
        return convertView;
    }

    public void addData(List<DiscountCouponModel.ListBean> mDiscountCouponList) {
        // containsAll checks the whole batch. If every incoming record already equals one in the
        // list, nothing is added. If even one is new, the entire batch is appended, duplicates
        // included. An empty batch counts as contained, so it adds nothing and triggers no
        // refresh.
        if(!discountCouponList.containsAll(mDiscountCouponList)){
            this.discountCouponList.addAll(mDiscountCouponList);
            notifyDataSetChanged();
        }
    }

    /**
     * The list is cleared in place rather than replaced, so the reference used by getCount and
     * getView stays valid.
     */
    public void cleanData(){
        discountCouponList.clear();
        notifyDataSetChanged();
    }

    /**
     * Each field is filled by ButterKnife.bind in the constructor from the view with the annotated
     * id. The fields are package-private so they can be assigned from outside the class during
     * binding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_time_or_from)
        TextView mTvTimeOrFrom;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.pastdue)
        TextView mTvPastdue;
        @BindView(R.id.rela_discount_coupon)
        RelativeLayout mRelaDiscountCoupon;
        @BindView(R.id.tv_money_symbol)
        TextView mTvMoneySymbol;
        @BindView(R.id.tv_money_discount)
        TextView mTvMoneyDiscount;

        ViewHolder(View view) {
            // Binding happens once per newly inflated row. getView stores this holder in the row's
            // tag, so recycled rows reuse it without further lookups.
            ButterKnife.bind(this, view);
        }
    }
}
