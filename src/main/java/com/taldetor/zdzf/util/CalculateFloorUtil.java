/*
 * Turns a floor-band label into a concrete floor number for searching.
 */
package com.taldetor.zdzf.util;

public class CalculateFloorUtil {
    /**
     * 楼层选择 精确到几楼
     * @param floorDesc
     * @param totalFloorNum
     * @return
     */
    public static int calculateFloor(String floorDesc, int totalFloorNum){
        int searchFloor = 0;
        // Each band picks a floor near 1/8, 3/8, 5/8 or 7/8 of the total, using integer division.
        // For 16 floors that gives 2, 6, 10 and 14. An unknown label returns 0.
        if("低楼层".equals(floorDesc) || "低层".equals(floorDesc)){
            searchFloor = (1 * totalFloorNum + 7) / 8;
        } else if("中楼层".equals(floorDesc) || "中层".equals(floorDesc)) {
            searchFloor = (3 * totalFloorNum + 5) / 8;
        } else if("高楼层".equals(floorDesc) || "高层".equals(floorDesc)) {
            searchFloor = (5 * totalFloorNum + 3) / 8;
        } else if("超高层".equals(floorDesc)) {
            searchFloor = (7 * totalFloorNum + 1) / 8;
        }
        return searchFloor;
    }
}
