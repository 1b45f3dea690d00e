/*
 * Wraps AttentionCollectActivity.combineAttentionLists as a raw RxJava Func3, so the attention,
 * collection and history results can be merged by one shared, stateless object. Because the
 * interface is raw, argument types are checked only by the casts in call.
 */
package com.taldetor.zdzf.ui.account;

import com.taldetor.zdzf.model.AttentionModel;
import com.taldetor.zdzf.model.HouseCollectionModel;
import com.taldetor.zdzf.model.HouseHistoryModel;

import rx.functions.Func3;

/**
 * Singleton adapter that lets the three-argument combine function be passed as an RxJava Func3
 * instance.
 */
final class AttentionCollectZipFunction implements Func3 {
    /**
     * Created eagerly when the class loads, so create() never allocates.
     */
    private static final AttentionCollectZipFunction instance = new AttentionCollectZipFunction();

    private AttentionCollectZipFunction() {
    }

    /**
     * Always returns the same shared instance; it holds no state.
     */
    public static Func3 create() {
        return instance;
    }

    @Override
    public Object call(Object attention, Object collection, Object history) {
        // Casts the arguments in order to attention, collection and history models before passing
        // them on; a different order throws ClassCastException.
        return AttentionCollectActivity.combineAttentionLists((AttentionModel) attention, (HouseCollectionModel) collection, (HouseHistoryModel) history);
    }
}
