/*
 * Lists the apartment amenities a listing can show. Each amenity carries a Chinese display label
 * and two drawable resource IDs, one for the checked state and one for the unchecked state. A
 * screen can walk values() in declaration order to lay out every amenity and pick an icon by
 * whether the flat has it. That order and ordinal() change if constants are inserted or reordered.
 */
package com.taldetor.zdzf.model;

import com.taldetor.zdzf.R;

/**
 * 配备
 */
public enum ApartmentMatingEnum {
    WIFI("无线网络", R.drawable.wifi_icon_normal,R.drawable.wifi_icon_disabled),    // 无线网络
    WATER_HEATER("热水器", R.drawable.geyser_icon_normal,R.drawable.geyser_icon_disabled),        // 热水器
    WASHING_MACHINE("洗衣机", R.drawable.washer_icon_normal,R.drawable.washer_icon_disabled),    // 洗衣机
    WARDROBE("衣柜", R.drawable.wardrobe_icon_normal,R.drawable.wardrobe_icon_disabled),            // 衣柜
    REFRIGERATOR("冰箱", R.drawable.refrigerator_icon_normal,R.drawable.refrigerator_icon_disabled),     // 冰箱
    KITCHEN("厨房", R.drawable.kitchen_icon_normal,R.drawable.kitchen_icon_disabled),            // 厨房
    AIR_CONDITIONER("空调", R.drawable.air_icon_normal,R.drawable.air_icon_disabled),        // 空调
    HEATING("暖气", R.drawable.heater_icon_normal,R.drawable.heater_icon_disabled),        // 暖气
    BATH_HEATER("浴霸", R.drawable.yuba_icon_normal,R.drawable.yuba_icon_disabled),        // 浴霸
    INTELLIGENT_DOOR_LOCK("智能门锁", R.drawable.mensuo_icon_nomal,R.drawable.mensuo_icon_disabled), // 智能门锁
    HOUSEKEEPING("房间清洁", R.drawable.clean_icon_normal,R.drawable.clean_icon_disabled),            // 房间清洁
    DINING_TABLE("餐桌", R.drawable.canzhuo_icon_nomal,R.drawable.canzhuo_icon_disabled),            // 餐桌
    DRESSING_MIRROR("穿衣镜", R.drawable.mirror_icon_normal,R.drawable.mirror_icon_disabled),        // 穿衣镜
    DINING_CHAIR("餐椅", R.drawable.chair_icon_normal,R.drawable.chair_icon_disabled),        // 餐椅
    BED("床", R.drawable.bed_icon_normal,R.drawable.bed_icon_disabled),        // 床
    DESK("书桌", R.drawable.desk_icon_normal,R.drawable.desk_icon_disabled),            // 书桌
    TABLE_LAMP("台灯", R.drawable.tablelamp_icon_normal,R.drawable.tablelamp_icon_disabled),            // 台灯
    FOLDING_CHAIR("折叠椅", R.drawable.folding_chair,R.drawable.folding_chair_disbled),            // 折叠椅
    STORAGE_AREA("储物区", R.drawable.chuwu_icon_nomal,R.drawable.chuwu_icon_disabled),    // 储物区  UI用储柜的icon
    POTHOOK("挂钩", R.drawable.chuwu_icon_nomal,R.drawable.couple_icon_disabled);            // 挂钩

    /**
     * Stores the label and both icon IDs as given. The IDs come from the generated R class, so
     * renaming or removing a drawable breaks compilation here rather than failing at runtime.
     */
    ApartmentMatingEnum(String name, int drawableIdChecked,int drawableIdUnChecked) {
        this.name = name;
        this.drawableIdChecked = drawableIdChecked;
        this.drawableIdUnChecked =drawableIdUnChecked;
    }

    /**
     * This is separate from Enum.name(). name() still returns the constant identifier, such as
     * WIFI, while getName returns this label, such as 无线网络.
     */
    private String name;

    private int drawableIdChecked;
    private int drawableIdUnChecked;

    public String getName() {
        return name;
    }

    /**
     * Each constant is one shared instance. This setter and the two icon setters below therefore
     * change the label or icon for every later reader in the process, not for a single list row.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getDrawableIdChecked() {
        return drawableIdChecked;
    }

    public void setDrawableIdChecked(int drawableIdChecked) {
        this.drawableIdChecked = drawableIdChecked;
    }

    public int getDrawableIdUnChecked() {
        return drawableIdUnChecked;
    }

    public void setDrawableIdUnChecked(int drawableIdUnChecked) {
        this.drawableIdUnChecked = drawableIdUnChecked;
    }
}
