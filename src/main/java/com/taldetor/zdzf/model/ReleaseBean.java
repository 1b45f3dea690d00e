/*
 * Collects the form a user fills in for a whole-rent, shared-rent or purchase request. One bean
 * serves all three flows, so most fields are set by only one of them. String constants and the
 * source-only HelpType and PayType annotations limit, at lint time, what setIs_help and
 * setPay_application accept. SexType supplies gender-preference codes with their labels. sex_id
 * starts at the random code "0" and is_help at "0"; every other field starts null or false.
 */
package com.taldetor.zdzf.model;

import android.support.annotation.StringDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReleaseBean implements Serializable {
    /**
     * 是否需要帮助，1 为需要，0 为不需要
     */
    @StringDef({HELP_TYPE_NON, HELP_TYPE_IS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface HelpType {
    }

    /**
     * 支付类型
     */
    @StringDef({REWARD, FIANL_PAYMENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayType {
    }

    /**
     * 性别匹配
     */
    public enum SexType {

        /**
         * Each constant pairs the code stored in sex_id with the label shown to the user. values()
         * returns them in this declared order, and the cached map keeps that order.
         */
        SEX_RANDOM("0", "随机分配"), SEX_MAN("1", "预约帅哥"), SEX_WOMAN("2", "预约美女");

        public String id;
        public String desc;
        /**
         * Built by getAllRandom on its first call and reused afterwards.
         */
        private static Map<String, String> allSex;

        SexType(String id, String desc) {
            this.id = id;
            this.desc = desc;
        }

        /**
         * Returns a code-to-label map in declaration order, so "0", "1" and "2" come out in that
         * sequence. The first call fills the map and every later call returns that same instance,
         * so a caller that changes it changes it for all later callers.
         */
        public static Map<String, String> getAllRandom() {
            if (allSex != null) return allSex;

            allSex = new LinkedHashMap<>();
            // Each values() call returns a fresh array of the same three constants, so the
            // repeated calls read identical entries.
            for (int i = 0; i < SexType.values().length; i++) {
                allSex.put(SexType.values()[i].id, SexType.values()[i].desc);
            }
            return allSex;
        }
    }

    /**
     * The HELP values are what setIs_help expects; REWARD and FIANL_PAYMENT are what
     * setPay_application expects. REWARD and HELP_TYPE_IS are both "1", so only the
     * source-retention annotations tell them apart, and they do so only for lint, not at run time.
     */
    public static final String HELP_TYPE_NON = "0";
    public static final String HELP_TYPE_IS = "1";
    public static final String REWARD = "1";
    public static final String FIANL_PAYMENT = "2";

    private boolean isSelect;
    private String userid;
    private String cityid;
    private String room_name;//整租，合租等名字
    private String fitment_name;//合租装修方式
    private String mobile;

    private String price;//合租月租(多项)，整租价格(一项)，购房价格(一项)
    private String price_h;//合租月租(多项)
    private String buildName;//合租用到的字段
    private String builtArea;//合租用到的字段(多条)
    private String builtArea_h;//合租用到的字段(多条)
    private String money;//购房预估房款用到
    private String type;//购房分为房贷已还清，还有剩余房款

    private String sendermsg;//购房名字

    private String relateid;//租房请求id

    private String wfRelateId;

    private List<String> section_ids;//整租用到的

    private String buildId;//购房房源编号
    private List<String> section_names;//购房栋座
    private String reg_name; //整租家庭户型
    private String section_name;//购房楼盘特色
    private String section_id;//购房楼盘特色编号
    private String reg_id;//购房户型编号
    private String room_id;
    private String fitment_id;//购房装修方式编号

    /**
     * Defaults to the random-assignment code, so a form where no preference was picked reads back
     * "0".
     */
    private String sex_id = SexType.SEX_RANDOM.id;// 选择性别编号

    private String Url;

    /**
     * Starts with the same value as HELP_TYPE_NON, so by default no help is requested.
     */
    private String is_help = "0";
    private String pay_application;

    private String fee;

    private AgentModel agent;

    private String vip;

    /**
     * Stays false until a caller records that a suitable building was chosen.
     */
    private boolean selectedBuild;//是否选择了合适的楼盘

    private String reSource;//数据来源标识

    private String useageCn;//用途
    private String useageVal;

    private String fee_show;

    private String specialOper;//特殊字段

    public String getFee_show() {
        return fee_show;
    }

    public void setFee_show(String fee_show) {
        this.fee_show = fee_show;
    }


    /**
     * Stores the code exactly as given, without checking it against SexType. The SexType overload
     * copies type.id instead. A bare null literal is ambiguous between the two overloads and does
     * not compile.
     */
    public void setSex_id(String sex_id) {
        this.sex_id = sex_id;
    }

    public String getReg_name() {
        return reg_name;
    }

    public void setReg_name(String reg_name) {
        this.reg_name = reg_name;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public List<String> getSection_names() {
        return section_names;
    }

    public void setSection_names(List<String> section_names) {
        this.section_names = section_names;
    }

    public List<String> getSection_ids() {
        return section_ids;
    }

    public void setSection_ids(List<String> section_ids) {
        this.section_ids = section_ids;
    }

    public boolean isSelectedBuild() {
        return selectedBuild;
    }

    public void setSelectedBuild(boolean selectedBuild) {
        this.selectedBuild = selectedBuild;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getBuiltArea() {
        return builtArea;
    }

    public void setBuiltArea(String builtArea) {
        this.builtArea = builtArea;
    }

    public String getBuiltArea_h() {
        return builtArea_h;
    }

    public void setBuiltArea_h(String builtArea_h) {
        this.builtArea_h = builtArea_h;
    }

    public String getSendermsg() {
        return sendermsg;
    }

    public void setSendermsg(String sendermsg) {
        this.sendermsg = sendermsg;
    }

    public String getRelateid() {
        return relateid;
    }

    public void setRelateid(String relateid) {
        this.relateid = relateid;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getFitment_name() {
        return fitment_name;
    }

    public void setFitment_name(String fitment_name) {
        this.fitment_name = fitment_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getFitment_id() {
        return fitment_id;
    }

    public void setFitment_id(String fitment_id) {
        this.fitment_id = fitment_id;
    }

    public String getReg_id() {
        return reg_id;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_h() {
        return price_h;
    }

    public void setPrice_h(String price_h) {
        this.price_h = price_h;
    }

    public String getUrl() {
        return Url;
    }

    /**
     * The field is spelled Url with a capital letter, so any mapping done by field name sees
     * "Url".
     */
    public void setUrl(String url) {
        Url = url;
    }

    /**
     * Reads type.id, so a null SexType throws NullPointerException. For example, SexType.SEX_WOMAN
     * stores "2".
     */
    public void setSex_id(SexType type) {
        this.sex_id = type.id;
    }

    public String getSex_id() {
        return sex_id;
    }

    public String getPay_application() {
        return pay_application;
    }

    public void setPay_application(@PayType String type) {
        this.pay_application = type;
    }


    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getIs_help() {
        return is_help;
    }

    public void setIs_help(@HelpType String type) {
        this.is_help = type;
    }


    public AgentModel getAgent() {
        return agent;
    }

    public void setAgent(AgentModel agent) {
        this.agent = agent;
    }

    public String getWfRelateId() {
        return wfRelateId;
    }

    public void setWfRelateId(String wfRelateId) {
        this.wfRelateId = wfRelateId;
    }

    public String getReSource() {
        return reSource;
    }

    public void setReSource(String reSource) {
        this.reSource = reSource;
    }

    public String getUseageCn() {
        return useageCn;
    }

    public void setUseageCn(String useageCn) {
        this.useageCn = useageCn;
    }

    public String getUseageVal() {
        return useageVal;
    }

    public void setUseageVal(String useageVal) {
        this.useageVal = useageVal;
    }

    public String getSpecialOper() {
        return specialOper;
    }

    public void setSpecialOper(String specialOper) {
        this.specialOper = specialOper;
    }
}
