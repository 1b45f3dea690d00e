/*
 * Marks house-list items as read using two tiers. The first is a static in-memory list, seeded
 * from SharedPreferences through PrefUtils on the first getInstance call. The second is the
 * persisted list itself, reread whenever the memory tier misses. queryLevelCache promotes a
 * persisted hit into memory, and addLevelCache writes the whole memory list back to storage.
 */
package com.taldetor.zdzf.data.repository;

import android.content.Context;

import com.taldetor.zdzf.util.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 已读房源处理（二级缓存）
 */

public class HouseListReadTagRepository extends DataRepository {
    /**
     * Static and shared by all callers; it is filled only once, when the instance is first
     * created.
     */
    private static List<String> houseListItemMemTag ; // 一级缓存
    private final static String KEY = "HOUSE_LIST_ITEM_SHAREDPREFERENCES_KEY";
    private static HouseListReadTagRepository instance = null;

    private HouseListReadTagRepository() {
    }

    public static HouseListReadTagRepository getInstance(Context context) {
        if (instance == null) {
            // The context is used only on this first call; later calls ignore it.
            houseListItemMemTag = PrefUtils.getHouseListBuildId(context,KEY);
            if(houseListItemMemTag == null) houseListItemMemTag = new ArrayList<>();
            instance = new HouseListReadTagRepository();
        }
        return instance;
    }

    /**
     * 一级缓存添加id
     */
    private void putItemId(String itemId){
        houseListItemMemTag.add(itemId);
    }

    /**
     * 从一级缓存里判断是否已读
     * @return  true 已经阅读   false 未阅读
     */
    private boolean isContain(String itemId){
        // A linear scan with equals, so a lookup costs time in proportion to the number of ids
        // read so far.
        for (int i = 0; i < houseListItemMemTag.size();i++) {
            if(houseListItemMemTag.get(i).equals(itemId))
                return true;
        }
        return false;
    }


    /**
     * 先查一级缓存，没有再查二级缓存（SharedPreferences）
     */
    public boolean queryLevelCache(String itemBuildId,Context context){
        if(isContain(itemBuildId) == true) return true;
        // The persisted list is reread on every memory miss, so an id saved by another instance is
        // still found.
        List<String> hlistItems = PrefUtils.getHouseListBuildId(context,KEY);
        if(hlistItems != null){
            for(int i = 0;i < hlistItems.size();i++){
                if(hlistItems.get(i).equals(itemBuildId)){
                    houseListItemMemTag.add(itemBuildId); // 二级缓存里有，一级缓存里没有；添加到本地一级缓存中
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 添加房源id到缓存
     */
    public void addLevelCache(String id,Context context) {
        // Nothing here checks for existing entries, so adding an id already present stores it
        // again; lookups still succeed because they stop at the first match.
        houseListItemMemTag.add(id);
        PrefUtils.putHouseListBuildId(context,houseListItemMemTag,KEY);
        putItemId(id);
    }


}
