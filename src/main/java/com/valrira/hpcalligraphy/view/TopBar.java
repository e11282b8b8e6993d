/*
 * Builds a title bar from view_topbar with a left text, a title, two right texts and a container
 * for a custom view. The constructor picks one of three colour styles, forcing style 1 when the
 * theme's status bar colour matches blue_title. It then applies attribute overrides for texts,
 * colours and sizes. In styles 1 and 2 it also changes the status bar through StatusBarUtils.
 * After construction, the setters only swap text, listeners or the custom view on the inflated
 * children.
 */
package com.valrira.hpcalligraphy.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import app.util.StatusBarUtils;

import app.recycler.TopBarBackListener;

public class TopBar extends FrameLayout {
    public final int titleTextSize = 17;
    public final int leftTextSize = 18;
    public final int rightTextSize = 14;
    public final int titleColorDefault = 0xffffffff;
    public final int leftColorDefault = 0xffffffff;
    public final int rightColorDefault = 0xffffffff;
    /**
     * These initialisers can call getResources() because Java runs instance initialisers after the
     * FrameLayout constructor returns and before this class's constructor body.
     */
    public final int backgroundColor = getResources().getColor(R.color.main_blue);
    public final int lightTextColor = getResources().getColor(R.color.text_dark);
    public final int lightBackgroundColor = getResources().getColor(R.color.white);
    public final int lightTitleColor = getResources().getColor(R.color.white);
    public final int darkColor = getResources().getColor(R.color.blue_title);
    public final int defaultBarStyle = 0;
    public final String defaultLeftText = getResources().getString(R.string.left);

    public int spToPx(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 18 sp at
        // scaledDensity 3 gives 54.
        return (int) (spValue * scale + 0.5f);
    }

    public int pxToSp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    public RelativeLayout toolbar;
    public TextView leftText;
    public TextView titleText;
    public TextView rightText;
    public TextView rightText2;
    public FrameLayout contentContainer;
    public final Context context;
    public View customView;


    public static Context getBarContext(TopBar bar) {
        return bar.context;
    }

    public TextView getTv_right() {
        return rightText;
    }

    public TextView getTv_title() {
        return titleText;
    }

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBar(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TopBar, defStyle, 0);

        int defaultBackgroundColor = backgroundColor;
        // -1 as an ARGB int is opaque white. It is the text colour for style 0 unless an attribute
        // overrides it.
        int defaultLeftTextColor = -1;
        int defaultRightTextColor = -1;
        int defaultTitleTextColor = -1;

        int barStyle;
        if (StatusBarUtils.getStatusBarColor(context.getTheme()) == getResources().getColor(R.color.blue_title)) {
            // 主题状态栏为蓝色时使用样式 1
            barStyle = 1;
        } else {
            barStyle = ta.getInt(R.styleable.TopBar_barStyle, defaultBarStyle);
        }

        // Style 1 switches to the blue_title background with resource text colours and light
        // status bar mode. Style 2 makes the background fully transparent and the status bar
        // transparent. Style 0 and any other value keep main_blue with white text. Both status bar
        // calls cast the context to Activity, so outside edit mode those styles need an Activity
        // context.
        switch (barStyle) {
            case 0:

                break;

            case 1:

                defaultBackgroundColor = darkColor;
                defaultLeftTextColor = lightTextColor;
                defaultRightTextColor = lightTitleColor;
                defaultTitleTextColor = lightBackgroundColor;

                if (!isInEditMode()) {
                    StatusBarUtils.setStatusBarLightMode(true, (Activity) context);
                }
                break;

            case 2:

                defaultBackgroundColor = 0;

                if (!isInEditMode()) {
                    StatusBarUtils.setStatusBarTransparent((Activity) context);
                }
                break;
        }
        String leftText = ta.getString(R.styleable.TopBar_leftText);

        String rightText = ta.getString(R.styleable.TopBar_rightText);
        String rightText2 = ta.getString(R.styleable.TopBar_rightText2);
        String defaultTitleText = ta.getString(R.styleable.TopBar_titleText);

        // Attribute colours override the style defaults for the text; the background colour has no
        // attribute.
        defaultTitleTextColor = ta.getColor(R.styleable.TopBar_titleTextColor, defaultTitleTextColor);
        defaultRightTextColor = ta.getColor(R.styleable.TopBar_rightTextColor, defaultRightTextColor);
        defaultLeftTextColor = ta.getColor(R.styleable.TopBar_leftTextColor, defaultLeftTextColor);

        // Sizes arrive as pixel dimensions and are converted back to sp because setTextSize(float)
        // reads its argument as sp. With no attribute and scaledDensity 3, 18 sp becomes 54 px,
        // then (int)(54 / 3 + 0.5) = 18 sp.
        int titleTextSize = pxToSp(context, ta.getDimension(R.styleable.TopBar_titleTextSize, spToPx(context, 18)));
        int leftTextSize = pxToSp(context, ta.getDimension(R.styleable.TopBar_leftTextSize, spToPx(context, 17)));
        int rightTextSize = pxToSp(context, ta.getDimension(R.styleable.TopBar_rightTextSize, spToPx(context, 14)));

        ta.recycle();

        LayoutInflater.from(context).inflate(R.layout.view_topbar, this);

        toolbar = (RelativeLayout) findViewById(R.id.toolbar);
        this.leftText = (TextView) findViewById(R.id.tv_left);
        titleText = (TextView) findViewById(R.id.tv_title);
        this.rightText = (TextView) findViewById(R.id.tv_right);
        this.rightText2 = (TextView) findViewById(R.id.tv_right2);
        this.contentContainer = (FrameLayout) findViewById(R.id.view_content);
        View lineView = findViewById(R.id.view_line);

        // The divider line stays visible only when the background is darkColor.
        if (defaultBackgroundColor != darkColor) {
            lineView.setVisibility(GONE);
        }
        // 透明背景时为状态栏留出空间
        if (defaultBackgroundColor == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, a transparent bar is pushed below the status bar. Its height is
            // added both as top padding and to the toolbar's layout height, so the visible bar
            // keeps its own height.
            toolbar.setPadding(0, (int) getResources().getDimension(R.dimen.statusbar_view_height), 0, 0);
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.height += (int) getResources().getDimension(R.dimen.statusbar_view_height);
            toolbar.setLayoutParams(layoutParams);
        }

        // The icon font is loaded from assets on each construction and applied to the left text,
        // the title and the first right text.
        Typeface iconTf = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        this.leftText.setTypeface(iconTf);
        titleText.setTypeface(iconTf);
        this.rightText.setTypeface(iconTf);

        toolbar.setBackgroundColor(defaultBackgroundColor);
        this.leftText.setText(
                leftText != null ? leftText : defaultLeftText
        );
        titleText.setText(defaultTitleText);
        this.rightText.setText(rightText);
        this.rightText2.setText(rightText2);

        // 文字颜色
        this.leftText.setTextColor(defaultLeftTextColor);
        titleText.setTextColor(defaultTitleTextColor);
        this.rightText.setTextColor(defaultRightTextColor);
        this.rightText2.setTextColor(defaultRightTextColor);

        // 文字大小
        this.leftText.setTextSize(leftTextSize);
        titleText.setTextSize(titleTextSize);
        this.rightText.setTextSize(rightTextSize);
        this.rightText2.setTextSize(rightTextSize);

        setLeftOnClickListener(null);
    }


    /**
     * A null listener installs a TopBarBackListener built with this bar rather than clearing the
     * click handler.
     */
    public void setLeftOnClickListener(OnClickListener onClickListener) {
        leftText.setOnClickListener(onClickListener == null ? new TopBarBackListener(this) : onClickListener);
    }


    /**
     * Null is ignored, so these right-side listeners cannot be removed through these setters.
     */
    public void setRightOnClickListener(OnClickListener onClickListener) {
        if (onClickListener == null) return;
        rightText.setOnClickListener(onClickListener);
    }

    public void setRight2OnClickListener(OnClickListener onClickListener) {
        if (onClickListener == null) return;
        rightText2.setOnClickListener(onClickListener);
    }


    public void setRightText(String rightText) {
        this.rightText.setText(rightText);
    }


    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * The listener reaches the custom view only if setCustomView was already called, so call this
     * after setCustomView when both are used.
     */
    public void setTitleOnClickListener(OnClickListener onClickListener) {
        if (onClickListener == null) return;
        titleText.setOnClickListener(onClickListener);
        if (customView != null) {
            customView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Each non-null call adds another child to the container without removing earlier ones.
     * customView tracks only the latest, and the title text is hidden.
     */
    public void setCustomView(View view) {
        if (view == null) return;
        contentContainer.addView(view);
        this.customView = view;
        titleText.setVisibility(GONE);
        requestLayout();
        invalidate();
    }


}
