/*
 * Card list of customized packages for the class and textbook the user picked. setData stores
 * those two strings, and every card shows them next to its own title, cover, counts and prices
 * from a CustomizedPackageBean. Each card's container gets a click listener that carries this
 * adapter and that card's bean. setData does not redraw, so new strings appear only on the next
 * notifyDataSetChanged or redraw.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.CustomizedPackageDetailClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.CustomizedPackageBean;

import app.image.AppImageLoader;

import app.util.TextHelper;

import java.util.List;

public class CustomizedPackageAdapter extends BaseAdapter {
  public List<CustomizedPackageBean> packageBeanList;
  public Context mContext;
  /**
   * Shared by all cards, and null until setData is called, so until then the cards show empty
   * text.
   */
  public String choosedClass;
  public String choosedTextbook;
  public int choosedPos = -1;

  public CustomizedPackageAdapter(Context mContext, List<CustomizedPackageBean> defineList) {
    this.packageBeanList = defineList;
    this.mContext = mContext;
  }

  @Override public int getCount() {
    return packageBeanList == null ? 0 : packageBeanList.size();
  }

  @Override public Object getItem(int position) {
    return packageBeanList.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_coursedefine_package, null);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    final CustomizedPackageBean customizedPackageBean = packageBeanList.get(position);
    //班级教材
    viewHolder.tvClass.setText(choosedClass);
    viewHolder.tvTextbook.setText(choosedTextbook);

    //套餐名称
    viewHolder.tvPackageName.setText(customizedPackageBean.getTitle());
    //套餐封面
    AppImageLoader.getInstance().loadLowMemory(customizedPackageBean.getImg(), viewHolder.ivBg);
    //套餐数量
    viewHolder.tvCourseNum.setText(customizedPackageBean.getCourse_num() + "个");//课程
    viewHolder.tvVideoNum.setText(customizedPackageBean.getVideo_num() + "集");//视频
    viewHolder.tvExerciseNum.setText(customizedPackageBean.getQuestion_num() + "题");//习题

    //套餐价格
    viewHolder.tvFavorableSuperCoinPrice.setText(customizedPackageBean.getPrice());
    viewHolder.tvSuperCoinPrice.setText(String.valueOf(customizedPackageBean.getYprice()));
    // This runs after the price text is set, so the measurement uses this card's text and not a
    // recycled card's. The line view becomes that width plus 2 pixels.
    viewHolder.tvSuperCoinPriceLine.setWidth(TextHelper.measureTextWidth(viewHolder.tvSuperCoinPrice) + 2);

    //点击查看定制详情
    viewHolder.llPackageContainer.setOnClickListener(new CustomizedPackageDetailClickListener(CustomizedPackageAdapter.this, customizedPackageBean));

    return convertView;
  }

  public void setData(String classString, String textbookString) {
    // Only stores the strings; getView reads them on the next draw.
    this.choosedClass = classString;
    this.choosedTextbook = textbookString;
  }

  class ViewHolder {
    public ImageView ivBg;
    public TextView tvClass;
    public TextView tvTextbook;
    public TextView tvPackageName;
    public TextView tvCourseNum;
    public TextView tvVideoNum;
    public TextView tvExerciseNum;
    public TextView tvFavorableSuperCoinPrice;
    public TextView tvSuperCoinPrice;
    public TextView tvSuperCoinPriceLine;
    public LinearLayout llPackageContainer;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
