/*
 * Shows a vertical list of coupons; the "type" argument chooses both the adapter and the request
 * that fills it. initView reads the arguments and builds either RvMyCouponAdapter or
 * RvUseCouponAdapter over the shared couponList. It then starts one network request, and that
 * request's callback gets a reference to this fragment. The static accessors let code holding a
 * fragment read its list and adapters, or replace its list. rvMyCoupon must already be bound by
 * MyCouponFragment_ViewBinding when initView runs. Within this class, loads start only from
 * initView, because loadData and setListener are empty.
 */
package com.valrira.hpcalligraphy.fragment;

import base.BaseFragment;

import app.listener.CouponFilterCallback;
import app.listener.UseCouponCourseCallback;
import app.listener.UseCouponPackageCallback;
import app.listener.MyCouponCallback;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvMyCouponAdapter;
import com.valrira.hpcalligraphy.adapter.RvUseCouponAdapter;
import com.obvimex.libhttp.token.TokenStore;

import java.util.ArrayList;
import java.util.List;

public class MyCouponFragment extends BaseFragment{
    /**
     * Holds "coupon", "course", "package" or "exchangeCoupon"; any other value falls to the
     * default branch.
     */
    public String couponType;
    /**
     * 0 loads every usable coupon, and any other value filters by orderId; getInt gives 0 for both
     * fields when the argument is absent.
     */
    public int inWay;
    public int orderId;
    /**
     * Read from "ticket_id" only in the "course" and "package" branches, which are the only
     * branches whose requests send it.
     */
    public String ticketId;
    public RvUseCouponAdapter useCouponAdapter;
    public RvMyCouponAdapter myCouponAdapter;
    /**
     * Raw list object handed to whichever adapter initView builds, so that adapter gets this exact
     * reference.
     */
    public List couponList=new ArrayList();
    public RecyclerView rvMyCoupon;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_swiprefreshrecyclerview,container,false);
    }

    @Override
    public void initView(View v) {
            // getArguments() must be non-null and carry a "type" string, since a switch on a null
            // String throws NullPointerException.
            Bundle bundle=getArguments();
            couponType=bundle.getString("type");
            inWay=bundle.getInt("inWay");
            orderId=bundle.getInt("orderId");
            switch (couponType){
                case "coupon":
                    LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
                    rvMyCoupon.setLayoutManager(linearLayoutManager);
                    // Both branches build the same adapter; inWay only decides between the
                    // unfiltered request and the request filtered by orderId, whose callback is
                    // tagged "course".
                    if (inWay == 0){
                        myCouponAdapter = new RvMyCouponAdapter(context,couponList,inWay,0,-1);
                        rvMyCoupon.setAdapter(myCouponAdapter);
                        loadUsableCoupons();
                    }else {
                        myCouponAdapter = new RvMyCouponAdapter(context,couponList,inWay,0,-1);
                        rvMyCoupon.setAdapter(myCouponAdapter);
                        loadUsableCouponsById(orderId,"course");
                    }
                        break;
                case "course":
                    // RvUseCouponAdapter takes couponList as its second argument here and as its
                    // third in the "package" branch, with null in the other slot.
                    useCouponAdapter=new RvUseCouponAdapter(context,couponList,null);
                    LinearLayoutManager linearLayoutManager2=new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
                    rvMyCoupon.setLayoutManager(linearLayoutManager2);
                    rvMyCoupon.setAdapter(useCouponAdapter);
                    ticketId=bundle.getString("ticket_id");
                    loadUseCouponCourses();
                    break;
                case "package":
                    useCouponAdapter=new RvUseCouponAdapter(context,null,couponList);
                    LinearLayoutManager linearLayoutManager3=new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
                    rvMyCoupon.setLayoutManager(linearLayoutManager3);
                    rvMyCoupon.setAdapter(useCouponAdapter);
                    ticketId=bundle.getString("ticket_id");
                    loadUseCouponPackages();
                    break;

                case "exchangeCoupon":
                    LinearLayoutManager linearLayoutManager4=new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
                    rvMyCoupon.setLayoutManager(linearLayoutManager4);
                   if ( inWay == 0){
                       // Same flow as "coupon" but with 1 as the fourth adapter argument; the
                       // filtered case passes orderId instead of -1 as the last argument and tags
                       // the callback "package".
                       myCouponAdapter = new RvMyCouponAdapter(context,couponList,inWay,1,-1);
                       rvMyCoupon.setAdapter(myCouponAdapter);
                       loadUsableCoupons();
                   }else {
                       myCouponAdapter = new RvMyCouponAdapter(context,couponList,inWay,1,orderId);
                       rvMyCoupon.setAdapter(myCouponAdapter);
                       loadUsableCouponsById(orderId,"package");
                   }
                   break;
                // Unknown types set no layout manager or adapter and start no request, so the list
                // stays empty.
                default:
                    break;
            }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {

    }

    /**
     * Sends the stored token, the fixed value 48 and ticketId; UseCouponCourseCallback is given
     * this fragment.
     */
    public final void loadUseCouponCourses() {
        apiService.getUseCouponCouese(TokenStore.getTokenStore().getToken(), 48, ticketId)
        .enqueue(new UseCouponCourseCallback(this));
    }

    /**
     * Unlike the course request, this one sends no token, only 48 and ticketId.
     */
    public final void loadUseCouponPackages() {
        apiService.getUseCouponPackage(48, ticketId).enqueue(new UseCouponPackageCallback(this));
    }

    /**
     * 加载所有可用的优惠券列表
     * 不需要筛选优惠券时使用
     */
    public final void loadUsableCoupons() {
        apiService.getUsableCouponData(TokenStore.getTokenStore().getToken())
                .enqueue(new MyCouponCallback(this));
    }

    /**
     * 加载所有可用的优惠券列表
     * @param id ：订单id
     * @param type ：课程或者课程包
     */
    public final void loadUsableCouponsById(int id,String type) {
        // Same service method name as loadUsableCoupons plus the order id; the type string goes to
        // CouponFilterCallback, not into the request.
        apiService.getUsableCouponData(TokenStore.getTokenStore().getToken(), id)
                .enqueue(new CouponFilterCallback(this,type));
    }

    /**
     * Static accessors taking the fragment as an argument, so code outside the class can reach its
     * list and adapters.
     */
    public static List getCouponList(MyCouponFragment a) {
        return a.couponList;
    }

    public static RvMyCouponAdapter getMyCouponAdapter(MyCouponFragment a) {
        return a.myCouponAdapter;
    }

    public static RvUseCouponAdapter getUseCouponAdapter(MyCouponFragment a) {
        return a.useCouponAdapter;
    }

    /**
     * Rebinds the field only; an adapter built earlier in initView received the previous list
     * reference in its constructor.
     */
    public static void setCouponList(MyCouponFragment a, List v) {
        a.couponList = v;
    }
}
