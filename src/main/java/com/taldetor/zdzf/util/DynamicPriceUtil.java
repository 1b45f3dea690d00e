/*
 * Maps a city level string to string-array resources that hold price ranges and key-value price
 * dictionaries for rental, sale and new-home listings. Each method switches on the exact string
 * "1" to "4" and reads the array from mContext's resources on every call. The choice therefore
 * always follows the cityLevel given to the constructor.
 */
package com.taldetor.zdzf.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetor.zdzf.R;

public class DynamicPriceUtil {
    private Context mContext;
    /**
     * Compared by exact string match, so a value such as "01" or " 1" takes each method's default
     * branch. It must not be null, because a switch on a null String throws NullPointerException.
     */
    private String cityLevel;

    /**
     * Stores the context for resource lookups; cityLevel is kept as given and is not checked here.
     */
    public DynamicPriceUtil(@NonNull Context mContext, String cityLevel) {
        this.mContext = mContext;
        this.cityLevel = cityLevel;
    }

    /**
     * 租售-租房
     * 价格底部表
     */
    public String[] getLeaseRangeOfPrice() {
        // Unknown levels fall back to the level-two rental range array.
        switch (cityLevel) {
            case "1":
                return mContext.getResources().getStringArray(R.array.lease_houselist_price_one);
            case "2":
                return mContext.getResources().getStringArray(R.array.lease_houselist_price_two);
            case "3":
                return mContext.getResources().getStringArray(R.array.lease_houselist_price_three);
            case "4":
                return mContext.getResources().getStringArray(R.array.lease_houselist_price_four);
            default:
                return mContext.getResources().getStringArray(R.array.lease_houselist_price_two);
        }
    }

    /**
     * 租售-租房
     * 价格词典  Key:Value
     */
    public String[] getLeasePriceDictionary() {
        // Unknown levels fall back to the level-two rental dictionary, the same level as the
        // fallback in getLeaseRangeOfPrice.
        switch (cityLevel) {
            case "1":
                return mContext.getResources().getStringArray(R.array.lease_houselist_dictionary_one);
            case "2":
                return mContext.getResources().getStringArray(R.array.lease_houselist_dictionary_two);
            case "3":
                return mContext.getResources().getStringArray(R.array.lease_houselist_dictionary_three);
            case "4":
                return mContext.getResources().getStringArray(R.array.lease_houselist_dictionary_four);
            default:
                return mContext.getResources().getStringArray(R.array.lease_houselist_dictionary_two);
        }

    }

    /**
     * 租售-售房
     * 总价底部表
     */
    public String[] getSaleRangeOfPrice() {
        // Unknown levels fall back to the level-two sale total-price range array.
        switch (cityLevel) {
            case "1":
                return mContext.getResources().getStringArray(R.array.sale_houselist_price_one);
            case "2":
                return mContext.getResources().getStringArray(R.array.sale_houselist_price_two);
            case "3":
                return mContext.getResources().getStringArray(R.array.sale_houselist_price_three);
            case "4":
                return mContext.getResources().getStringArray(R.array.sale_houselist_price_four);
            default:
                return mContext.getResources().getStringArray(R.array.sale_houselist_price_two);
        }

    }


    /**
     * 租售-售房
     * 总价词典 Key:Value
     */
    public String[] getSalePriceDictionary() {
        // Unknown levels fall back to the level-three sale dictionary array.
        switch (cityLevel) {
            case "1":
                return this.mContext.getResources().getStringArray(R.array.sale_houselist_dictionary_one);
            case "2":
                return this.mContext.getResources().getStringArray(R.array.sale_houselist_dictionary_two);
            case "3":
                return this.mContext.getResources().getStringArray(R.array.sale_houselist_dictionary_three);
            case "4":
                return this.mContext.getResources().getStringArray(R.array.sale_houselist_dictionary_four);
            default:
                return this.mContext.getResources().getStringArray(R.array.sale_houselist_dictionary_three);
        }

    }

    /**
     * 楼盘 、 搜索-楼盘
     * 总价底部表
     */
    public String[] getNewHouseTotalRangeOfPrice() {
        // Levels 3 and 4 share the level-three new-home total-price range array, so this method
        // has only three distinct results; unknown levels get level two.
        switch (cityLevel) {
            case "1":
                return mContext.getResources().getStringArray(R.array.newhouse_totalPriceRange_one);
            case "2":
                return mContext.getResources().getStringArray(R.array.newhouse_totalPriceRange_two);
            case "3":
            case "4":
                return mContext.getResources().getStringArray(R.array.newhouse_totalPriceRange_three);
            default:
                return mContext.getResources().getStringArray(R.array.newhouse_totalPriceRange_two);
        }

    }

    /**
     * 楼盘 、 搜索-楼盘
     * 总价词典  Key:Value
     */
    public String[] getNewHouseTotalPriceDictionary() {
        // As in getNewHouseTotalRangeOfPrice, levels 3 and 4 share one dictionary array and
        // unknown levels get level two.
        switch (cityLevel) {
            case "1":
                return mContext.getResources().getStringArray(R.array.newhouse_totalPriceRange_dictionary_one);
            case "2":
                return mContext.getResources().getStringArray(R.array.newhouse_totalPriceRange_dictionary_two);
            case "3":
            case "4":
                return mContext.getResources().getStringArray(R.array.newhouse_totalPriceRange_dictionary_three);
            default:
                return mContext.getResources().getStringArray(R.array.newhouse_totalPriceRange_dictionary_two);
        }

    }


    /**
     * 楼盘 、 搜索-楼盘
     * 均价区间
     */
    public String[] getNewHouseAverageRangeOfPrice() {
        // Each of the four levels has its own new-home average-price range array; unknown levels
        // get level two.
        switch (cityLevel) {
            case "1":
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_one);
            case "2":
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_two);
            case "3":
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_three);
            case "4":
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_four);
            default:
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_two);
        }

    }

    /**
     * 楼盘 、 搜索-楼盘
     * 均价词典  Key:Value
     */
    public String[] getNewHouseAveragePriceDictionary() {
        // Has four average-price dictionaries, one per level, with level two as the fallback,
        // matching getNewHouseAverageRangeOfPrice case for case.
        switch (cityLevel) {
            case "1":
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_dictionary_one);
            case "2":
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_dictionary_two);
            case "3":
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_dictionary_three);
            case "4":
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_dictionary_four);
            default:
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_dictionary_two);
        }

    }

}
