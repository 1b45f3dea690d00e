/*
 * Holds an image view and a delete view for a RecyclerView row. Both are looked up once, by ids
 * the caller passes, so the adapter can reuse them when binding.
 */
package com.taldetor.zdzf.ui.widget.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public class ViewHolder extends RecyclerView.ViewHolder  {

    ImageView mImg;
    ImageView mDelete;

    ViewHolder(View itemView,int imageId,int deleteId) {
        super(itemView);
        mImg = (ImageView) itemView.findViewById(imageId);
        mDelete = (ImageView) itemView.findViewById(deleteId);
    }

    ImageView getImageView(){
        return mImg;
    }

    ImageView getDeleteView(){
        return mDelete;
    }

}
