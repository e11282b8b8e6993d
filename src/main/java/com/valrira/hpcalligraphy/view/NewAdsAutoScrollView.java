/*
 * Auto-flipping two-row ticker that cycles through a list of information items. Construction sets
 * the animations and a 2000 ms interval, then inflates two identical rows and keeps their holders.
 * setData fills both rows with the first two items and starts flipping. Each showNext writes the
 * next item into the row about to appear and records the shown index and item for the click
 * listener.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.obvimex.libhttp.model.InfomationBean;

import java.util.List;

import app.recycler.NewAdsAutoScrollClickListener;
import com.valrira.hpcalligraphy.R;

public class NewAdsAutoScrollView extends ViewFlipper {


    public List<InfomationBean.DataBeanX.DataBean> data;

    public OnItemClickListener itemClickListener;


    /**
     * Returns the flip count kept by showNext, not a list position; it keeps growing past the list
     * size.
     */
    public static int getCurrentIndex(NewAdsAutoScrollView view) {
        return view.currentIndex;
    }


    /**
     * Stays null until the first showNext with non-empty data, even though setData already shows
     * the first item.
     */
    public static InfomationBean.DataBeanX.DataBean getCurrentItem(NewAdsAutoScrollView view) {
        return view.currentItem;
    }


    public static OnItemClickListener getItemClickListener(NewAdsAutoScrollView view) {
        return view.itemClickListener;
    }


    // 当前位置
    public int currentIndex = 0;

    public ViewHolder firstHolder;
    public ViewHolder secondHolder;

    static class ViewHolder {
        public TextView iconType;
        public TextView tvTitle;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int id, InfomationBean.DataBeanX.DataBean value);
    }

    public Context context;

    public NewAdsAutoScrollView(Context context) {
        this(context,null);

    }

    public NewAdsAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupFlipper();
    }


    public void setData(List<InfomationBean.DataBeanX.DataBean> data) {
        this.data = data;
        // With fewer than two items the rows are left unchanged and flipping is not started here.
        if (data!= null && data.size() >= 2){
            //获取ViewHolder并且更新
            firstHolder.iconType.setText(data.get(0).getLabel());
            firstHolder.tvTitle.setText(data.get(0).getTitle());

            secondHolder.iconType.setText(data.get(1).getLabel());
            secondHolder.tvTitle.setText(data.get(1).getTitle());
            // Once flipping is running, repeated setData calls only refresh the two rows.
            if(!isFlipping()){
                startFlipping();
            }
        }

    }

    public final void initViews() {
        // With a null root the row gets no layout params at inflate time; addView then supplies
        // default ones.
        View viewFirst = LayoutInflater.from(context).inflate(R.layout.item_vf_index_news, null);
        View viewSecond = LayoutInflater.from(context).inflate(R.layout.item_vf_index_news, null);

        firstHolder = new ViewHolder(viewFirst);
        secondHolder = new ViewHolder(viewSecond);

        this.addView(viewFirst);
        this.addView(viewSecond);
    }

    /**
     * Must run before setData, since setData dereferences the holders created here; the
     * constructor guarantees this order.
     */
    public final void setupFlipper() {
        setInAnimation(getContext(), R.anim.anim_viewflipper_in);
        setOutAnimation(getContext(), R.anim.anim_viewflipper_out);
        setFlipInterval(2000);
        initViews();
    }


    /**
     *  两张相同的布局轮流使用：偶数位置用一个布局，奇数位置用另一个布局。
     */
    @Override
    public void showNext() {
        if (data != null && data.size() != 0) {
            currentIndex++;
            // Example with 3 items: flips 1, 2, 3 and 4 show items 1, 2, 0 and 1, written to the
            // second, first, second and first rows.
            int index2 = currentIndex % data.size();
            currentItem = data.get(index2);
            // Even flip counts go to the first row and odd flip counts to the second.
            if (currentIndex % 2 == 0) {
                firstHolder.iconType.setText(data.get(index2).getLabel());
                firstHolder.tvTitle.setText(data.get(index2).getTitle());
            } else {
                secondHolder.iconType.setText(data.get(index2).getLabel());
                secondHolder.tvTitle.setText(data.get(index2).getTitle());
            }

        }
        // Called even with no data, so the children still rotate and show whatever text they
        // already hold.
        super.showNext();
    }


    public InfomationBean.DataBeanX.DataBean currentItem;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        // Taps anywhere on the flipper go to NewAdsAutoScrollClickListener, which is handed this
        // view.
        this.setOnClickListener(new NewAdsAutoScrollClickListener(this));
    }


}
