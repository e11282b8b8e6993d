/*
 * Handles a tap on a reply's like icon in a discussion detail list. When the adapter's isBuy flag
 * is set and the icon is not yet selected, it sends a like request for the reply's id and hands
 * the reply to LikeCallback. In the other cases it shows one of two toasts and sends nothing.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.adapter.DiscussDetailListAdapter;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.DiscussReplyBean;

public class DiscussDetailLikeClickListener implements View.OnClickListener {
	public final DiscussDetailListAdapter adapter;
	public final DiscussDetailListAdapter.ViewHolder holder;
	public final DiscussReplyBean.DataBean bean;

	public DiscussDetailLikeClickListener(DiscussDetailListAdapter adapter,
									 DiscussDetailListAdapter.ViewHolder holder, DiscussReplyBean.DataBean bean) {
		this.adapter = adapter;
		this.holder = holder;
		this.bean = bean;
	}

	public void onClick(View v) {
		if (adapter.isBuy) {
			if (!holder.ivLike.isSelected()) {
				// Disabling the icon before the request is queued means taps on it no longer reach
				// this listener while the icon stays disabled.
				holder.ivLike.setEnabled(false);
				RetrofitClient
						.getAPIService()
						.commitCommentLike(Integer.parseInt(bean.getId()), 1)
						.enqueue(new LikeCallback(this));
			} else {
				Toast.makeText(adapter.mContext, "您已经点赞此评论，去其他评论看看吧~",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(adapter.mContext, "您尚未购买此课程，不能进行点赞",
					Toast.LENGTH_SHORT).show();
		}

	}

}
