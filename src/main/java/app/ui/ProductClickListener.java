/*
 * Opens a page for an order product, chosen by its is_package string. "0" starts
 * VideoDetailActivity with p_id under "cid", and "1" starts PackageDetailActivity with p_id under
 * "sid". Any other value starts MyOndemandListActivity with no extras. Every branch uses the
 * adapter's context.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.MyOndemandListActivity;
import com.valrira.hpcalligraphy.activity.PackageDetailActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.RvOrderItmeProductAdapter;
import com.obvimex.libhttp.model.OrderBean;

/**
 * 点击后根据类型跳转到不同界面.
 */
public class ProductClickListener implements View.OnClickListener {

    public final RvOrderItmeProductAdapter adapter;
    public final OrderBean.ProductBean product;

    public ProductClickListener(RvOrderItmeProductAdapter adapter, OrderBean.ProductBean product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // getIs_package must be non-null, because equals is called on its result. The comparison
        // is by exact string, so "0" and "00" differ.
        if (product.getIs_package().equals("0")) {//视频
            Intent intent = new Intent(adapter.context, VideoDetailActivity.class);
            Bundle bundle = new Bundle();

            bundle.putString("cid", product.getP_id());
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        } else if (product.getIs_package().equals("1")) {
            //进入套餐
            Intent intent = new Intent(adapter.context, PackageDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("sid", product.getP_id());
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);

        } else {
            Intent intent = new Intent(adapter.context, MyOndemandListActivity.class);
            adapter.context.startActivity(intent);
        }
    }
}
