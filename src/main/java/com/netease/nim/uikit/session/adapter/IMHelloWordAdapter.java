/*
 * Lists greeting word templates in a RecyclerView and fills each %s with the user name given to
 * setWordList. The tapped row's model is published on a PublishSubject that callers get from
 * getOnClickSubject. setWordList swaps the list and rebinds every row. Binding copies each model
 * through a Parcel, so formatting never changes the list's own entries.
 */
package com.netease.nim.uikit.session.adapter;

import android.os.Parcel;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.model.ImChatModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;
import java.util.Locale;

import rx.subjects.PublishSubject;

public class IMHelloWordAdapter extends RecyclerView.Adapter<IMHelloWordAdapter.ViewHolder> {

    private List<ImChatModel> wordList;
    private String userName;
    /**
     * A hot subject: subscribers receive only taps made after they subscribe.
     */
    PublishSubject<ImChatModel> mOnClickSubject = PublishSubject.create();

    public void setWordList(List<ImChatModel> wordList, String userName) {
        this.wordList = wordList;
        this.userName = userName;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_hello_word_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row fills a copy of the model, so the list's model keeps its %s for a later userName.
        Parcel parcel = Parcel.obtain();
        wordList.get(position).writeToParcel(parcel, 0);
        // The parcel must be rewound to the start before reading, or createFromParcel would read
        // past the strings just written.
        parcel.setDataPosition(0);
        ImChatModel model = ImChatModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        String wordsTemplate = model.getWordsTemplate();
        if (!TextUtils.isEmpty(wordsTemplate)) {
            // For template "Hello %s" and userName "guest", the row shows "Hello guest"; templates
            // without %s are shown as they are and never passed to String.format.
            if (wordsTemplate.contains("%s")) {
                holder.mTvWord.setText(String.format(Locale.getDefault(), wordsTemplate, userName));
                // Writes the filled text into the row's copy, which a click emits.
                model.setWordsTemplate(String.format(Locale.getDefault(), wordsTemplate, userName));
            } else {
                holder.mTvWord.setText(wordsTemplate);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Emits the row's copy of the model, including any filled template.
                mOnClickSubject.onNext(model);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list, as before the first setWordList call, shows zero rows.
        return wordList == null ? 0 : wordList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvWord;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated item layout's root is cast directly, so it must be a TextView.
            mTvWord = (TextView) itemView;
        }
    }

    public PublishSubject<ImChatModel> getOnClickSubject() {
        return mOnClickSubject;
    }
}
