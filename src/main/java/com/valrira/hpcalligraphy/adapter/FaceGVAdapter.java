/*
 * Shows a grid of face images, one for each file name in the list. Each row opens the named file
 * under face/static/ in the app assets, decodes it to a bitmap, shows it and puts the full asset
 * path in the text view. clear drops the context, which getView needs for inflating and opening
 * assets, so clear must come only after the grid stops asking for rows.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class FaceGVAdapter extends BaseAdapter {
    public static final String TAG = "FaceGVAdapter";
    public List<String> list;
    public Context mContext;

    public FaceGVAdapter(List<String> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    public void clear() {
        mContext = null;
    }

    @Override
    public int getCount() {
        // The list is read directly here, so it must not be null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FaceViewHolder holder;
        if (convertView == null) {
            holder = new FaceViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gv_face, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_face_item);
            holder.text = (TextView) convertView.findViewById(R.id.tv_code);
            convertView.setTag(holder);
        } else {
            holder = (FaceViewHolder) convertView.getTag();
        }
        // The stream is closed in finally whether decoding succeeds or not.
        InputStream in = null;
        try {
            in = mContext.getAssets().open("face/static/" + list.get(position));
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            holder.image.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The label gets the same asset path that was used to open the image.
        holder.text.setText("face/static/" + list.get(position));
        return convertView;
    }

    class FaceViewHolder {
        public ImageView image;
        public TextView text;
    }
}
