/*
 * Toggles a video description between expanded and one-line display. The button's current text
 * picks the branch. If it shows R.string.codbandui1, the layouts grow to wrap_content, the WebView
 * receives the description with newlines turned into <br/>, and the state becomes 1. Otherwise the
 * description area drops to 18dp, the text is sent as one line, and the state becomes 2. Swapping
 * the button text at the end makes the next tap take the other branch.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.VideoDetailListAdapter;
import com.obvimex.libhttp.model.VideoDetailBean;

public class ExpandDescClickListener implements View.OnClickListener { private final VideoDetailListAdapter adapter;
    private final VideoDetailListAdapter.ViewHolder viewHolder;
    private final VideoDetailListAdapter.DescJavaScriptInterface jsInterface;
    private final VideoDetailBean.VideosBean bean;

    public ExpandDescClickListener(VideoDetailListAdapter adapter, VideoDetailListAdapter.ViewHolder viewHolder, VideoDetailListAdapter.DescJavaScriptInterface jsInterface, VideoDetailBean.VideosBean bean) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.jsInterface = jsInterface;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (viewHolder.expandButton.getText().equals(adapter.mContext.getString(R.string.codbandui1)))
        {
            viewHolder.expandableLayout.getMenuLayoutView().getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
            viewHolder.descLayout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT; //将drawer的wrap_content展开
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) viewHolder.descLayout.getLayoutParams();
            // The expanded layout gets a 9dp bottom margin, converted to pixels for the screen
            // density through DensityUtil.
            param.bottomMargin = DensityUtil.dp2px(adapter.mContext, 9f);
            jsInterface.setExpand();
            String txt = bean.getDesc().replace("\n", "<br/>");
            viewHolder.expandState = 1;
            jsInterface.setContent(txt);
            viewHolder.expandButton.setText(R.string.codbandui2);

        } else {
            // The collapsed height is a fixed 18dp converted to pixels.
            viewHolder.descLayout.getLayoutParams().height = DensityUtil.dp2px(adapter.mContext, 18f);
            jsInterface.setSingleLine();
            String txt = bean.getDesc().replace("\n", "");
            viewHolder.expandState = 2;
            jsInterface.setContent(txt);
            viewHolder.expandButton.setText(R.string.codbandui1);
        }
    }
}
