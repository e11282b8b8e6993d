/*
 * Saves the tapped storage as the video download location. The path and storage id at the tapped
 * position are written to the private "Storage" preferences. The Polyv client's download directory
 * is set to cjkt/VideoDownload under that path, the selected index is bumped and the adapter marks
 * the position.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.SetDownloadPath;
import com.easefun.polyvsdk.PolyvSDKClient;

import java.io.File;

/**
 * 存储列表项点击监听
 */
public class StorageItemClickListener implements AdapterView.OnItemClickListener {
    public final SetDownloadPath activity;

    public StorageItemClickListener(SetDownloadPath setDownloadPath) {
        this.activity = setDownloadPath;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = SetDownloadPath.getStorages(activity).get(position).path;
        int storageId = SetDownloadPath.getStorages(activity).get(position).storageId;
        SharedPreferences sp = activity.getSharedPreferences("Storage", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("path", path);
        editor.putInt("StorageId", storageId);
        // commit writes synchronously, so the choice is stored before the SDK directory is
        // changed.
        editor.commit();
        PolyvSDKClient.getInstance().setDownloadDir(new File(path + "/cjkt/VideoDownload"));
        // The index is raised by one per tap rather than set to the position, so it counts
        // selections.
        SetDownloadPath.setSelectedIndex(activity, SetDownloadPath.getSelectedIndex(activity) + 1);
        SetDownloadPath.getStorageAdapter(activity).setSelectedPosition(position);
    }
}
