/*
 * Keeps app settings, one-time flags and cached server strings in the Context's default
 * SharedPreferences, each exposed as a static set/get pair and sometimes a remove. Every method
 * opens the same default store, so all methods share one key space: most keys are the constants
 * below, some are a constant prefix plus a caller value, and some are the caller's string used
 * bare. Most writes use apply(), which updates the in-memory copy at once and writes to disk in
 * the background, while the shield methods use commit(), which writes before returning. Each
 * getter returns its own default when the key is absent, which is how "first time" flags read true
 * until a setter stores false. String lists are stored as Gson JSON text.
 */
package com.taldetor.zdzf.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Explain "用于保存应用内只有自己可以操作的设置项，如是否关闭了快捷回复的声音提示"
 */
@NBSInstrumented
public class PrefUtils {
    /**
     * Fixed key names in the shared default store. Renaming one makes values already saved under
     * the old name unreadable, and the getter falls back to its default.
     */
    private static final String PREF_IS_FIRST_IN = "pref_is_first_in";
    private static final String PREF_CLOSE_VOICE = "pref_close_voice";
    private static final String PREF_IS_LOCATE = "pref_is_locate";
    private static final String PREF_HAVE_LOGGED = "pref_have_logged";
    private static final String PREF_LAST_LOGIN_PHONE = "pref_last_login_phone";
    private static final String PREF_UNREADNUM = "pref_unreadnum";
    private static final String PREF_HOUSE_STATE = "pref_house_state";
    private static final String PREF_HOUSE_UUID = "pref_house_uuid";
    private static final String PREF_TIPS_UUID = "pref_tips_uuid";
    private static final String PREF_IS_SHOWED_NOTIFICATION_PROMPT = "pref_is_showed_notification_prompt";
    private static final String PREF_GETUI_DEVICE_TOKEN = "pref_getui_device_token";
    private static final String PREF_REVOKE_HOUSE = "pref_revoke_house";
    private static final String PREF_IS_SELECT_LOCATE = "pref_is_select_locate";
    private static final String PREF_SYSTEM_DATA = "pref_system_data";
    private static final String PREF_SYSTEM_DETAIL_CONTENT = "pref_system_detail_content";
    private static final String PREF_SENSITIVE_WORD = "pref_sensitive_word";
    private static final String PREF_CITY_LIST = "pref_city_list";
    private static final String PREF_CONFIGID_LIST = "pref_configid_list";

    /**
     * Holds a date string saved from outside; getServerDate falls back to the local clock when it
     * is absent.
     */
    private static final String PREF_SERVER_DATE = "pref_server_date";

    /**
     * Used by get/setIsSuccessfulLocation, so that flag is stored under a key whose text differs
     * from the method name.
     */
    private static final String PREF_IS_FIRST_LOCATION = "pref_is_first_location";
    private static final String PREF_DEVICEINFO = "pref_deviceinfo";
    private static final String PREF_VERSIONNO = "pref_versionno";
    private static final String PREF_LOCATION_REGION_NAME = "pref_location_region_name";
    private static final String PREF_PUSH_RECOMINFO_ID = "pref_push_recominfo_id";
    private static final String PREF_DYNAPIC_SIZE_FLAG = "pref_dynapic_size_flag";
    private static final String PREF_LOGIN_PAGE_TIPS_FLAG = "pref_login_Page_Tips_flag";
    private static final String PREF_DEVICE_ID = "pref_device_id";
    private static final String PREF_UPLOAD_USER_STATISTICAL_TIME = "pref_upload_user_statistical_time";
    private static final String PREF_GET_FIRST_LOGIN = "pref_get_first_login";
    private static final String PREF_GET_IM_INFO = "pref_get_im_info";
    private static final String PREF_GET_IMID_INFO = "pref_get_imid_info";
    private static final String PREF_GET_NETOKEN_INFO = "pref_get_netoken_info";
    private static final String PREF_GET_NOW_IMID_INFO = "pref_get_now_imid_info";
    private static final String PREF_GET_NOW_NETOKEN_INFO = "pref_get_now_netoken_info";
    private static final String PREF_GET_HFTIMKEY_INFO = "pref_get_hftimkey_info";
    private static final String PREF_IS_SHOW_MAP_GUIDE_DIALOG = "pref_is_show_map_guide_dialog";
    private static final String PREF_IS_FIRST_IN_IM_LIST = "pref_is_first_in_im_list";
    private static final String PREF_IS_FIRST_FIRST_OPEN_WINDOW_PERMISSION = "pref_is_first_first_open_window_permission";
    private static final String PREF_IS_MAINACTIVITY_GUIDE_DIALOG = "pref_is_mainactivity_guide_dialog";
    private static final String PREF_IS_FIRST_FIRST_IN_LOCATION = "pref_is_first_first_in_location";
    private static final String PREF_IS_WRITE_OFFICIAL_PHONE = "pref_is_write_official_phone";
    private static final String PREF_IS_IP_CALL_OPEN_IM = "pref_is_ip_call_open_im";
    private static final String PREF_IS_IP_CALL_OPEN_ENTRUST = "pref_is_ip_call_open_entrust";
    //委托发布租房信息
    private static final String PREF_RENT_ENTRUST_INFO = "pref_rent_entrust_info";
    //委托发布买房信息
    private static final String PREF_BUY_ENTRUST_INFO = "pref_buy_entrust_info";
    /**
     * Public, so other classes can name this key directly as well as going through
     * get/setShowUpdatePopupwindow.
     */
    public static final String PREF_SHOW_UPDATE_POPUPWINDOW = "pref_show_update_popupwindow";
    private static final String PREF_LOGIN_PAGE_TYPE_FLAG = "pref_login_page_type _flag";
    private static final String PREF_IS_FIRST_AD_ALIPAY="pref_is_first_ad_alipay";
    /**
     * Public prefix; the full key is this text followed by the house type passed to setSheildUUid,
     * getSheildUUid or deleteSheild.
     */
    public static final String SHEILD_MESSAGE = "sheild_message";
    /**
     * Public prefix; the full key is this text followed by userId, houseId and caseType, joined
     * with no separator.
     */
    public static final String USER_DYNAMI_NUM = "user_dynami_num";

    /**
     * Stored as a boolean that reads as true until saveword stores false.
     */
    private static final String PREF_WEIXINWORD = "weixinword";
    /**
     * Writes the flag that isWordSaved reads; saving false is the only way to make that getter
     * return false.
     */
    public static void saveword(@NonNull Context context,boolean is) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_WEIXINWORD,is).apply();
    }
    /**
     * Defaults to true, so this returns true both when true was saved and when nothing was ever
     * saved.
     */
    public static boolean isWordSaved(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_WEIXINWORD,true);
    }

    /**
     * 首次登陆
     * @param context
     * @param phone
     */
    public static void setFirstLogin(@NonNull Context context, String phone) {
        // The phone string is both the key and the value, so each phone number gets its own entry
        // in the shared store rather than a prefixed key. A phone string equal to a constant key
        // name would overwrite that setting.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(phone,phone).apply();
    }
    /**
     * Returns "1" until setFirstLogin has run for this phone, and "0" afterwards. Trace: before
     * any save the key is absent, getString yields the default "1", so "1" is returned; after
     * setFirstLogin(ctx, "abc") the stored value is "abc", which is not "1", so "0" is returned.
     */
    public static String isFirstLogin(@NonNull Context context, String phone) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return "1".equals(sharedPreferences.getString(phone,"1")) ? "1" : "0" ;
    }

    /**
     * Explain "微信首次登陆"
     * @param context
     * @param openId
     */
    public static void setWXFirstLogin(@NonNull Context context,String openId) {
        // Same scheme as setFirstLogin with the open id as both key and value. Phone numbers and
        // open ids share one key space, so an open id equal to a saved phone string counts as
        // already logged in.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(openId,openId).apply();
    }
    /**
     * Returns "1" while no entry exists for this open id and "0" once setWXFirstLogin has saved
     * it, by the same default-"1" comparison as isFirstLogin.
     */
    public static String isWXFirstLogin(@NonNull Context context, String openId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return "1".equals(sharedPreferences.getString(openId,"1")) ? "1" : "0";
    }
    /**
     * 标注是否是第一次阿里登录
     *
     * @param context    context
     * @param isHas 是否第一次阿里登录
     */

    public static void setFirstAliLogin(@NonNull Context context, boolean isHas) {
        // Stores the flag under PREF_GET_FIRST_LOGIN, which is separate from the per-phone entries
        // that setFirstLogin writes.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_GET_FIRST_LOGIN, isHas).apply();
    }

    /**
     * Defaults to true, so this reads as a first login until setFirstAliLogin stores false.
     */
    public static boolean isFirstAliLogin(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_GET_FIRST_LOGIN, true);
    }


    /**
     * 获取信息接口是否已经获取过，用于首次登陆获取信息数据
     *
     * @param context    context
     * @param isGet 是否已经获取过信息接口返回值
     */

    public static void setFirstGetImInfo(@NonNull Context context, boolean isGet) {
        // Callers record that the info fetch has been done by passing false here, which turns
        // isFirstGetImInfo off.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_GET_IM_INFO, isGet).apply();
    }

    /**
     * Defaults to true, meaning the info has not yet been fetched on a fresh install or after the
     * key is cleared.
     */
    public static boolean isFirstGetImInfo(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_GET_IM_INFO, true);
    }

    /**
     * im的id
     *
     * @param context    context
     * @param imId im的id
     */

    public static void setImIdInfo(@NonNull Context context, String imId) {
        // Prepends "uu_" before saving: setImIdInfo(ctx, "42") stores "uu_42". A null imId becomes
        // the string "uu_null" through Java string concatenation.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_GET_IMID_INFO, "uu_" + imId).apply();
    }

    /**
     * Returns the value with the "uu_" prefix that setImIdInfo added, or "" when nothing is saved;
     * a caller that needs the bare id must strip the prefix.
     */
    public static String getImIdInfo(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_GET_IMID_INFO, "");
    }

    /**
     * im的netoken
     *
     * @param context    context
     * @param netoken im的netoken
     */

    public static void setImNetokenInfo(@NonNull Context context, String netoken) {
        // Saves the token unchanged; unlike setImIdInfo, no prefix is added.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_GET_NETOKEN_INFO, netoken).apply();
    }

    /**
     * Returns "" when no token has been saved.
     */
    public static String getImNetokenInfo(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_GET_NETOKEN_INFO, "");
    }

    /**
     * im的NOW_IM_ID
     *
     * @param context    context
     * @param imId im的id
     */

    public static void setNowImIdInfo(@NonNull Context context, String imId) {
        // Kept under a separate key from setImIdInfo and stored without the "uu_" prefix, so the
        // two ids are independent values.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_GET_NOW_IMID_INFO, imId).apply();
    }

    /**
     * Returns the id exactly as saved, or "" when none exists.
     */
    public static String getNowImIdInfo(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_GET_NOW_IMID_INFO, "");
    }

    /**
     * im的Now_NETOKEN
     *
     * @param context    context
     * @param Now_netoken im的netoken
     */

    public static void setNowImNetokenInfo(@NonNull Context context, String Now_netoken) {
        // Stored separately from the token saved by setImNetokenInfo.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_GET_NOW_NETOKEN_INFO, Now_netoken).apply();
    }

    /**
     * Returns "" when nothing has been saved.
     */
    public static String getNowImNetokenInfo(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_GET_NOW_NETOKEN_INFO, "");
    }

    /**
     * hftIm的文件key
     *
     * @param context    context
     * @param ihftImKey hftim的文件key
     */

    public static void setHftImKeyInfo(@NonNull Context context, String ihftImKey) {
        // Saves the key string unchanged.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_GET_HFTIMKEY_INFO, ihftImKey).apply();
    }

    /**
     * Returns "" when no key has been saved.
     */
    public static String getHftImKeyInfo(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_GET_HFTIMKEY_INFO, "");
    }

    /**
     * 标注是否已经登陆
     *
     * @param context    context
     * @param haveLogged 是否已经登陆
     */
    public static void setPrefHaveLogged(@NonNull Context context, boolean haveLogged) {
        // Defaults to false in getPrefHaveLogged, so the login flag is off until this is called
        // with true.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_HAVE_LOGGED, haveLogged).apply();
    }

    /**
     * Returns false on a fresh install or once the key has been cleared.
     */
    public static boolean getPrefHaveLogged(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_HAVE_LOGGED, false);
    }

    /**
     * 标注快捷回复的声音提示是否关闭
     *
     * @param context    context
     * @param isClose    是否关闭了声音提示
     */
    public static void markCloseVoice(@NonNull Context context, boolean isClose){
        // true means the quick-reply sound is off; voiceIsClosed reads the same key.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_CLOSE_VOICE, isClose).apply();
    }

    /**
     * Defaults to false, so the sound counts as on until markCloseVoice(true) is saved.
     */
    public static boolean voiceIsClosed(@NonNull Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_CLOSE_VOICE, false);
    }

    /**
     * 标注是否关闭了定位功能
     *
     * @param context    context
     * @param isLocation    是否关闭了定位功能
     */
    public static void markIsLocate(@NonNull Context context, boolean isLocation){
        // Stores the value exactly as given under PREF_IS_LOCATE; isLocate reads it back.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_IS_LOCATE, isLocation).apply();
    }

    /**
     * Defaults to false when markIsLocate has never been called.
     */
    public static boolean isLocate(@NonNull Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_IS_LOCATE, false);
    }

    /**
     * 存储系统消息列表
     * @param context
     * @param systemData
     */
    public static void setPrefSystemData(@NonNull Context context, String systemData){
        // Saves the message list as one string; this code does not parse or check its format.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_SYSTEM_DATA, systemData).apply();
    }
    /**
     * Returns "" when no list has been saved, so callers parsing the result must handle empty
     * text.
     */
    public static String getPrefSystemData(@NonNull Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_SYSTEM_DATA, "");
    }

    /**
     * 存储系统消息内容
     * @param context
     * @param systemDetailContent
     */
    public static void setPrefSystemDetailContent(@NonNull Context context, String systemDetailContent){
        // Saves the detail content as one string, replacing any earlier value.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_SYSTEM_DETAIL_CONTENT, systemDetailContent).apply();
    }
    /**
     * When nothing is saved it returns a fixed placeholder text rather than "" or null, so callers
     * cannot tell "never saved" from that text being saved.
     */
    public static String getPrefSystemDetailContent(@NonNull Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_SYSTEM_DETAIL_CONTENT, "暂无系统消息");
    }

    /**
     * 保存最后一次登录的帐号。
     *
     * @param context   context
     * @param phone     帐号
     */
    public static void setLastLoginPhone(@NonNull Context context, String phone){
        // Overwrites the previous account; only the most recent one is kept.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_LAST_LOGIN_PHONE, phone).apply();
    }

    /**
     * Returns null, not "", when no account has been saved, so callers must null-check before
     * using the string.
     */
    public static String getLastLoginPhone(@NonNull Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_LAST_LOGIN_PHONE, null);
    }

    /**
     * 获取是否是第一次进入App.
     *
     * @param context   context
     */
    public static boolean getIsFirstIn(@NonNull Context context){
        // Defaults to true, so a fresh install reads as a first launch until setIsFirstIn(false)
        // is saved.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_IS_FIRST_IN, true);
    }

    /**
     * 设置是否打开过App.
     *
     * @param context   context
     * @param isFirstIn 是否第一次打开
     */
    public static void setIsFirstIn(@NonNull Context context, boolean isFirstIn){
        // Writes the flag that getIsFirstIn reads.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_IS_FIRST_IN, isFirstIn).apply();
    }

    /**
     * Returns 0 when no count has been saved.
     */
    public static int getUnreadNum(@NonNull Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(PREF_UNREADNUM, 0);
    }
    /**
     * Stores the int as given; negative values are not rejected.
     */
    public static void setUnreadNum(@NonNull Context context,int unreadNum){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putInt(PREF_UNREADNUM, unreadNum).apply();
    }

    /**
     * 保存房源状态，买房推荐房、二手房委托、新房推荐、收藏房源
     * @param context
     * @param huoseType 房源类型
     * @param status 状态
     */
    public static void saveImHouseStatus(@NonNull Context context,String huoseType,String status) {
        // The house type string itself is the key, with no prefix. This entry is therefore
        // separate from the prefixed uuid, tips and see-state entries for the same type, but it
        // shares the bare-key space with saveImAgentInfo.
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        mpewf.edit().putString(huoseType,status).apply();
    }
    /**
     * Removes the bare houseType key; getImHouseStatus then returns "".
     */
    public static void removeImHouseStatus(@NonNull Context context, String houseType){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().remove(houseType).apply();
    }
    /**
     * Returns "" when no status is saved for this type.
     */
    public static String getImHouseStatus(@NonNull Context context,String huoseType) {
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        return mpewf.getString(huoseType,"");
    }
    /**
     * 保存房源uuid，买房推荐房、二手房委托、新房推荐、收藏房源
     * @param context
     * @param houseType
     * 房源类型
     * @param id UUID
     */
    public static void saveImHouseUuid(@NonNull Context context, String houseType, String id) {
        // The key is PREF_HOUSE_UUID followed directly by the type: type "2" gives
        // "pref_house_uuid2".
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        mpewf.edit().putString(PREF_HOUSE_UUID + houseType, id).apply();
    }

    /**
     * Builds the same prefixed key as saveImHouseUuid, so only the uuid entry is removed; the
     * status saved by saveImHouseStatus under the bare type stays.
     */
    public static void removeImHouseUuid(@NonNull Context context, String houseType) {
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        mpewf.edit().remove(PREF_HOUSE_UUID + houseType).apply();
    }

    /**
     * Returns "" when no uuid is saved for this type.
     */
    public static String getImHouseUuid(@NonNull Context context, String houseType) {
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        return mpewf.getString(PREF_HOUSE_UUID + houseType, "");
    }

    /**
     * 保存和刚才登陆的IM账号聊过的tips类型，买房推荐房、二手房委托、新房推荐、收藏房源
     * @param context
     * @param tipsType
     * 消息类型
     * @param id UUID
     */
    public static void saveImTipsUuid(@NonNull Context context, String tipsType, String id) {
        // The key is PREF_TIPS_UUID plus the tips type, so tips ids and house uuids of the same
        // type do not overwrite each other.
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        mpewf.edit().putString(PREF_TIPS_UUID + tipsType, id).apply();
    }
    /**
     * Removes only the prefixed tips entry for this type.
     */
    public static void removeImTipsUuid(@NonNull Context context, String tipsType){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().remove(PREF_TIPS_UUID + tipsType).apply();
    }
    /**
     * Returns "" when nothing is saved for this type.
     */
    public static String getImTipsUuid(@NonNull Context context, String tipsType) {
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        return mpewf.getString(PREF_TIPS_UUID + tipsType, "");
    }

    /**
     * 保存推荐房被看的状态，推荐房被看、委托房详情被看
     * @param context
     * @param houseType
     * 房源类型
     * @param stateSet 状态集合
     */
    public static void saveImHouseSeeState(@NonNull Context context, String houseType, Set<String> stateSet) {
        // Stores a string set under PREF_HOUSE_STATE plus the type, replacing any earlier set.
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        mpewf.edit().putStringSet(PREF_HOUSE_STATE + houseType, stateSet).apply();
    }
    /**
     * Removes the set, after which getImHouseSeeState returns a new empty set.
     */
    public static void removeImHouseSeeState(@NonNull Context context, String houseType){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().remove(PREF_HOUSE_STATE + houseType).apply();
    }
    /**
     * Returns a new empty HashSet when nothing is saved, never null. A set read from preferences
     * should not be changed in place; build a new set and save it through saveImHouseSeeState.
     */
    public static Set<String> getImHouseSeeState(@NonNull Context context, String houseType) {
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        return mpewf.getStringSet(PREF_HOUSE_STATE + houseType, new HashSet<String>());
    }

    /**
     * 保存在线经纪人，买房推荐房、二手房委托、新房推荐、收藏房源
     * @param context
     * @param huoseType
     * 房源类型
     * @param id UUID
     */
    public static void saveImAgentInfo(@NonNull Context context,String huoseType,Set<String> id) {
        // Uses the bare type string as the key, the same space as saveImHouseStatus. Saving a set
        // and a status under one type string puts two value kinds on a single key, and reading the
        // other kind then fails with a ClassCastException.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putStringSet(huoseType,id).apply();
    }
    /**
     * Returns null, not an empty set, when nothing is saved, unlike getImHouseSeeState.
     */
    public static Set<String> getImAgentInfo(@NonNull Context context,String houseType) {
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        return mpewf.getStringSet(houseType,null);
    }

    /**
     * 标注是否已经显示过通知栏打开提示
     *
     * @param context context
     * @param isShowedNotificationPrompt 是否已经显示过通知栏打开提示
     */
    public static void setIsShowedNotificationPrompt(@NonNull Context context, boolean isShowedNotificationPrompt){
        // Records whether the notification prompt has been shown.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_IS_SHOWED_NOTIFICATION_PROMPT, isShowedNotificationPrompt).apply();
    }

    /**
     * Defaults to false, so the prompt counts as not yet shown.
     */
    public static boolean getIsShowedNotificationPrompt(@NonNull Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_IS_SHOWED_NOTIFICATION_PROMPT, false);
    }

    /**
     * 保存推荐信息id集合
     * @param context
     * @param recominfoSet
     * id集合
     */
    public static void saveRecominfoId(@NonNull Context context,Set<String> recominfoSet) {
        // The set is stored under PREF_REVOKE_HOUSE, the same key that getRecominfoId reads and
        // removeRecominfoId clears.
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        mpewf.edit().putStringSet(PREF_REVOKE_HOUSE, recominfoSet).apply();
    }
    /**
     * Returns null when no set is saved, so callers must null-check before iterating.
     */
    public static Set<String> getRecominfoId(@NonNull Context context) {
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        return mpewf.getStringSet(PREF_REVOKE_HOUSE,null);
    }
    /**
     * Clears the saved id set; getRecominfoId then returns null again.
     */
    public static void removeRecominfoId(@NonNull Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().remove(PREF_REVOKE_HOUSE).apply();
    }

    /**
     * 标注是否已经进行过手动定位
     *
     * @param context context
     * @param isSelectLocate 是否已经进行过手动定位
     */
    public static void setIsSelectLocate(@NonNull Context context, boolean isSelectLocate){
        // Records whether a location was chosen by hand.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_IS_SELECT_LOCATE, isSelectLocate).apply();
    }

    /**
     * Defaults to false until setIsSelectLocate(true) is saved.
     */
    public static boolean getIsSelectLocate(@NonNull Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_IS_SELECT_LOCATE, false);
    }

    /**
     * Saves the device token string unchanged.
     */
    public static void setPrefGetuiDeviceToken(@NonNull Context context, String getuiDeviceToken){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_GETUI_DEVICE_TOKEN, getuiDeviceToken).apply();
    }

    /**
     * Returns "" when no token is saved.
     */
    public static String getPrefGetuiDeviceToken(@NonNull Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_GETUI_DEVICE_TOKEN, "");
    }

    /**
     * Saves the word list as one string; this code does not parse its format.
     */
    public static void setSensitiveWord(@NonNull Context context, String sensitiveWordString){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_SENSITIVE_WORD, sensitiveWordString).apply();
    }

    /**
     * Returns null when nothing is saved, unlike several other string getters here that return "".
     */
    public static String getSensitiveWord(@NonNull Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_SENSITIVE_WORD, null);
    }

    /**
     * Takes the city list already serialized as a JSON array string and stores it as text without
     * checking it.
     */
    public static void setCityList(@NonNull Context context, String cityListJsonArray){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_CITY_LIST, cityListJsonArray).apply();
    }

    /**
     * Returns null when no list is saved, so callers must handle a missing cache before parsing.
     */
    public static String getCityListJsonArray(@NonNull Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_CITY_LIST, null);
    }


    /**
     * Stores the config id list as one string under its own key, separate from the city list.
     */
    public static void setConfigIdList(@NonNull Context context, String cityListJsonArray){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_CONFIGID_LIST, cityListJsonArray).apply();
    }

    /**
     * Returns null when nothing is saved.
     */
    public static String getConfigIdListJsonArray(@NonNull Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_CONFIGID_LIST, null);
    }



    /**
     * Saves the date string as given; getServerDate returns it unchanged.
     */
    public static void setServerDate(@NonNull Context context, String date) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_SERVER_DATE, date).apply();
    }

    /**
     * When no date is saved, the fallback is the current device time formatted as "yyyy-MM-dd
     * HH:mm:ss" in the default time zone and locale. The format runs on every call even when a
     * saved value exists, and a fresh SimpleDateFormat is created each time, so no formatter is
     * shared between threads.
     */
    public static String getServerDate(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SimpleDateFormat yearFormate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = yearFormate.format(System.currentTimeMillis());
        return sharedPreferences.getString(PREF_SERVER_DATE, format);
    }

    /**
     * Reads PREF_IS_FIRST_LOCATION and defaults to false until setIsSuccessfulLocation(true) is
     * saved.
     */
    public static boolean getIsSuccessfulLocation(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_IS_FIRST_LOCATION, false);
    }

    /**
     * The parameter is named isFirstIn but is the success flag that getIsSuccessfulLocation reads.
     */
    public static void setIsSuccessfulLocation(@NonNull Context context, boolean isFirstIn) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_IS_FIRST_LOCATION, isFirstIn).apply();
    }
    /**
     * Stores the given string under PREF_DEVICEINFO; the parameter name isFirstIn does not
     * describe its content.
     */
    public static void setDeviceVersion(@NonNull Context context, String isFirstIn) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_DEVICEINFO, isFirstIn).apply();
    }
    /**
     * Returns null when nothing is saved.
     */
    public static String getDeviceVersion(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_DEVICEINFO, null);
    }
    /**
     * Stores the string under PREF_VERSIONNO; as with setDeviceVersion, the parameter name does
     * not describe the value.
     */
    public static void setVersionNo(@NonNull Context context, String isFirstIn) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_VERSIONNO, isFirstIn).apply();
    }
    /**
     * Returns null when no value is saved.
     */
    public static String getVersionNo(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_VERSIONNO, null);
    }

    /**
     * Saves the region name under PREF_LOCATION_REGION_NAME.
     */
    public static void setLocitonRegion(@NonNull Context context, String regionName) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_LOCATION_REGION_NAME, regionName).apply();
    }
    /**
     * Returns null when no region has been saved.
     */
    public static String getLocitonRegion(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_LOCATION_REGION_NAME, null);
    }

    /**
     * Records the flag that getDynaPicSizeFlag reads.
     */
    public static void setDynaPicSizeFlag(@NonNull Context context, boolean dynaPicSizeFlag) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_DYNAPIC_SIZE_FLAG, dynaPicSizeFlag).apply();
    }
    /**
     * Defaults to false.
     */
    public static boolean getDynaPicSizeFlag(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_DYNAPIC_SIZE_FLAG, false);
    }

    /**
     * Overwrites the login-page tips text that getLoginPageTips returns.
     */
    public static void setLoginPageTips(@NonNull Context context, String loginPageTips) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_LOGIN_PAGE_TIPS_FLAG, loginPageTips).apply();
    }

    /**
     * The default value joins three phrases with "#u#", so any value saved through
     * setLoginPageTips should use the same marker if readers split on it.
     */
    public static String getLoginPageTips(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_LOGIN_PAGE_TIPS_FLAG, "免手机注册，隐私全保护#u#VR看房，足不出户挑好房#u#委托找房，全城经纪人为您服务");
    }



    /**
     * Stores the page type as a string; getLoginPageType reads it back.
     */
    public static void setLoginPageType(@NonNull Context context, String loginPageType) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_LOGIN_PAGE_TYPE_FLAG, loginPageType).apply();
    }

    /**
     * Returns "1" when no type has been saved.
     */
    public static String getLoginPageType(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_LOGIN_PAGE_TYPE_FLAG, "1");
    }


    /**
     * Saves the id under PREF_DEVICE_ID; the getter is spelled getDeviceID.
     */
    public static void setDeviceId(@NonNull Context context, String deviceId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_DEVICE_ID, deviceId).apply();
    }
    /**
     * Returns null when no id has been saved.
     */
    public static String getDeviceID(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_DEVICE_ID, null);
    }

    /**
     * The Long is unboxed for putLong, so passing null throws NullPointerException before anything
     * is written.
     */
    public static void setUploadUserStatisticalTime(@NonNull Context context, Long uploadTime) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putLong(PREF_UPLOAD_USER_STATISTICAL_TIME, uploadTime).apply();
    }

    /**
     * Returns 0 when no time is saved, boxed as a Long, so a caller comparing against the current
     * time treats the upload as never done.
     */
    public static Long getUploadUserStatisticalTime(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getLong(PREF_UPLOAD_USER_STATISTICAL_TIME, 0);
    }

    /**
     * Records whether the map guide dialog should still be shown.
     */
    public static void setIsShowMapGuideDialog(@NonNull Context context, boolean isShow){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_IS_SHOW_MAP_GUIDE_DIALOG, isShow).apply();
    }

    /**
     * Defaults to true, so the dialog counts as due until false is saved.
     */
    public static boolean getIsShowMapGuideDialog(@NonNull Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_IS_SHOW_MAP_GUIDE_DIALOG, true);
    }

    /**
     * Defaults to true until setIsFirstInIMList(false) is saved.
     */
    public static boolean getIsFirstInIMList(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_IS_FIRST_IN_IM_LIST, true);
    }

    /**
     * Writes the flag read by getIsFirstInIMList.
     */
    public static void setIsFirstInIMList(@NonNull Context context, boolean isFirstIn) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_IS_FIRST_IN_IM_LIST, isFirstIn).apply();
    }

    /**
     * Defaults to true on a fresh install.
     */
    public static boolean getIsFirstOpenWindowPermission(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_IS_FIRST_FIRST_OPEN_WINDOW_PERMISSION, true);
    }

    /**
     * Writes the flag read by getIsFirstOpenWindowPermission.
     */
    public static void setIsFirstOpenWindowPermission(@NonNull Context context, boolean isFirstIn) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_IS_FIRST_FIRST_OPEN_WINDOW_PERMISSION, isFirstIn).apply();
    }

    /**
     * Records whether the main screen guide dialog should still be shown.
     */
    public static void setIsShowMainActivityGuideDialog(@NonNull Context context, boolean isShow){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_IS_MAINACTIVITY_GUIDE_DIALOG, isShow).apply();
    }

    /**
     * Defaults to true, so the guide counts as due until false is saved.
     */
    public static boolean getIsShowMainActivityGuideDialog(@NonNull Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_IS_MAINACTIVITY_GUIDE_DIALOG, true);
    }

    /**
     * Defaults to true until setIsFirstInLocation(false) is saved.
     */
    public static boolean getIsFirstInLocation(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_IS_FIRST_FIRST_IN_LOCATION, true);
    }

    /**
     * Writes the flag read by getIsFirstInLocation.
     */
    public static void setIsFirstInLocation(@NonNull Context context, boolean isFirstIn) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_IS_FIRST_FIRST_IN_LOCATION, isFirstIn).apply();
    }

    /**
     * Defaults to false until setIsWriteOfficialPhone(true) is saved.
     */
    public static boolean getIsWriteOfficialPhone(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_IS_WRITE_OFFICIAL_PHONE, false);
    }

    /**
     * Writes the flag read by getIsWriteOfficialPhone.
     */
    public static void setIsWriteOfficialPhone(@NonNull Context context, boolean isWrite) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_IS_WRITE_OFFICIAL_PHONE, isWrite).apply();
    }

    /**
     * The flag is per uid: the key is PREF_IS_IP_CALL_OPEN_IM followed directly by the uid, so uid
     * "7" reads "pref_is_ip_call_open_im7". A null uid becomes the text "null" in the key.
     * Defaults to false.
     */
    public static boolean getIpCallStatus(@NonNull Context context,String uid) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_IS_IP_CALL_OPEN_IM+uid, false);
    }

    /**
     * Must build the key exactly as getIpCallStatus does, or the flag saved here is never read
     * back.
     */
    public static void setIpCallStatus(@NonNull Context context,String uid,boolean isOpen) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_IS_IP_CALL_OPEN_IM+uid, isOpen).apply();
    }

    /**
     * Same per-uid scheme as getIpCallStatus but with the entrust prefix, so the two flags for one
     * uid are independent.
     */
    public static boolean getEntrustIpCallStatus(@NonNull Context context,String uid) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_IS_IP_CALL_OPEN_ENTRUST+uid, false);
    }

    /**
     * Writes the per-uid entrust flag that getEntrustIpCallStatus reads.
     */
    public static void setEntrustIpCallStatus(@NonNull Context context,String uid,boolean isOpen) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_IS_IP_CALL_OPEN_ENTRUST+uid, isOpen).apply();
    }

    /**
     * 查询过的id存入本地
     *
     * @param context 上下文
     * @param itemTag   id列表
     */

    public static void putHouseListBuildId(@NonNull Context context, List<String> itemTag,String key) {
        // Serializes the list to JSON and stores it under the caller's key with no prefix, so the
        // key must not equal any other key used in this store. Since gson is a Gson, the
        // instrumentation wrapper's toJson is the branch that runs. A null list becomes the JSON
        // text "null".
        Gson gson = new Gson();
        String ItemTagJson = !(gson instanceof Gson) ? gson.toJson(itemTag) : NBSGsonInstrumentation.toJson((Gson) gson, itemTag);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(key, ItemTagJson).apply();
    }

    /**
     * Reads the JSON string saved by putHouseListBuildId under the same key and turns it back into
     * a List of String.
     */
    public static List<String> getHouseListBuildId(@NonNull Context context,String key) {
        Gson gson = new Gson();
        // Defaults to "" when the key is absent; Gson returns null for empty input, so this method
        // returns null, not an empty list, when nothing was saved.
        String ItemTagJson = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        // An anonymous TypeToken subclass keeps the generic type List<String>, which a plain class
        // literal would lose, so Gson can build the list with its element type.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // The instrumented fromJson branch is the one taken here. Text that is not valid JSON for
        // a string list makes Gson throw rather than return.
        List<String> houseListItemLocalTag = !(gson instanceof Gson) ? gson.fromJson(ItemTagJson, type) : NBSGsonInstrumentation.fromJson((Gson) gson, ItemTagJson, type);
        return houseListItemLocalTag;
    }

    /**
     * Reads a boolean under the caller's raw key and defaults to false, meaning unread.
     */
    public static boolean getSystemMessageTag(String key, Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException before
     * the write happens.
     */
    public static void setSystemMessageTag(String key, Boolean isRead, Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(key, isRead).apply();
    }

    /**
     * Saves the rent entrust info as one string, separate from the buy entrust entry.
     */
    public static void setRentEntrustInfo(Context context, String releaseInfo) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_RENT_ENTRUST_INFO, releaseInfo).apply();
    }


    /**
     * Returns null when nothing has been saved.
     */
    public static String getRentEntrustInfo(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_RENT_ENTRUST_INFO, null);
    }

    /**
     * Saves the buy entrust info as one string under its own key.
     */
    public static void setBuyEntrustInfo(Context context, String releaseInfo) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(PREF_BUY_ENTRUST_INFO, releaseInfo).apply();
    }

    /**
     * Returns null when nothing has been saved.
     */
    public static String getBuyEntrustInfo(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_BUY_ENTRUST_INFO, null);
    }

    /**
     * Returns "" when no value has been stored under PREF_SHOW_UPDATE_POPUPWINDOW.
     */
    public static String getShowUpdatePopupwindow(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(PREF_SHOW_UPDATE_POPUPWINDOW, "");
    }

    /**
     * The argument order is value first and Context second, the reverse of most setters here. The
     * string is stored as given.
     */
    public static void setShowUpdatePopupwindow(String  time, Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
         sharedPreferences.edit().putString(PREF_SHOW_UPDATE_POPUPWINDOW,time).apply();
    }



    /**
     * 标注是否是第一次显示支付宝广告
     *
     * @param context    context
     * @param isFirstShow 是否第一次显示
     */

    public static void setIsFirstShowAdAliPay(@NonNull Context context, boolean isFirstShow) {
        // Records whether the ad should still be treated as a first showing.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(PREF_IS_FIRST_AD_ALIPAY, isFirstShow).apply();
    }

    /**
     * Defaults to true until setIsFirstShowAdAliPay(false) is saved.
     */
    public static boolean getIsFirstShowAdAliPay(@NonNull Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_IS_FIRST_AD_ALIPAY, true);
    }
    /**
     * The key is SHEILD_MESSAGE plus the house type. Unlike most setters here it uses commit(), so
     * the value is on disk before the method returns; the boolean result is ignored, so a failed
     * write is not reported.
     */
    public static void setSheildUUid(@NonNull Context context,String huoseType,String id){
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        mpewf.edit().putString(SHEILD_MESSAGE + huoseType,id).commit();
    }
    /**
     * Builds the same key as setSheildUUid and returns "" when nothing is saved.
     */
    public static String getSheildUUid(@NonNull Context context, String houseType){
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        return mpewf.getString(SHEILD_MESSAGE + houseType, "");
    }
    /**
     * Also uses commit(), so the removal is written before return; getSheildUUid then returns "".
     */
    public static void deleteSheild(@NonNull Context context, String houseType){
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        mpewf.edit().remove(SHEILD_MESSAGE + houseType).commit();
    }
    /**
     * The key joins the prefix, userId, houseId and caseType with no separator. userId "1" with
     * houseId "23" and userId "12" with houseId "3" therefore give the same key, so the parts must
     * be unambiguous when concatenated.
     */
    public static void saveUserDynamic(@NonNull Context context,int num,String userId,String houseId,String caseType){
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        mpewf.edit().putInt(USER_DYNAMI_NUM + userId + houseId + caseType,num).apply();
    }
    /**
     * Must build the key the same way as saveUserDynamic; returns 0 when nothing is saved.
     */
    public static int getUserDynamic(@NonNull Context context,String userId,String houseId,String caseType){
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        return mpewf.getInt(USER_DYNAMI_NUM + userId + houseId + caseType,0);
    }
    /**
     * Public prefix for the per-customer flag; the full key is this text followed by the customer
     * id.
     */
    public static final String HASE_QUERY_HISTORY = "hase_query_history";
    /**
     * Defaults to false for a customer id that has never been set.
     */
    public static boolean getHasQueryAllHistory(@NonNull Context context, String customerId){
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        return mpewf.getBoolean(HASE_QUERY_HISTORY + customerId,false);
    }

    /**
     * Only ever stores true; nothing in this code resets the flag to false.
     */
    public static void setHasQueryAllHistory(@NonNull Context context,String customerId){
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        mpewf.edit().putBoolean(HASE_QUERY_HISTORY + customerId,true).apply();
    }

    /**
     * Prefix for the per-conversation read flag; the parts after it are joined with "_".
     */
    private static final  String HAS_READ_LIAO_GUEST="has_read_liao_guest";

    /**
     * The key is the prefix followed by sessionId, customerId and agentId, each preceded by "_":
     * session "s", customer "c" and agent "a" give "has_read_liao_guest_s_c_a". The separators
     * keep differently split ids apart. Defaults to false.
     */
    public static boolean getHasReadLiaoGuest(@NonNull Context context, String sessionId,String customerId,String agentId){
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        return mpewf.getBoolean(HAS_READ_LIAO_GUEST+"_"+sessionId+"_"+customerId+"_"+agentId,false);
    }

    /**
     * Only ever stores true, under the same four-part key that getHasReadLiaoGuest builds.
     */
    public static void setHasReadLiaoGuest(@NonNull Context context,String sessionId,String customerId,String agentId){
        SharedPreferences mpewf = PreferenceManager.getDefaultSharedPreferences(context);
        mpewf.edit().putBoolean(HAS_READ_LIAO_GUEST+"_"+sessionId+"_"+customerId+"_"+agentId,true).apply();
    }
}
