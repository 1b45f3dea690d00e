package com.taldetor.zdzf.ui.account;

import com.taldetor.zdzf.model.AgentInfoDetailModel;
import com.taldetor.zdzf.model.AgentServiceZoneModel;
import com.taldetor.zdzf.model.HouseListModel;

import rx.functions.Func3;

/**
 * Stateless three-way combiner, so a single shared instance serves every call.
 */
final class AgentDetailActivity$$Lambda$1 implements Func3 {
  private static final AgentDetailActivity$$Lambda$1 instance = new AgentDetailActivity$$Lambda$1();

  private AgentDetailActivity$$Lambda$1() {
  }

  public static Func3 lambdaFactory$() {
    return instance;
  }

  @Override public Object call(Object obj, Object obj2, Object obj3) {
    // The casts fix the argument order: agent detail, then service zone, then house list.
    return AgentDetailActivity._lambda$firstPullInfo$0((AgentInfoDetailModel) obj, (AgentServiceZoneModel) obj2, (HouseListModel) obj3);
  }
}
