/*
 * Opens the goods detail screen for a tapped credits-store item, passing that item's pid and the
 * activity's current credits in the intent extras.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsStoreMainActivity;
import com.valrira.hpcalligraphy.activity.GoodsDetailActivity;

import app.ui.CreditsStoreAdapter;

/**
 * 积分商品列表项点击监听器
 * 用于处理积分商城中商品列表项的点击事件
 * 跳转到商品详情页面
 */
public class CreditsGoodsItemClickListener implements CreditsStoreAdapter.OnItemClickListener {
    public final CriditsStoreMainActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 外部类Activity实例，用于访问外部类的私有字段和方法
     */
    public CreditsGoodsItemClickListener(CriditsStoreMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        // position indexes the adapter's goods list directly, so it must be below that list's
        // size. The pid is read from the list as it stands at tap time.
        bundle.putString("pid", CriditsStoreMainActivity.getNewAdapter(activity).getGoods().get(position).getPid());
        bundle.putInt("cridits", CriditsStoreMainActivity.getCredits(activity));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
