/*
 * Lets the user pick a mounted storage volume as the download location. Each row shows the volume
 * name, total and free space, a usage bar and a check mark. The stored choice is read from the
 * "Storage" preferences when the screen is created. Until StorageItemClickListener sets
 * selectedIndex above 0, the check mark follows that stored storageId, and after that it follows
 * the adapter's selectedPosition. The listener works on the activity through the static accessors
 * at the end.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.SetDownloadPathBackListener;
import app.listeners.StorageItemClickListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import app.util.StorageUtils;
import app.util.StorageUtils.StorageVolume;

import java.util.List;

public class SetDownloadPath extends OldBaseActivity {
    public TextView backButton;
    public TextView tvTitle;
    public ListView storageListView;
    public Typeface iconFont;
    public List<StorageVolume> storages;
    public StorageAdapter storageAdapter;

    /**
     * The storage id saved earlier, or 0 when no "StorageId" entry exists.
     */
    public int storageId = 0;
    /**
     * 0 means no pick has been made on this screen yet, so rows are checked by storageId; any
     * value above 0 switches checking to StorageAdapter.selectedPosition.
     */
    public int selectedIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_download_path);
        PushAgent.getInstance(this).onAppStart();
        SharedPreferences sp_Storage = getSharedPreferences("Storage", Context.MODE_PRIVATE);
        storageId = sp_Storage.getInt("StorageId", 0);
        iconFont = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        backButton = (TextView) findViewById(R.id.tv_back);
        backButton.setTypeface(iconFont);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("修改下载路径");
        backButton.setOnClickListener(new SetDownloadPathBackListener(this));

        storageListView = (ListView) findViewById(R.id.storage_list_view);

        // The adapter wraps this same list, which the click listener can reach through
        // getStorages.
        storages = StorageUtils.getMountedVolumes(this);
        storageAdapter = new StorageAdapter(this, storages);
        storageListView.setAdapter(storageAdapter);
        storageListView.setOnItemClickListener(new StorageItemClickListener(this));
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("设置下载路径页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("设置下载路径页面");
        super.onResume();
    }

    public class StorageAdapter extends ArrayAdapter<StorageVolume> {
        /**
         * Starts at 100 and matters only once selectedIndex is above 0.
         */
        public int selectedPosition = 100;

        public StorageAdapter(Context context, List<StorageVolume> objects) {
            super(context, 0, objects);
        }

        /**
         * Refreshes the list only when the position really changes, so calling
         * setSelectedPosition(2) twice redraws once.
         */
        public void setSelectedPosition(int position) {
            if (position != selectedPosition) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            StorageHolder holder;
            View view;

            if (convertView == null) {
                holder = new StorageHolder();
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_storage, null);
                holder.nameView = view.findViewById(R.id.tv_name);
                holder.totalView = view.findViewById(R.id.tv_total_str);
                holder.availableView = view.findViewById(R.id.tv_available_str);
                holder.progressBar = view.findViewById(R.id.hard_drive_usage);
                holder.checkIcon = view.findViewById(R.id.iv_circle);

                view.setTag(holder);
            } else {
                holder = (StorageHolder) convertView.getTag();
                view = convertView;
            }

            holder.nameView.setText(getItem(position).description);
            holder.totalView.setText("总容量：" + getItem(position).totalText);
            holder.availableView.setText("可用容量：" + getItem(position).availableText);
            // Two sources for the check mark: before any pick on this screen, a row is checked if
            // its storageId equals the saved id. After a pick, only the row at selectedPosition is
            // checked. Every row sets its icon either way, so recycled rows never keep a stale
            // mark.
            if (selectedIndex > 0) {
                if (selectedPosition == position) {
                    holder.checkIcon.setImageResource(R.drawable.ordercheck);
                } else {
                    holder.checkIcon.setImageResource(R.drawable.orderuncheck);
                }
            } else {
                if (storageId == getItem(position).storageId) {
                    holder.checkIcon.setImageResource(R.drawable.ordercheck);
                } else {
                    holder.checkIcon.setImageResource(R.drawable.orderuncheck);
                }
            }


            // Both sizes are cut to whole MiB before the int casts, so the bar fits in int range.
            // For example, 34,359,738,368 total bytes gives 32768 and 10,737,418,240 free bytes
            // gives 10240, so the bar shows 22528 used out of 32768.
            long total = getItem(position).totalBytes / (1024 * 1024);
            long using = total - getItem(position).availableBytes / (1024 * 1024);
            holder.progressBar.setMax((int) total);
            holder.progressBar.setProgress((int) using);


            return view;
        }

        private class StorageHolder {
            public TextView nameView;
            public TextView totalView;
            public TextView availableView;
            public ProgressBar progressBar;
            public ImageView checkIcon;
        }
    }

    /**
     * Accessors for StorageItemClickListener: it reads and sets selectedIndex and reaches the
     * adapter and the volume list.
     */
    public static int getSelectedIndex(SetDownloadPath a) {
        return a.selectedIndex;
    }

    public static StorageAdapter getStorageAdapter(SetDownloadPath a) {
        return a.storageAdapter;
    }

    public static List<StorageVolume> getStorages(SetDownloadPath a) {
        return a.storages;
    }

    public static void setSelectedIndex(SetDownloadPath a, int v) {
        a.selectedIndex = v;
    }
}
