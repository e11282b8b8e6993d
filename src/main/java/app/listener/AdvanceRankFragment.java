/*
 * Shows a ranking as a row of overlapping cards in a ViewPager with a circle indicator, filled
 * from one network request. onCreateView creates the Volley queue and reads the saved login
 * values, sets up the loading animation, starts with an empty pages list and sends a GET request.
 * The success listener adds the returned items to pages, hides the empty container, and only then
 * builds the pager, adapter and indicator around that same list. onDestroyView cancels and stops
 * the queue. After that point no further answer reaches the fragment.
 */
package app.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.LoadingView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.DensityUtil;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import model.HomeworkRankItem;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;
import app.ui.ReportPagerAdapter;
import app.util.AppInfo;
import app.util.CardPageTransformer;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class AdvanceRankFragment extends Fragment {
    public ViewPager pager;
    public ReportPagerAdapter pagerAdapter;
    /**
     * Shared by reference with ReportPagerAdapter and read by initIndicator for the circle count,
     * so it must be filled before initPager runs.
     */
    public List<HomeworkRankItem> pages;
    // 登录时保存的Cookies
    public String cookies;
    public String token;
    /**
     * Created in initSession and set back to null in onDestroyView, so each created view gets its
     * own queue.
     */
    public RequestQueue requestQueue=null;
    /**
     * pageHeight and pageWidth are set only in initPager, from the screen width; before the first
     * successful response they hold 0.
     */
    public int pageHeight;
    public int pageWidth;
    /**
     * Stays visible until a successful response hides it, so after an error it is still showing.
     */
    public FrameLayout emptyContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rank2, container, false);
        // Must run before requestRanks, which reads token and adds to requestQueue; both are set
        // here.
        initSession();

        // 初始化空白视图容器
        emptyContainer= (FrameLayout)v.findViewById(R.id.empty_container);
        LoadingView waitView = (LoadingView) v.findViewById(R.id.wait_view);
        waitView.setDuration(2000);
        waitView.setmTwoBallColor(0xff1997eb);
        waitView.setOneBallColor(0xffffffff);
        // Distance and radii are given in dp and converted to pixels, so the animation keeps its
        // size across screen densities.
        waitView.setDistance(DensityUtil.dpToPx(getActivity(), 15.0f));
        waitView.setMaxRadius(DensityUtil.dpToPx(getActivity(), 7.0f));
        waitView.setMinRadius(DensityUtil.dpToPx(getActivity(), 3.0f));

        // 初始化页面数据
        pages=new ArrayList<>();

        // 使用网络获取页面数据
        requestRanks(v);

        return v;

    }

    public final void initPager(View v) {
        pager = (ViewPager) v.findViewById(R.id.pager_report_page);
        // Keeps three pages on each side of the current one attached, so the transformer can draw
        // neighbouring cards.
        pager.setOffscreenPageLimit(3);
        // Card size comes from the screen width: on a 1080 px wide screen, width = 1080 * 3 / 4 =
        // 810 and height = (int)(810 * 1.35) = 1093.
        pageWidth = (int)(getResources().getDisplayMetrics().widthPixels * 3.0f / 4);
        pageHeight = (int)(pageWidth*1.35);
        ViewGroup.LayoutParams pagerparams = pager.getLayoutParams();
        // A pager with no layout params gets new ones of the card size; otherwise the existing
        // object is changed in place and set back.
        if (pagerparams == null) {
            pagerparams = new ViewGroup.LayoutParams(
                    pageWidth,
                    pageHeight);
        } else {
            pagerparams.width = pageWidth;
            pagerparams.height = pageHeight;
        }
        pager.setLayoutParams(pagerparams);
        // A negative margin pulls the neighbouring pages 60 px inward, so they overlap the current
        // card.
        pager.setPageMargin(-60);

        RelativeLayout touchLayout = (RelativeLayout) v.findViewById(R.id.rl_pager_container);
        // Paging is driven by this container rather than by the pager's own swipe handling: the x
        // position is saved on down and compared on up, and returning true consumes every event
        // sent to the container.
        touchLayout.setOnTouchListener(new View.OnTouchListener() {
            int oldX;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        oldX= (int) event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        int newX= (int)event.getX();
                        // Example: down at x=300 and up at x=120 gives newX < oldX, so the pager
                        // moves to the next page. A tap that ends at the same x also moves
                        // forward, because only a strictly larger x goes back.
                        if (newX>oldX) {
                            pager.setCurrentItem(pager.getCurrentItem()-1);
                        } else {
                            pager.setCurrentItem(pager.getCurrentItem()+1);
                        }
                        break;
                }
                return true;
            }
        });

        // The adapter gets the already filled pages list, so notifyDataSetChanged in the response
        // listener only refreshes what was set here.
        pagerAdapter = new ReportPagerAdapter(getActivity(), pages);
        pager.setPageTransformer(true, new CardPageTransformer());
        pager.setAdapter(pagerAdapter);

        // The indicator is bound after setAdapter, because ViewPagerHelper.bind links it to this
        // pager's page changes.
        initIndicator(v);
    }

    public final void initIndicator(View v) {
        MagicIndicator indicator= (MagicIndicator) v.findViewById(R.id.indicator_report);
        final CircleNavigator navigator =new CircleNavigator(getActivity());
        // The circle count is read once, when the indicator is built. With 5 items returned there
        // are 5 circles, and later changes to pages do not change that count.
        navigator.setCircleCount(pages.size());
        navigator.setNormalCircleColor(Color.rgb(224, 222, 222));
        navigator.setSelectedCircleColor(Color.rgb(25, 151, 235));
        // A tap on circle n jumps the pager straight to page n.
        navigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                pager.setCurrentItem(index);
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator,pager);
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // Cancelled first: an answer already handed to the main thread is then dropped, not
            // delivered to this fragment after it left its activity.
            requestQueue.cancelAll(this);
            // Stopping after the cancel ends the queue's dispatch threads; nulling the field makes
            // a repeated call skip this block.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroyView();
    }

    public final void initSession() {
        requestQueue= Volley.newRequestQueue(getActivity());
        // Cookies and token come from the "Login" preferences file; a missing key yields null.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE);
        cookies = sharedPreferences.getString("Cookies", null);
        token=sharedPreferences.getString("token",null);
    }

    public final void requestRanks(View v) {
        // The token travels as a query parameter of the GET request.
        String url= AppInfo.appDir+"rank/advance?token="+token;
        // The fragment itself is passed to RankRequest as the first argument, next to the GET
        // method, the url, a null argument and the two listeners.
        RankRequest rankRequest=new RankRequest(this, Request.Method.GET,
                url,null,
                new Response.Listener<HomeworkRankItem[]>() {
                    @Override
                    public void onResponse(HomeworkRankItem[] pageArray) {
                        // A null array leaves pages empty, but the pager and indicator are still
                        // built, with zero pages and zero circles.
                        if (pageArray!=null){
                            pages.addAll(Arrays.asList(pageArray));
                        }
                        // 隐藏空白视图
                        emptyContainer.setVisibility(View.GONE);
                        // 初始化pager，indicator等视图组件
                        initPager(v);
                        // 刷新pager
                        pagerAdapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error path only logs and shows a toast; the empty container stays
                        // visible and no pager is built.
                        Log.e("Volley","---->>"+error.networkResponse);
                        Toast.makeText(getActivity(),"加载异常",Toast.LENGTH_SHORT).show();
                    }
                });
        requestQueue.add(rankRequest);
    }

    /**
     * Static accessor that returns the given fragment's emptyContainer field.
     */
    public static FrameLayout getEmptyContainer(AdvanceRankFragment a) {
        return a.emptyContainer;
    }
}
