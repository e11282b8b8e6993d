/*
 * Shows the user's shopping cart in a RecyclerView, tracks which rows are checked and their
 * running price total, and sends delete or order requests for the checked rows. initViews builds
 * the adapter and list, and initData asks the server for the cart, with ShoppingCartCallback
 * receiving the reply. Selection lives in the adapter's selectedStates map, keyed by row position,
 * and onCartItemClick adjusts totalPrice to match. resultCode becomes 1 once a delete or order is
 * attempted and is returned to the caller on back press. Static accessors at the end let other
 * classes read or change the adapter, price format, selection and total.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ShoppingCartSubmitOrderClickListener;
import app.listeners.ShoppingCartBackClickListener;
import app.listeners.ShoppingCartCallback;
import app.listeners.ShoppingCartClickListener;
import app.listeners.ShoppingCartDeleteCallback;
import app.listeners.ShoppingCartDeleteClickListener;
import app.listeners.ShoppingCartEditListener;
import app.listeners.ShoppingCartSelectAllListener;
import app.listeners.ShoppingCartSubmitCallback;

import base.BaseListAdapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvShoppingCartAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.obvimex.libhttp.model.ShoppingCartBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.recycler.LinearDividerDecoration;

/**
 * Registers itself as the adapter's row click listener, so check-box taps on rows land in
 * onCartItemClick here.
 */
public class ShoppingCartActivity extends BaseActivity implements BaseListAdapter.OnCartItemClickListener {

    @BindView(R.id.iconBack)
    public TextView iconBack;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvRight)
    public TextView tvRight;
    @BindView(R.id.relativelayout_shoppingcart_selectAll)
    public RelativeLayout relativelayoutShoppingcartSelectAll;
    @BindView(R.id.tvAccounts)
    public TextView tvAccounts;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    @BindView(R.id.relativelayout_shoppingcart_bottom_bar)
    public RelativeLayout relativelayoutShoppingcartBottomBar;
    @BindView(R.id.rv_activity_shoppingcart)
    public RecyclerView rvActivityShoppingcart;
    @BindView(R.id.activity_m_shoping_cart)
    public RelativeLayout activityMshopingCart;
    @BindView(R.id.tvSelectall)
    public TextView tvSelectall;
    @BindView(R.id.ivSelectall)
    public ImageView ivSelectall;
    @BindView(R.id.frameLayout_shoppingcart_no_course)
    public FrameLayout frameLayoutShoppingcartNoCourse;
    public LinearLayoutManager layoutManager;
    public RvShoppingCartAdapter adapter;
    /**
     * Result handed to setResult on back press; it stays 0 unless deleteCartItems or submitOrder
     * ran, and those set it to 1 even when they stop early on an empty selection.
     */
    public int resultCode = 0;
    /**
     * Sum of getPrice over checked rows, adjusted one row at a time by onCartItemClick rather than
     * recomputed from the list; setTotalPrice can overwrite it from outside.
     */
    public int totalPrice = 0;
    /**
     * Pattern for the price label; %d takes totalPrice, so a total of 120 renders as 120 followed
     * by the unit text.
     */
    public String price = "%d呐样币";

    @Override
    public int getLayoutId() {
        return R.layout.activity_m_shoping_cart;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1210 reloads the cart; the selection is cleared first so old position
        // keys are not applied to the newly fetched rows.
        if (requestCode == 1210) {
            adapter.clearSelection();
            initData();
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the current item count under shopCarNum together with resultCode, then finishes
        // directly instead of calling the superclass.
        Intent intent = new Intent();
        intent.putExtra("shopCarNum", adapter.getItems().size());
        Log.e("TAG", "result_code" + resultCode);
        ShoppingCartActivity.this.setResult(resultCode, intent);
        finish();
    }

    @Override
    public void initListeners() {
        //空购物车视图施加点击监听
        frameLayoutShoppingcartNoCourse.setOnClickListener(new ShoppingCartClickListener(this));
        //toolbar back施加点击监听
        iconBack.setOnClickListener(new ShoppingCartBackClickListener(this));
        //全选按钮施加点击监听
        relativelayoutShoppingcartSelectAll.setOnClickListener(new ShoppingCartSelectAllListener(this));
        //编辑按钮施加点击监听
        tvRight.setOnClickListener(new ShoppingCartEditListener(this));
        //删除按钮施加点击监听
        tvDelete.setOnClickListener(new ShoppingCartDeleteClickListener(this));
        //结算按钮施加点击监听
        tvAccounts.setOnClickListener(new ShoppingCartSubmitOrderClickListener(this));
    }

    @Override
    public void initData() {
        // Shows a loading indicator and fetches the cart asynchronously; the response is handled
        // by ShoppingCartCallback, which is given this activity.
        showLoading("正在加载中...");
        apiService.getShoppingCart().enqueue(new ShoppingCartCallback(this));
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        int shopNum = intent.getIntExtra("shopping_num", -1);
        // Only a count of exactly 0 shows the empty-cart view and hides the edit button; a missing
        // extra defaults to -1 and, like any other nonzero count, shows the list.
        if (shopNum == 0) {
            tvRight.setVisibility(View.GONE);
            frameLayoutShoppingcartNoCourse.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.VISIBLE);
            frameLayoutShoppingcartNoCourse.setVisibility(View.GONE);
        }
        tvTitle.setText("购物车");
        tvRight.setText("编辑");
        iconBack.setTypeface(typeface);
        adapter = new RvShoppingCartAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        rvActivityShoppingcart.setLayoutManager(layoutManager);
        rvActivityShoppingcart.setAdapter(adapter);
        //添加分割线
        rvActivityShoppingcart.addItemDecoration(new LinearDividerDecoration(context, 1));
        adapter.setOnCartItemClickListener(this);
        // The select-all icon starts out checked.
        ivSelectall.setSelected(true);
    }

    /**
     * Returns two elements: index 0 holds the comma-joined ids of checked course rows (is_package
     * 0) and index 1 those of checked package rows (is_package 1). Either element is null when no
     * row of that kind is checked. Ids are joined in the map's iteration order, so checked course
     * rows with ids 7 and 9 give ["7,9", null]. The method returns null after a toast when the
     * cart is empty.
     */
    public final List<String> getSelectedIds() {
        List<String> ids = null;
        List<ShoppingCartBean.ContentsBean.ChaptersBean> items = adapter.getItems();
        if (items == null || adapter.getItems().size() == 0) {
            Toast.makeText(this, "您的购物车空无一物", Toast.LENGTH_SHORT).show();
            return ids;
        }

        String id = null;
        String package_id = null;
        //遍历选中的位置ids
        for (Map.Entry<Integer, Boolean> me : adapter.selectedStates.entrySet()) {
            if (me.getValue()) {
                int key = me.getKey();
                Log.d("key", String.valueOf(key));
                // Rows whose is_package is neither 0 nor 1 are skipped.
                switch (adapter.getItems().get(key).getIs_package()) {
                    case 0: //课程
                        if (id == null) {
                            id = adapter.getItems().get(key).getId();
                        } else {
                            id += "," + adapter.getItems().get(key).getId();
                        }
                        break;
                    case 1: //套餐
                        if (package_id == null) {
                            package_id = adapter.getItems().get(key).getId();
                        } else {
                            package_id += "," + adapter.getItems().get(key).getId();
                        }
                        break;

                }
            }
        }
        ids = new ArrayList<>();
        ids.add(id);
        ids.add(package_id);
        return ids;
    }

    public final void deleteCartItems(String ids, String package_ids) {
        // Set before the empty check, so even a rejected attempt changes the result returned on
        // back press.
        resultCode = 1;
        // Both being null means getSelectedIds found no checked row of either kind.
        if (ids == null && package_ids == null) {
            Toast.makeText(ShoppingCartActivity.this, "请选择要删除的课程或套餐", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading("正在加载中...");
        apiService.postCartDel(ids, package_ids).enqueue(new ShoppingCartDeleteCallback(ShoppingCartActivity.this));
    }

    public final void submitOrder(String ids, String package_ids) {
        resultCode = 1;
        if (ids == null && package_ids == null) {
            Toast.makeText(ShoppingCartActivity.this, "请选择要购买的课程或套餐", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading("正在加载中...");
        apiService.postSubmitOrder(ids, package_ids, "").enqueue(new ShoppingCartSubmitCallback(ShoppingCartActivity.this));
    }

    @Override
    public void onCartItemClick(View view, int position) {
        //左侧点击框单击事件
        if (!view.isSelected()) {
            adapter.selectedStates.put(position, true);
            view.setSelected(true);
            totalPrice += Integer.parseInt(adapter.getItems().get(position).getPrice());
            // Recomputes select-all by scanning positions 0 to size-1 and stopping at the first
            // unchecked one; defaultSelected ends true only if every entry is true.
            for (int i = 0, length = adapter.selectedStates.size(); i < length; i++) {
                if (!adapter.selectedStates.get(i)) {
                    adapter.defaultSelected = false;
                    break;
                } else {
                    adapter.defaultSelected = true;
                }
            }
            ivSelectall.setSelected(adapter.defaultSelected);
        } else {
            // Unchecking any row always clears select-all.
            view.setSelected(false);
            adapter.selectedStates.put(position, false);
            totalPrice -= Integer.parseInt(adapter.getItems().get(position).getPrice());
            ivSelectall.setSelected(false);
            adapter.defaultSelected = false;
        }
        tvPrice.setText(String.format(price, totalPrice));
    }

    public static RvShoppingCartAdapter getAdapter(ShoppingCartActivity a) {
        return a.adapter;
    }

    public static String getPriceFormat(ShoppingCartActivity a) {
        return a.price;
    }

    public static List<String> getSelectedIds(ShoppingCartActivity a) {
        return a.getSelectedIds();
    }

    public static void deleteCartItems(ShoppingCartActivity a, String ids, String packageIds) {
        a.deleteCartItems(ids, packageIds);
    }

    public static void submitOrder(ShoppingCartActivity a, String ids, String packageIds) {
        a.submitOrder(ids, packageIds);
    }

    public static int getTotalPrice(ShoppingCartActivity a) {
        return a.totalPrice;
    }

    public static void setTotalPrice(ShoppingCartActivity a, int v) {
        a.totalPrice = v;
    }
}
