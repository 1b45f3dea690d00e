/*
 * Callback that receives loaded sale-registration details together with the registration manager
 * and the house type.
 */
package com.taldetor.zdzf.ui.house.fragment;

import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.ui.house.HouseRegManager;

public interface OnLoadedListener{
    void onSaleRegisterInfoLoaded(HouseRegManager manager, int houseType, HouseDetailsModel model);
}
