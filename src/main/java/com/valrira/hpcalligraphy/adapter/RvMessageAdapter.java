/*
 * Feeds a RecyclerView a message list of two fixed rows followed by one row per reminder in data's
 * SuperRemindBean list. Row 0 shows the first ad title with a "hot" badge, row 1 the first order
 * message with a dot badge, and each later row one reminder styled as read or unread by its
 * status. Fixed rows inflate item_rv_message; reminder rows inflate item_rv_message_with_menu,
 * whose holder adds delete and read buttons. Each full bind attaches fresh listener objects built
 * from this adapter, and payload binds restyle a row without a full rebind.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.AdsClickListener;
import app.ui.MarkReadClickListener;
import app.ui.MessageClickListener;
import app.ui.MessageReadClickListener;
import app.ui.OpenOrderClickListener;
import app.ui.RemindCheckedListener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.obvimex.libhttp.model.MessageMainData;
import com.obvimex.libhttp.model.SuperRemindBean;

import recycler.BaseRecyclerAdapter;

import java.util.List;

public class RvMessageAdapter extends BaseRecyclerAdapter<RvMessageAdapter.CommonViewHolder> {
	/**
	 * View types returned by getAdapterItemViewType and switched on in onCreateViewHolder.
	 */
	public final int TYPE_HEADER = 0;
	public final int TYPE_ITEM = 1;
	public Context context;
	/**
	 * When true, reminder rows show their checkbox. It is changed through setEditMode, which
	 * redraws every row.
	 */
	public Boolean editMode = false;

	/**
	 * Static accessors that return the given adapter's fields.
	 */
	public static Context getContext(RvMessageAdapter Object) {
		return Object.context;
	}

	public static Boolean getEditMode(RvMessageAdapter Object) {
		return Object.editMode;
	}

	public static OnCheckChangeListener getListener(RvMessageAdapter Object) {
		return Object.listener;
	}

	public MessageMainData data;
	public OnCheckChangeListener listener;//监听选中改变

	public RvMessageAdapter(Context context, MessageMainData data) {
		this.context = context;
		this.data = data;
	}

	@Override
	public int getAdapterItemCount() {
		// Counts the reminders, treating a null list as empty, then adds the two fixed rows. Three
		// reminders give 5 rows and none give 2.
		int ret = 0;
		if (data.getSuperRemindBean() != null) {
			ret += data.getSuperRemindBean().size();
		}
		return ret + 2;
	}

	@Override
	public int getAdapterItemViewType(int position) {
		// Positions 0 and 1 are the fixed rows; any other position is a reminder row.
		if (position >= 0 && position < 2) {
			return TYPE_HEADER;
		} else if (position < 2 && position >= getItemCount()) {
			return TYPE_HEADER;
		}
		return TYPE_ITEM;
	}

	/**
	 * Replaces the data. A null argument is stored, but no refresh is requested.
	 */
	public void setData(MessageMainData data) {
		this.data = data;
		if (data != null) {
			notifyDataSetChanged();
		}
	}

	@Override
	public CommonViewHolder createViewHolder(View root) {
		// The holder is built without binding, so all its view fields stay null.
		return new CommonViewHolder(root, -1, false);
	}

	@Override
	public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean hasHeader) {
		View view = null;
		switch (viewType) {
			case TYPE_HEADER:
				// Fixed rows get the plain layout; the true flag makes the holder bind its views.
				view = LayoutInflater.from(context).inflate(R.layout.item_rv_message, parent, false);
				return new CommonViewHolder(view, viewType, true);
			case TYPE_ITEM:
				view = LayoutInflater.from(context).inflate(R.layout.item_rv_message_with_menu, parent, false);
				// Reminder rows get the layout with the delete and read menu.
				return new ViewHolderWithMenu(view, viewType, true);
			default:
				return new CommonViewHolder(null, viewType, false);
		}
	}

	@Override
	public void bindItemView(CommonViewHolder holder, int position, boolean hasHeader) {
		// Default icon text, kept only by reminder rows because rows 0 and 1 replace it.
		String icon = context.getResources().getString(R.string.icon_msg_default);
		String title;
		// Only reminder rows fill in the time, so fixed rows always show an empty time.
		String time = "";
		String desc;
		int BgColor;
		// Stays null for rows 0 and 1, so their checkbox listener receives a null bean.
		SuperRemindBean bean = null;
		if (position == 0) {
			// Only row 0 shows the divider; the other branches hide it again on recycled holders.
			holder.firstDivider.setVisibility(View.VISIBLE);
			icon = context.getResources().getString(R.string.icon_msg_activity);
			title = context.getResources().getString(R.string.msg_title_activity);
			BgColor = R.drawable.ic_msg_bg_activity;
			//广告不为空
			if (data.getMessageDataBean() != null && data.getMessageDataBean().getAds() != null && data.getMessageDataBean().getAds().size() != 0) {
				// Only the first ad is shown: with three ads the row reads the title of
				// ads.get(0).
				desc = data.getMessageDataBean().getAds().get(0).getTitle();
				holder.tvBadge.setVisibility(View.VISIBLE);
				holder.tvBadge.setText("hot");
				holder.tvBadge.setBackgroundResource(R.drawable.bg_badge_hot);
			} else {
				desc = context.getResources().getString(R.string.msg_no_activity);
				holder.tvBadge.setVisibility(View.GONE);
			}
			holder.contentView.setOnClickListener(new AdsClickListener(this));
		} else if (position == 1) {
			holder.firstDivider.setVisibility(View.GONE);
			icon = context.getResources().getString(R.string.icon_msg_order);
			title = context.getResources().getString(R.string.msg_title_order);
			// The order row resets the normal text colours, which a recycled holder may still have
			// set to gray from a read reminder.
			holder.tvDesc.setTextColor(context.getResources().getColor(R.color.font_82));
			holder.tvTitle.setTextColor(context.getResources().getColor(R.color.font_33));
			BgColor = R.drawable.ic_msg_bg_order;
			if (data.getMessageDataBean() != null && data.getMessageDataBean().getOrder_message() != null && data.getMessageDataBean().getOrder_message().size() != 0) {
				// As with ads, only the first order message is shown, and a 10 dp square dot badge
				// marks that one exists.
				desc = data.getMessageDataBean().getOrder_message().get(0).getMessage();
				holder.tvBadge.setText(" ");
				holder.tvBadge.setBackgroundResource(R.drawable.bg_badge_dot);
				holder.tvBadge.setHeight(DensityUtil.dp2px(context,10f));
				holder.tvBadge.setWidth(DensityUtil.dp2px(context,10f));
				holder.tvBadge.setVisibility(View.VISIBLE);
			} else {
				desc = context.getResources().getString(R.string.msg_no_order);
				holder.tvBadge.setVisibility(View.GONE);
			}
			holder.contentView.setOnClickListener(new OpenOrderClickListener(this));
		} else {
			holder.firstDivider.setVisibility(View.GONE);
			// Reminder rows start at position 2, so position 2 reads index 0 of the reminder list.
			bean = data.getSuperRemindBean().get(position - 2);
			title = context.getResources().getString(R.string.msg_title_remind);
			desc = bean.getMessage();
			// Keeps the first 16 characters of the dateline. A shorter string makes substring
			// throw StringIndexOutOfBoundsException.
			time = bean.getDateline().substring(0, 16);
			// Status "1" draws the row gray with no badge and hides the read button. Any other
			// value draws the unread style with the dot badge and shows the read button.
			if (bean.getStatus().equals("1")) {
				holder.tvBadge.setVisibility(View.GONE);
				holder.tvDesc.setTextColor(context.getResources().getColor(R.color.font_a2));
				holder.tvTitle.setTextColor(context.getResources().getColor(R.color.font_a2));
				// Only the menu holder has the read button; the instanceof check keeps a plain
				// holder from being cast.
				if (holder instanceof ViewHolderWithMenu) {
					((ViewHolderWithMenu)holder).positive.setVisibility(View.GONE);
				}
				BgColor = R.drawable.ic_msg_bg_remind;
			} else {
				holder.tvBadge.setText(" ");
				holder.tvBadge.setBackgroundResource(R.drawable.bg_badge_dot);
				holder.tvBadge.setHeight(DensityUtil.dp2px(context,10f));
				holder.tvBadge.setWidth(DensityUtil.dp2px(context,10f));
				holder.tvBadge.setVisibility(View.VISIBLE);
				holder.tvDesc.setTextColor(context.getResources().getColor(R.color.font_82));
				holder.tvTitle.setTextColor(context.getResources().getColor(R.color.font_33));
				if (holder instanceof ViewHolderWithMenu) {
					((ViewHolderWithMenu)holder).positive.setVisibility(View.VISIBLE);
				}
				BgColor = R.drawable.ic_msg_bg_read;
			}
			// The row click, read and delete listeners each receive this adapter and the reminder.
			// The row click also gets the position and the message text.
			if (holder instanceof ViewHolderWithMenu) {
				((ViewHolderWithMenu)holder).contentView.setOnClickListener(new MessageClickListener(this,bean,position,desc));
				((ViewHolderWithMenu)holder).positive.setOnClickListener(new MarkReadClickListener(this, bean));
				((ViewHolderWithMenu)holder).negative.setOnClickListener(new MessageReadClickListener(this, bean));
			}
		}

		// The context must be a BaseActivity, whose typeface renders the icon text; any other
		// context fails this cast.
		holder.tvIcon.setTypeface(((BaseActivity) context).typeface);
		// BgColor holds a drawable resource id, set as the icon's background.
		holder.tvIcon.setBackgroundResource(BgColor);
		holder.tvIcon.setText(icon);
		holder.tvTitle.setText(title);
		holder.tvTime.setText(time);
		holder.tvDesc.setText(desc);

		final SuperRemindBean finalBean = bean;
		// Replaced on every bind so a recycled checkbox does not report changes against its
		// previous row's bean. It is set before setChecked below, so a state change made while
		// restoring also reaches this listener.
		holder.cbItem.setOnCheckedChangeListener(new RemindCheckedListener(this,finalBean));

		// Checkboxes appear only in edit mode and only on reminder rows. The checked state is read
		// from the bean, so it survives recycling.
		if (editMode && position > 1) {
			holder.cbItem.setVisibility(View.VISIBLE);
			holder.cbViewBlank.setVisibility(View.VISIBLE);
			if (bean != null) {
				if (bean.getChecked()) {
					holder.cbItem.setChecked(true);
				} else {
					holder.cbItem.setChecked(false);
				}
			} else {
				holder.cbItem.setChecked(false);
			}
		} else {
			holder.cbItem.setVisibility(View.GONE);
			holder.cbViewBlank.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBindViewHolder(CommonViewHolder holder, int position, List<Object> payloads) {
		// A call without payloads does a full bind. Otherwise the payload only restyles the row.
		if (payloads.isEmpty()) {
			onBindViewHolder(holder, position);
		} else {
			Log.e("TAG", "payloads" + payloads);

			switch (position) {
				case 0:
				case 1:
					// Row 0 ignores payloads. Row 1 clears the stored order messages so that a
					// later full bind shows the no-order text.
					if (position == 1) {
						if (data.getMessageDataBean() != null) {
							data.getMessageDataBean().setOrder_message(null);
						}
						// The first payload must be a Boolean; it decides whether the badge stays
						// visible.
						if (((Boolean) payloads.get(0))) {
							holder.tvBadge.setVisibility(View.VISIBLE);
						} else {
							holder.tvBadge.setVisibility(View.GONE);
						}
						holder.tvDesc.setText(R.string.msg_no_order);
					}
					return;

				// Any reminder row is redrawn in the read style, matching the status "1" branch of
				// bindItemView, whatever the payload holds.
				default:
					int BgColor = R.drawable.ic_msg_bg_remind;
					int colorGray = context.getResources().getColor(R.color.font_a2);
					holder.tvDesc.setTextColor(colorGray);
					holder.tvTitle.setTextColor(colorGray);
					holder.tvBadge.setVisibility(View.GONE);
					if (holder instanceof ViewHolderWithMenu){
					((ViewHolderWithMenu) holder).positive.setVisibility(View.GONE);
					}
					holder.tvIcon.setBackgroundResource(BgColor);
					break;
			}

		}
	}

	/**
	 * Redraws every row because checkbox visibility is decided in bindItemView.
	 */
	public void setEditMode(Boolean mode) {
		editMode = mode;
		notifyDataSetChanged();
	}

	/**
	 * Only stored here; it is read back through getListener.
	 */
	public void setListener(OnCheckChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Holder for reminder rows. negative and positive are the delete and read views bound from
	 * tv_message_delete and tv_message_read.
	 */
	static class ViewHolderWithMenu extends CommonViewHolder {
		public TextView negative;
		public TextView positive;

		public ViewHolderWithMenu(View itemView, int type, boolean hasHeader) {
			super(itemView, type, hasHeader);
			if (hasHeader){
				ButterKnife.bind(this, itemView);
			}
			// The delete view draws with the activity's typeface, so the item view's context must
			// be a BaseActivity.
			negative.setTypeface(((BaseActivity) itemView.getContext()).typeface);
		}
	}

	/**
	 * Holder for every row type. Its nine views are filled by ButterKnife.bind only when hasHeader
	 * is true.
	 */
	public static class CommonViewHolder extends RecyclerView.ViewHolder {
		public LinearLayout contentView;
		public TextView tvIcon;
		public TextView tvTitle;
		public TextView tvTime;
		public TextView tvDesc;
		public CheckBox cbItem;
		public View cbViewBlank;
		public View firstDivider;
		public TextView tvBadge;

		public CommonViewHolder(View itemView, int type, boolean hasHeader) {
			super(itemView);
			if (hasHeader){
				ButterKnife.bind(this, itemView);
			}
		}
	}


	//单个item选中状态改变
	public interface OnCheckChangeListener {
		void onCheckChanged(boolean isAllSelected);
	}


}
