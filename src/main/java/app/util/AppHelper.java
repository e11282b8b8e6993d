/*
 * Looks up installed packages, picks a support number from a string-array resource, and launches
 * the package installer or a chat app by URI. openQqChat ties these together: it checks two
 * package names with isPackageInstalled and builds its chat URI from pickServiceNumber. It shows a
 * toast instead when neither package is found.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.token.TokenStore;

import java.io.File;
import java.util.List;
import java.util.Random;

public class AppHelper {
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // The lookup throws NameNotFoundException for an unknown package. The flag also lets
            // packages that were uninstalled with their data kept count as found.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }

    public static String pickServiceNumber(Context context) {
        String[] serviceNumbers = context.getResources().getStringArray(R.array.service_number_arrays);
        Random random = new Random();
        // The week code is computed from the token store's stored request time, so which range is
        // used depends on that time.
        String weekNumber = DateUtils.getWeekNumberCode(TokenStore.getTokenStore().getRequestTime());

        // 代码为"1"或"2"时取前两个号码，否则取其余号码
        if (!"1".equals(weekNumber) && !"2".equals(weekNumber)) {
            // Other codes pick from index 2 onward: with five numbers, nextInt(3) gives 0 to 2,
            // shifted to 2 to 4. The array needs more than two entries, since nextInt rejects a
            // bound of zero or less.
            int index = random.nextInt(serviceNumbers.length - 2);
            return serviceNumbers[index + 2];
        }
        int index = random.nextInt(2);
        return serviceNumbers[index];
    }

    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24 a content URI from the FileProvider authority is used, with a read grant.
        // setFlags replaces any earlier flags, so this branch sets only that grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(context, "com.valrira.hpcalligraphy", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, 0);
        // Starting only when some activity resolves the intent avoids ActivityNotFoundException.
        if (resolveInfoList.size() > 0) {
            context.startActivity(intent);
        }
    }

    public static void openQqChat(Context context) {
        if (AppHelper.isPackageInstalled(context, "com.tencent.mobileqq") || AppHelper.isPackageInstalled(context, "com.tencent.tim")) {
            String serviceNumber = AppHelper.pickServiceNumber(context);
            String url1 = "mqqwpa://im/chat?chat_type=wpa&uin=" + serviceNumber;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "未检测到QQ，请先安装QQ~", Toast.LENGTH_SHORT).show();
        }
    }
}
