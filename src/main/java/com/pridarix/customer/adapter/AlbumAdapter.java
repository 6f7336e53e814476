package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.R;
import com.pridarix.customer.model.AlbumData;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.List;

/**
 * Photo grid of a community event's album, showing each photo's small image.
 */
public class AlbumAdapter extends BaseCustomAdapter {

    /**
     * setItems keeps the caller's list itself. A null list shows an empty grid.
     */
    private List<AlbumData> items;

    public AlbumAdapter(Context context) {
        super(context);
    }

    public void setItems(List<AlbumData> items) {
        this.items = items;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflateView(R.layout.item_album);
        // Not null here while items is set: the grid asks only for positions below getCount, which
        // is 0 for a null list.
        AlbumData item = (AlbumData) getItem(position);
        NetworkImageView photo_iv = (NetworkImageView) ViewHolder.get(convertView, R.id.item_album_iv);
        // The placeholder shows while a recycled cell loads, so the cell never keeps the photo it
        // showed before.
        photo_iv.setDefaultImageResId(R.drawable.default_goods);
        photo_iv.setErrorImageResId(R.drawable.default_goods);
        // Same address form as the big photos: base HTTP URL, "yyq", then the picture path.
        photo_iv.setImageUrl(URL.getHttpUrl() + "yyq" + item.getPicturePath(),
                VolleyImageLoader.getImageLoader(getContext()));
        return convertView;
    }
}
