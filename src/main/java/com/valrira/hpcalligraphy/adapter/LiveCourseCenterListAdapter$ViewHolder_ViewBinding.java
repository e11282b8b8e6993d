/*
 * Connects LiveCourseCenterListAdapter.ViewHolder's two TextView fields to the views with ids
 * tv_video_name and tv_live_time inside a row. The constructor fills the fields, and unbind clears
 * them along with its own target reference.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class LiveCourseCenterListAdapter$ViewHolder_ViewBinding implements Unbinder
{
	public LiveCourseCenterListAdapter.ViewHolder target;
	
	public LiveCourseCenterListAdapter$ViewHolder_ViewBinding(LiveCourseCenterListAdapter.ViewHolder target,View source)
	{
		this.target = target;
		// findRequiredViewAsType throws if the id is missing or is not a TextView, and uses the
		// quoted field description in its message.
		target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field \'tvVideoName\'", TextView.class);
		target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field \'tvLiveTime\'", TextView.class);
	}

	@Override
	public void unbind()
	{
		LiveCourseCenterListAdapter.ViewHolder holder = this.target;
		// After the first unbind, target is null, so any later call returns without doing
		// anything.
		if (holder == null)
		{
			return ;
		}
		else
		{
			this.target = null;
			holder.tvVideoName = null;
			holder.tvLiveTime = null;
			return;
		}
	}
}
