/*
 * Settings-style row that inflates its own layout of icon, title, extra and description views,
 * then applies the icon, title and description given as XML attributes. The public setters change
 * those views later. getDescrible reads the description back from its view, not from the attribute
 * field.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

public class PersonalItemView extends RelativeLayout {
    public ImageView icon;
    public TextView title;
    public TextView tvExtra;
    public TextView tvDescribe;
    public int iconResId;
    public String describible;
    public String itemTitle;
    public PersonalItemView(Context context) {
        this(context,null);

    }

    public String getDescrible() {
        return tvDescribe.getText().toString();
    }

    public void setIvIcon(int res_id){
        icon.setImageResource(res_id);
    }

    public void setTvDescribe(String describible){
        tvDescribe.setText(describible);
    }

    public void setTvItemTitle(String itemTitle){
        title.setText(itemTitle);
    }

    public PersonalItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PersonalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this makes the layout's views children of this RelativeLayout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_personal_item,this,true);
        icon = (ImageView) findViewById(R.id.iv_icon);
        title = (TextView) findViewById(R.id.tv_item_title);
        tvExtra = (TextView) findViewById(R.id.tv_extra);
        tvDescribe = (TextView) findViewById(R.id.tv_describe);

        //获取自定义属性
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PersonalItemView, defStyleAttr, 0);
        // Only attributes actually set in XML or a style are iterated, so absent ones keep the
        // field defaults: 0 for the icon and null for the strings.
        int count = typedArray.getIndexCount();

        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            //获取自定义属性并且在这里进行应用
            switch (index) {
                case R.styleable.PersonalItemView_piv_describe:
                    describible = typedArray.getString(index);
                    break;
                case R.styleable.PersonalItemView_piv_icon:
                    iconResId = typedArray.getResourceId(index, 0);
                    break;
                case R.styleable.PersonalItemView_piv_title:
                    itemTitle = typedArray.getString(index);
                    break;
                default:
                    break;
            }
        }
        //typedarray 进行必要的回收
        typedArray.recycle();

        // Resource id 0 means no icon attribute, so the image view is removed from layout instead
        // of being left empty.
        if (iconResId != 0){
            setIvIcon(iconResId);
        }else {
            icon.setVisibility(GONE);
        }
        // Runs even without a title attribute, in which case setText receives a null string.
        setTvItemTitle(itemTitle);
        // Without a describe attribute, the layout's own description text stays.
        if (describible != null){
            tvDescribe.setText(describible);
        }
    }
}
