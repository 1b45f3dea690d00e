/*
 * List of house layouts, each an AllHouseTypeBean with id, number, room, hall and weis counts,
 * area, price, picture, name, tag, status and description, all held as strings. Both the outer
 * model and the bean are Serializable because Java serialization of the outer object also writes
 * every bean in the list; without Serializable on the bean, that write throws
 * NotSerializableException. Sample values above such as rooms 3 and buildArea 110 arrive as
 * strings, so callers parse them before arithmetic.
 */
package com.taldetor.zdzf.model;

import java.io.Serializable;
import java.util.List;

/**
 * 全部户型model
 */
public class AllHouseTypeModel implements Serializable{

    /**
     * layoutId : 54594
     * layoutNo : A
     * rooms : 3
     * halls : 1
     * weis : 1
     * buildArea : 110
     * price : 3000
     * layoutName : C2#7
     * layoutTag : 283948
     * layoutStatus : 3
     */

    private List<AllHouseTypeBean> list;

    /**
     * Returns the stored reference without copying; null when never set.
     */
    public List<AllHouseTypeBean> getList() {
        return list;
    }

    public void setList(List<AllHouseTypeBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so a serialized bean carries no hidden reference to an outer
     * AllHouseTypeModel, as a non-static inner class would.
     */
    public static class AllHouseTypeBean implements Serializable{
        private String layoutId;
        private String layoutNo;
        private String rooms;
        private String halls;
        private String weis;
        private String buildArea;
        private String price;
        private String layoutPic1;
        private String layoutName;
        private String layoutTag;
        private String layoutStatus;
        private String desc;   //户型描述

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getLayoutId() {
            return layoutId;
        }

        public void setLayoutId(String layoutId) {
            this.layoutId = layoutId;
        }

        public String getLayoutNo() {
            return layoutNo;
        }

        public void setLayoutNo(String layoutNo) {
            this.layoutNo = layoutNo;
        }

        /**
         * Room count as text; Integer.parseInt("3") gives 3, but null or an empty string throws,
         * so guard first.
         */
        public String getRooms() {
            return rooms;
        }

        public void setRooms(String rooms) {
            this.rooms = rooms;
        }

        public String getHalls() {
            return halls;
        }

        public String getWeis() {
            return weis;
        }

        public void setWeis(String weis) {
            this.weis = weis;
        }

        public void setHalls(String halls) {
            this.halls = halls;
        }

        public String getBuildArea() {
            return buildArea;
        }

        public void setBuildArea(String buildArea) {
            this.buildArea = buildArea;
        }

        /**
         * Price as text, e.g. "3000" in the sample; Integer.parseInt fails on a decimal such as
         * "3000.5", so choose the parser to match the data.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLayoutPic1() {
            return layoutPic1;
        }

        public void setLayoutPic1(String layoutPic1) {
            this.layoutPic1 = layoutPic1;
        }

        public String getLayoutName() {
            return layoutName;
        }

        public void setLayoutName(String layoutName) {
            this.layoutName = layoutName;
        }

        public String getLayoutTag() {
            return layoutTag;
        }

        public void setLayoutTag(String layoutTag) {
            this.layoutTag = layoutTag;
        }

        /**
         * Returned unchanged; this class gives no meaning to values such as the sample's 3.
         */
        public String getLayoutStatus() {
            return layoutStatus;
        }

        public void setLayoutStatus(String layoutStatus) {
            this.layoutStatus = layoutStatus;
        }
    }
}
