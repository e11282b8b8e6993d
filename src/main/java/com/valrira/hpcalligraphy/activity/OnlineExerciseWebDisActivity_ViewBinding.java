/*
 * Binds 35 views of OnlineExerciseWebDisActivity's layout to fields of that activity and releases
 * them again. The constructor finds each view in source by resource ID; most are cast to the
 * field's declared type, while two are taken as plain View. unbind clears the stored target first
 * and then sets the same 35 fields to null, so any binding added or removed must change both
 * methods together.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class OnlineExerciseWebDisActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind, which makes a second unbind throw.
     */
    public OnlineExerciseWebDisActivity target;

    public OnlineExerciseWebDisActivity_ViewBinding(OnlineExerciseWebDisActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call fails with an exception naming the quoted field when
        // the ID is missing from source or the view is not of the given class.
        target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", TextView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.tvCheckrule = Utils.findRequiredViewAsType(source, R.id.tv_checkrule, "field 'tvCheckrule'", TextView.class);
        target.layoutTopbar = Utils.findRequiredViewAsType(source, R.id.layout_topbar, "field 'layoutTopbar'", RelativeLayout.class);
        target.tvTitlename = Utils.findRequiredViewAsType(source, R.id.tv_titlename, "field 'tvTitlename'", TextView.class);
        target.tvMaxnum = Utils.findRequiredViewAsType(source, R.id.tv_maxnum, "field 'tvMaxnum'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
        // findRequiredView does no cast, so viewLine and viewBlank can be any kind of View in the
        // layout.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.iconGrade = Utils.findRequiredViewAsType(source, R.id.icon_grade, "field 'iconGrade'", TextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.iconCridits = Utils.findRequiredViewAsType(source, R.id.icon_cridits, "field 'iconCridits'", TextView.class);
        target.tvCridits = Utils.findRequiredViewAsType(source, R.id.tv_cridits, "field 'tvCridits'", TextView.class);
        target.iconTime = Utils.findRequiredViewAsType(source, R.id.icon_time, "field 'iconTime'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.iconRightrate = Utils.findRequiredViewAsType(source, R.id.icon_rightrate, "field 'iconRightrate'", TextView.class);
        target.tvRightrate = Utils.findRequiredViewAsType(source, R.id.tv_rightrate, "field 'tvRightrate'", TextView.class);
        target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
        // The content area is bound as a WebView; the layout element with this ID must be one.
        target.webviewContent = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webviewContent'", WebView.class);
        target.viewBlank = Utils.findRequiredView(source, R.id.view_blank, "field 'viewBlank'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.imageMultiple = Utils.findRequiredViewAsType(source, R.id.image_multiple, "field 'imageMultiple'", ImageView.class);
        target.tvMultiple = Utils.findRequiredViewAsType(source, R.id.tv_multiple, "field 'tvMultiple'", TextView.class);
        target.layoutMultiple = Utils.findRequiredViewAsType(source, R.id.layout_multiple, "field 'layoutMultiple'", RelativeLayout.class);
        // progressBar and process are two separate ProgressBar views under different IDs.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // imageLogo is looked up as a TextView despite its name, so the element with image_logo
        // must be a TextView or a subclass.
        target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", TextView.class);
        target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
        // layoutLoading and layoutCommiting are both bound as FrameLayout.
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", FrameLayout.class);
        target.process = Utils.findRequiredViewAsType(source, R.id.process, "field 'process'", ProgressBar.class);
        target.layoutCommiting = Utils.findRequiredViewAsType(source, R.id.layout_commiting, "field 'layoutCommiting'", FrameLayout.class);
        target.layoutBuleBg = Utils.findRequiredViewAsType(source, R.id.layout_bule_bg, "field 'layoutBuleBg'", RelativeLayout.class);
        target.imageAnswerResult = Utils.findRequiredViewAsType(source, R.id.image_answer_result, "field 'imageAnswerResult'", ImageView.class);
        target.tvAnswerResult = Utils.findRequiredViewAsType(source, R.id.tv_answer_result, "field 'tvAnswerResult'", TextView.class);
        target.layoutAnswerResult = Utils.findRequiredViewAsType(source, R.id.layout_answer_result, "field 'layoutAnswerResult'", RelativeLayout.class);
        // The field LayoutAll starts with a capital letter while its ID is layoutAll; the
        // description string uses the field name exactly as spelled.
        target.LayoutAll = Utils.findRequiredViewAsType(source, R.id.layoutAll, "field 'LayoutAll'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local and the field is cleared before any view field is
        // touched, so a second call fails at the check instead of repeating the work.
        OnlineExerciseWebDisActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fields in the same order the constructor assigns them.
        target.iconBack = null;
        target.layoutBack = null;
        target.tvCheckrule = null;
        target.layoutTopbar = null;
        target.tvTitlename = null;
        target.tvMaxnum = null;
        target.tvProgress = null;
        target.layoutTitle = null;
        target.viewLine = null;
        target.iconGrade = null;
        target.tvGrade = null;
        target.iconCridits = null;
        target.tvCridits = null;
        target.iconTime = null;
        target.tvTime = null;
        target.iconRightrate = null;
        target.tvRightrate = null;
        target.layoutInfo = null;
        // Only the reference is dropped here; unbind makes no call on the WebView itself.
        target.webviewContent = null;
        target.viewBlank = null;
        target.scrollView = null;
        target.imageMultiple = null;
        target.tvMultiple = null;
        target.layoutMultiple = null;
        target.progressBar = null;
        target.imageLogo = null;
        target.layoutProgress = null;
        target.layoutLoading = null;
        target.process = null;
        target.layoutCommiting = null;
        target.layoutBuleBg = null;
        target.imageAnswerResult = null;
        target.tvAnswerResult = null;
        target.layoutAnswerResult = null;
        target.LayoutAll = null;
    }
}
