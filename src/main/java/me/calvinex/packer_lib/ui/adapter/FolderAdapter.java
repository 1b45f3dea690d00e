/*
 * Supplies rows for a folder picker list: row 0 is an extra "all" entry that totals the image
 * counts of every folder, and each later row shows one Folder from the list passed in at
 * construction. getCount, getItem and getView all shift row numbers by one against list indices.
 * setSelectIndex stores the highlighted row and redraws the list, and getView then shows the
 * indicator only on that row.
 */
package me.calvinex.packer_lib.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

import me.calvinex.packer_lib.R;
import me.calvinex.packer_lib.model.Folder;

public class FolderAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    private List<Folder> mFolderList;

    /**
     * Row whose indicator is visible; it starts at 0, so the "all" row is highlighted until
     * setSelectIndex changes it.
     */
    private int selectIndex;

    public FolderAdapter(Context context, List<Folder> folderList) {
        mInflater = LayoutInflater.from(context);
        mFolderList = folderList;
    }

    @Override
    public int getCount() {
        // Adds one row for the "all" entry only when there is a folder; e.g. 3 folders give 4
        // rows, while no folders give 0 rows rather than a lone "all" row.
        return mFolderList == null || mFolderList.isEmpty() ? 0 : mFolderList.size() + 1;
    }

    @Override
    public Folder getItem(int position) {
        // Row 0 also maps to the first folder, so the "all" row has a Folder to take its cover
        // from.
        return mFolderList.get(position == 0 ? 0 : position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_folder, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Folder folder = getItem(position);
        String strName;
        String strPath;
        int imageSize;
        if (position == 0) {
            strName = parent.getContext().getString(R.string.folder_all);
            strPath = "/sdcard";
            imageSize = getAllImageSize();
        } else {
            strName = folder.getName();
            strPath = folder.getPath();
            imageSize = folder.getImages().size();
        }
        holder.name.setText(strName);
        holder.path.setText(strPath);
        holder.size.setText(String.format(Locale.getDefault(), "%d张", imageSize));
        // On row 0 this loads the first folder's first image as the cover of the "all" entry.
        Glide.with(parent.getContext())
                .load((Uri) folder.getImages().get(0))
                .centerCrop()
                .into(holder.cover);
        holder.indicator.setVisibility(position == selectIndex ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * Sums image counts over all folders for the "all" row; e.g. folders holding 2, 5 and 1 images
     * give 8.
     */
    private int getAllImageSize() {
        int allSize = 0;
        for (Folder folder : mFolderList) {
            allSize = allSize + folder.getImages().size();
        }
        return allSize;
    }

    /**
     * Skipping an unchanged index avoids a needless redraw of the whole list.
     */
    public void setSelectIndex(int i) {
        if (selectIndex != i) {
            selectIndex = i;
            notifyDataSetChanged();
        }
    }

    class ViewHolder {
        ImageView cover;
        TextView name;
        TextView path;
        TextView size;
        ImageView indicator;

        public ViewHolder(View itemView) {
            cover = (ImageView) itemView.findViewById(R.id.cover);
            name = (TextView) itemView.findViewById(R.id.name);
            path = (TextView) itemView.findViewById(R.id.path);
            size = (TextView) itemView.findViewById(R.id.size);
            indicator = (ImageView) itemView.findViewById(R.id.indicator);
        }
    }
}
