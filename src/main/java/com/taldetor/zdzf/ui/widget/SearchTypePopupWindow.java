/*
 * Drop-down popup listing search categories from SearchTypeAdapter. It is 100dp wide and as tall
 * as its content. Both constructors run the same setup, and the second also passes a starting
 * index to the adapter. Callers attach item clicks through setOnItemClick and move the checked row
 * with setCheckedIndex. Both of these work on the list and adapter made in the constructor, so a
 * constructor must run first.
 */
package com.taldetor.zdzf.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.business.adapter.SearchTypeAdapter;
import com.taldetor.zdzf.util.ScreenHelper;

import java.util.List;

public class SearchTypePopupWindow extends PopupWindow {
    private SearchTypeAdapter adapter;
    private ListView listView;

    public SearchTypePopupWindow(@NonNull Context context,List<String> title) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_search_type, null);
        setContentView(view);
        setWidth(ScreenHelper.dip2px(context, 100));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A newly created 1x1 ARGB_8888 bitmap has transparent pixels, so the popup gets a
        // non-null background that draws nothing.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        adapter = new SearchTypeAdapter(context,title);

        listView = (ListView)view.findViewById(R.id.list);
        listView.setAdapter(adapter);

        setFocusable(true);
        // Focusable together with outside-touchable lets a tap outside the popup dismiss it.
        setOutsideTouchable(true);
        // Applies the focus and touch settings made above to the popup.
        update();
    }
    
    public SearchTypePopupWindow(@NonNull Context context,List<String> title, int index) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_search_type, null);
        setContentView(view);
        setWidth(ScreenHelper.dip2px(context, 100));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        adapter = new SearchTypeAdapter(context,title,index);

        listView = (ListView)view.findViewById(R.id.list);
        listView.setAdapter(adapter);

        setFocusable(true);
        setOutsideTouchable(true);
        update();
    }

    public void setOnItemClick(AdapterView.OnItemClickListener listener) {
        // A null listener leaves any earlier listener in place rather than clearing it.
        if(listener != null) {
            listView.setOnItemClickListener(listener);
        }
    }

    public void setCheckedIndex(int index){
        // The adapter holds the checked-row state, so this only changes what the list draws.
        adapter.setCheckedIndex(index);
    }
}
