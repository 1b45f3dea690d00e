package com.taldetor.zdzf.ui.account;

import com.taldetor.zdzf.model.AttentionModel;
import com.taldetor.zdzf.model.HouseCollectionModel;
import com.taldetor.zdzf.model.HouseHistoryModel;

import rx.functions.Func3;

/**
 * Singleton adapter that lets the three-argument combine function be passed as an RxJava Func3
 * instance.
 */
final /* synthetic */ class AttentionCollectActivity$$Lambda$1 implements Func3 {
    private static final AttentionCollectActivity$$Lambda$1 instance = new AttentionCollectActivity$$Lambda$1();

    private AttentionCollectActivity$$Lambda$1() {
    }

    /**
     * Always returns the same shared instance; it holds no state.
     */
    public static Func3 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2, Object obj3) {
        // Casts the arguments in order to attention, collection and history models before passing
        // them on; a different order throws ClassCastException.
        return AttentionCollectActivity._lambda$onResume$0((AttentionModel) obj, (HouseCollectionModel) obj2, (HouseHistoryModel) obj3);
    }
}
