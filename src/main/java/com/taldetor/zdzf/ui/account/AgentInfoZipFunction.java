/*
 * Supplies the combiner for the agent page's Observable.zip, turning the three responses into the
 * Object array that AgentDetailActivity.showAll reads by index.
 */
package com.taldetor.zdzf.ui.account;

import com.taldetor.zdzf.model.AgentInfoDetailModel;
import com.taldetor.zdzf.model.AgentServiceZoneModel;
import com.taldetor.zdzf.model.HouseListModel;

import rx.functions.Func3;

/**
 * Stateless three-way combiner, so a single shared instance serves every call.
 */
final class AgentInfoZipFunction implements Func3 {
  private static final AgentInfoZipFunction instance = new AgentInfoZipFunction();

  private AgentInfoZipFunction() {
  }

  /**
   * Raw Func3, so the zip hands the arguments in as Object and call casts them back.
   */
  public static Func3 create() {
    return instance;
  }

  @Override public Object call(Object info, Object zone, Object houses) {
    // The casts fix the argument order: agent detail, then service zone, then house list.
    return AgentDetailActivity.combineAgentInfo((AgentInfoDetailModel) info, (AgentServiceZoneModel) zone, (HouseListModel) houses);
  }
}
