/*
 * Drives the task-center RecyclerView from one of two lists, standard tasks or super-coin tasks,
 * with isStandardMode naming the one shown. getItemCount and getItemViewType read the standard
 * list whenever it is non-empty, and otherwise the coin list. setTasks keeps that choice in step
 * with the flag by emptying the standard list when it switches to coin mode. A task's level picks
 * one of three row layouts. onBindViewHolder fills text and icons and passes the button to
 * updateButtonState, which chooses its label, background and click listener from the completion,
 * claim and jump values; clicks go to listener objects that are given this adapter.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.TaskCenterClickListener;
import app.ui.OpenSettingsListener;
import app.ui.OpenRevisionTabOneListener;
import app.ui.OpenShareRebatesListener;
import app.ui.OpenRechargeListener;
import app.ui.OpenRevisionTabZeroListener;
import app.ui.TaskRewardCallback;
import app.ui.ExpandToggleListener;
import app.ui.StandardTaskClaimClickListener;
import app.ui.SuperCoinTaskClaimClickListener;
import app.ui.UserSettingClickListener;
import app.ui.RevisionTabClickListener;
import app.ui.ShareRebatesClickListener;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.StandardTaskBean;
import com.obvimex.libhttp.model.SuperCoinTaskBean;

import java.util.ArrayList;
import java.util.List;

public class RvTaskCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row source whenever it holds items; getItemCount and getItemViewType then ignore
     * superCoinTasks, whatever isStandardMode says.
     */
    public List<StandardTaskBean> standardTasks;
    /**
     * setTasks refills this list in place, so the object passed to the constructor stays the one
     * the rows are read from.
     */
    public List<SuperCoinTaskBean> superCoinTasks;
    public Context context;
    /**
     * Picks which list onBindViewHolder reads, and which claim listener a level-two row gets in
     * updateButtonState; it starts as true.
     */
    public boolean isStandardMode=true;
    /**
     * Stores both lists by reference; either may be null or empty, and when both are, getItemCount
     * returns 0.
     */
    public RvTaskCenterAdapter(List<StandardTaskBean> standardTasks, List<SuperCoinTaskBean> superCoinTasks,Context context){
        this.standardTasks=standardTasks;
        this.superCoinTasks=superCoinTasks;
        this.context=context;

    }

    //按任务层级返回条目类型
    @Override
    public int getItemViewType(int position) {

            // Level 1 maps to type 1 and level 2 to type 2; every other level, such as 0 or 4,
            // becomes type 3. For example, standard levels 1, 2, 3, 3 give types 1, 2, 3, 3.
            if(standardTasks==null||standardTasks.size()==0){
                if(superCoinTasks==null||superCoinTasks.size()==0){
                    // Reached only when both lists are empty, where getItemCount returns 0, so no
                    // row exists to be given this default type.
                    return super.getItemViewType(position);
                }else{
                    if(superCoinTasks.get(position).getLevel()==1){
                        return 1;
                    }else if(superCoinTasks.get(position).getLevel()==2){
                        return 2;
                    }else{
                        return 3;
                    }
                }
            }else{
                // A non-empty standard list takes priority even while isStandardMode is false;
                // setTasks empties it when switching to coins, so both checks agree.
                if(standardTasks.get(position).getLevel()==1){
                    return 1;
                }else if(standardTasks.get(position).getLevel()==2){
                    return 2;
                }else{
                    return 3;
                }
            }

    }
    /**
     * A non-empty sTasks becomes standardTasks and sets standard mode. A non-empty cTasks
     * replaces the contents of superCoinTasks, which must be non-null and mutable, empties
     * standardTasks and switches to super-coin mode even when sTasks is non-empty. If both are
     * null or empty, the flag keeps its previous value.
     */
    public void setTasks(List<StandardTaskBean> sTasks,List<SuperCoinTaskBean> cTasks){
        if(sTasks!=null&&sTasks.size()!=0){
            standardTasks=sTasks;
            isStandardMode=true;
        }
        if(cTasks!=null&&cTasks.size()!=0){
            // Emptying the standard list is what makes getItemCount and getItemViewType turn to
            // the coin list, and it overrides a non-empty sTasks handled just above.
            standardTasks=new ArrayList<>();
            // The existing list object is refilled rather than replaced, so any other holder of
            // that reference sees the new tasks too.
            superCoinTasks.clear();
            superCoinTasks.addAll(cTasks);
            isStandardMode=false;
        }
        // Full refresh, since both the row count and every row's view type may have changed.
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 to 3 each select a row layout and the matching holder, whose constructor binds
        // its views through ButterKnife.
        if(viewType==1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_task_center_one, parent, false);
            return new FirstViewHolder(view);
        }else if(viewType==2){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_task_center_two, parent, false);
            return new SecondViewHolder(view);
        }else if(viewType==3){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_task_center_three, parent, false);
            return new ThirdViewHolder(view);
        }else{
            // Other types come only from the both-empty branch of getItemViewType, when there are
            // no rows.
            return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same position, so each cast below matches the holder
        // that onCreateViewHolder built for that type.
        if(getItemViewType(position)==1){
            FirstViewHolder oneViewHolder=(FirstViewHolder)holder;
            // Level-one rows show only a title, taken from whichever list isStandardMode names.
            if(isStandardMode){
                StandardTaskBean oneTaskBean=standardTasks.get(position);
                Log.d("testAdapter", "onBindViewHolder: "+position);
                oneViewHolder.tvTitle.setText(oneTaskBean.getTitle());
            }else{
                SuperCoinTaskBean oneTaskBean=superCoinTasks.get(position);
                oneViewHolder.tvTitle.setText(oneTaskBean.getTitle());
            }

        }else if(getItemViewType(position)==2){
            SecondViewHolder twoViewHolder=(SecondViewHolder)holder;
            if(isStandardMode){
                StandardTaskBean twoTaskBean=standardTasks.get(position);
                twoViewHolder.tvTitle.setText(twoTaskBean.getTitle());
                // Holders are recycled, so each branch below resets the icon, the description and
                // the button instead of relying on their earlier state.
                twoViewHolder.ivCoin.setVisibility(View.VISIBLE);
                twoViewHolder.ivCoin.setImageResource(R.drawable.icon_levelup);
                // The icon stays visible only when there is a description; credits, when present,
                // take the description's place, so credits of 20 show as +20.
                if(twoTaskBean.getDescription()!=null){
                    twoViewHolder.ivCoin.setVisibility(View.VISIBLE);
                    if(twoTaskBean.getCredits()!=null){
                        twoViewHolder.tvDesc.setText("+"+twoTaskBean.getCredits());
                    }else{
                        twoViewHolder.tvDesc.setText(twoTaskBean.getDescription());
                    }
                }else{
                    twoViewHolder.ivCoin.setVisibility(View.GONE);
                    twoViewHolder.tvDesc.setText("");
                }
                // A row that cannot expand gets gray button text and the usual claim or jump
                // button from updateButtonState.
                if(!twoTaskBean.getCanExpand()){
                    twoViewHolder.itvBtn.setTextColor(ContextCompat.getColor(context,R.color.shallow_gray));
                    updateButtonState(2,holder, twoTaskBean.getComplete(),
                                       twoTaskBean.getGet_ids(), twoTaskBean.getJump(), twoTaskBean.getGet_ids(),position);
                }else{
                    // Expandable rows use the button as a toggle: flag 1 shows the retract label,
                    // flag 2 the unfold label, and any other value a fallback label.
                    if(standardTasks.get(position).getExpandFlag()==1){
                        twoViewHolder.itvBtn.setText(context.getResources().getString(R.string.task_center_retract));
                    }else if(standardTasks.get(position).getExpandFlag()==2){
                        twoViewHolder.itvBtn.setText(context.getResources().getString(R.string.task_center_unfold));
                    }else{
                        twoViewHolder.itvBtn.setText("异常");
                    }
                    // Color and background are set here because a recycled holder may still carry
                    // gray text or a claim background from a non-expandable row.
                    twoViewHolder.itvBtn.setTextColor(ContextCompat.getColor(context,R.color.bold_yel));
                    twoViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_shallow_yel_corner));
                    twoViewHolder.itvBtn.setOnClickListener(new ExpandToggleListener(this,twoViewHolder,position));

                }

            }else{
                SuperCoinTaskBean twoTaskBean=superCoinTasks.get(position);
                twoViewHolder.tvTitle.setText(twoTaskBean.getTitle());
                twoViewHolder.ivCoin.setVisibility(View.VISIBLE);
                twoViewHolder.ivCoin.setImageResource(R.drawable.icon_done_coin);
                // Coins arrive as a string; only the exact string 0 shows the description instead,
                // while a value of 15 shows as +15.
                if(!twoTaskBean.getCoins().equals("0")){
                    twoViewHolder.tvDesc.setText("+"+twoTaskBean.getCoins());
                }else{
                    twoViewHolder.tvDesc.setText(twoTaskBean.getDescription());
                }
                updateButtonState(2,holder, twoTaskBean.getComplete(),
                                twoTaskBean.getGet_ids(),twoTaskBean.getJump(), twoTaskBean.getGet_ids(),position);

            }
        }else{
            // Every type other than 1 and 2 lands here and reads the list that isStandardMode
            // names.
            ThirdViewHolder threeViewHolder=(ThirdViewHolder)holder;
            // Coin-mode level-three rows skip the alternating background and show either the coin
            // count or the description.
            if(!isStandardMode){
                SuperCoinTaskBean coinTaskBean=superCoinTasks.get(position);
                threeViewHolder.tvTitle.setText(coinTaskBean.getTitle());
                threeViewHolder.ivCoin.setVisibility(View.VISIBLE);
                if(!coinTaskBean.getCoins().equals("0")){
                    threeViewHolder.tvDesc.setText("+"+coinTaskBean.getCoins());
                }else{
                    threeViewHolder.tvDesc.setText(coinTaskBean.getDescription());
                }
                updateButtonState(3,holder, coinTaskBean.getComplete(),
                        coinTaskBean.getGet_ids(),coinTaskBean.getJump(), coinTaskBean.getGet_ids(),position);
                // Returns early so the standard-task code below never reads standardTasks, which
                // setTasks empties for coin mode.
                return;
            }
            StandardTaskBean threeTaskBean=standardTasks.get(position);

            // The parity of indexFlag alternates row colors: even values such as 0 or 2 use
            // bg_task_center_item_line, and odd ones use shallow_gray, including negative odd
            // values, since -1 % 2 is -1.
            if(threeTaskBean.getIndexFlag()%2==0){
                threeViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.bg_task_center_item_line));
            }else{
                threeViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.shallow_gray));
            }
            threeViewHolder.tvTitle.setText(threeTaskBean.getTitle());
            threeViewHolder.ivCoin.setVisibility(View.VISIBLE);
            // Level-three standard rows always show credits with a plus sign, so 5 becomes +5;
            // there is no fallback to the description.
            threeViewHolder.tvDesc.setText("+"+threeTaskBean.getCredits());
            updateButtonState(3,holder, threeTaskBean.getComplete(),
                    threeTaskBean.getGet_ids(),threeTaskBean.getJump(), threeTaskBean.getGet_ids(),position);

        }

    }
    /**
     * 按任务层级（2或3）设置操作按钮的文字、背景和点击事件
     **/
    public final void updateButtonState(int level, RecyclerView.ViewHolder holder,int isComplete,int isRecive,int jumpFlag,int parentPosition,int subtaskPosition){
        // Any level other than 2 is treated as 3. holder must be a SecondViewHolder for level 2
        // and a ThirdViewHolder otherwise, or the cast throws. Text color is left to the caller.
        if(level==2){
            SecondViewHolder twoViewHolder=(SecondViewHolder) holder;
            // Completion is checked first, so jumpFlag matters only while isComplete is not 1;
            // once complete, isRecive 0 gives the claimed state and any other value the claimable
            // one.
            if(isComplete==1){
                if(isRecive==0){//已领取
                    twoViewHolder.itvBtn.setText("已领取");
                    // Clearing the listener stops a recycled button from an earlier claimable row
                    // from still responding.
                    twoViewHolder.itvBtn.setOnClickListener(null);
                    twoViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_task_center_done));
                }else{//可领取
                    twoViewHolder.itvBtn.setText("领取");
                    twoViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_task_center_undo));
                    // Level-two claim clicks go to a different listener class in each mode; both
                    // receive the two position arguments unchanged.
                    if(isStandardMode){
                        twoViewHolder.itvBtn.setOnClickListener(new StandardTaskClaimClickListener(this,parentPosition,subtaskPosition));
                    }else{
                        twoViewHolder.itvBtn.setOnClickListener(new SuperCoinTaskClaimClickListener(this,parentPosition,subtaskPosition));
                    }
                }

            }else{
                // For unfinished tasks, flags 1 to 5 each pick a label, the remind background and
                // a listener. Flag 0 and any unknown flag, such as 7, show the pending label with
                // the done background and no listener.
                switch (jumpFlag){
                    case 0://待完成
                        twoViewHolder.itvBtn.setText("待完成");
                        twoViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_task_center_done));
                        twoViewHolder.itvBtn.setOnClickListener(null);
                        break;
                    case 1://去完善
                        twoViewHolder.itvBtn.setText("去完善");
                        twoViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_task_center_remind));
                        twoViewHolder.itvBtn.setOnClickListener(new UserSettingClickListener(this));
                        break;
                    case 2://去学习
                        twoViewHolder.itvBtn.setText("去学习");
                        twoViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_task_center_remind));
                        twoViewHolder.itvBtn.setOnClickListener(new RevisionTabClickListener(this));
                        break;
                    case 3://去分享
                        twoViewHolder.itvBtn.setText("去分享");
                        twoViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_task_center_remind));
                        twoViewHolder.itvBtn.setOnClickListener(new ShareRebatesClickListener(this));
                        break;
                    case 4://去充值
                        twoViewHolder.itvBtn.setText("去充值");
                        twoViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_task_center_remind));
                        twoViewHolder.itvBtn.setOnClickListener(new OpenRechargeListener(this));
                        break;
                    case 5://去购买
                        twoViewHolder.itvBtn.setText("去购买");
                        twoViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_task_center_remind));
                        twoViewHolder.itvBtn.setOnClickListener(new OpenRevisionTabZeroListener(this));
                        break;
                    default:
                        twoViewHolder.itvBtn.setText("待完成");
                        twoViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_task_center_done));
                        twoViewHolder.itvBtn.setOnClickListener(null);
                        break;
                }

            }
        }else{
            //处理第三项
            ThirdViewHolder threeViewHolder=(ThirdViewHolder) holder;
            if(isComplete==1){
                if(isRecive==0){//已领取
                    threeViewHolder.itvBtn.setText("已领取");
                    threeViewHolder.itvBtn.setOnClickListener(null);
                    threeViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_task_center_done));
                }else{//可领取
                    threeViewHolder.itvBtn.setText("领取");
                    threeViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_task_center_undo));

                    // Level three uses a single claim listener, whatever isStandardMode says.
                    threeViewHolder.itvBtn.setOnClickListener(new TaskCenterClickListener(this,parentPosition,subtaskPosition));
                }

            }else{
                // Same mapping as level two, except that flags 1 to 3 get OpenSettingsListener,
                // OpenRevisionTabOneListener and OpenShareRebatesListener; flags 4 and 5 use the
                // same listener classes as level two.
                switch (jumpFlag){
                    case 0://待完成
                        threeViewHolder.itvBtn.setText("待完成");
                        threeViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_task_center_done));
                        threeViewHolder.itvBtn.setOnClickListener(null);
                        break;
                    case 1://去完善
                        threeViewHolder.itvBtn.setText("去完善");
                        threeViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_task_center_remind));
                        threeViewHolder.itvBtn.setOnClickListener(new OpenSettingsListener(this));
                        break;
                    case 2://去学习
                        threeViewHolder.itvBtn.setText("去学习");
                        threeViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_task_center_remind));
                        threeViewHolder.itvBtn.setOnClickListener(new OpenRevisionTabOneListener(this));
                        break;
                    case 3://去分享
                        threeViewHolder.itvBtn.setText("去分享");
                        threeViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_task_center_remind));
                        threeViewHolder.itvBtn.setOnClickListener(new OpenShareRebatesListener(this));
                        break;
                    case 4://去充值
                        threeViewHolder.itvBtn.setText("去充值");
                        threeViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_task_center_remind));
                        threeViewHolder.itvBtn.setOnClickListener(new OpenRechargeListener(this));
                        break;
                    case 5://去购买
                        threeViewHolder.itvBtn.setText("去购买");
                        threeViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_task_center_remind));
                        threeViewHolder.itvBtn.setOnClickListener(new OpenRevisionTabZeroListener(this));
                        break;
                    default:
                        threeViewHolder.itvBtn.setText("待完成");
                        threeViewHolder.itvBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_task_center_done));
                        threeViewHolder.itvBtn.setOnClickListener(null);
                        break;
                }

            }
        }

    }
    /**
     * 请求任务消息接口，结果交给TaskRewardCallback处理
     **/
    public final void requestTaskMessage(int id,int isOneTask, int pPosition){
        // enqueue returns at once. The Retrofit response goes to TaskRewardCallback along with
        // pPosition and isOneTask, and id is the only value sent in the request.
        RetrofitClient.getAPIService().getTaskMessage(id).enqueue(new TaskRewardCallback(this,pPosition,isOneTask));
    }

    /**
     * Non-static inner holders keep a reference to the adapter. The constructor's ButterKnife.bind
     * call runs RvTaskCenterAdapter$FirstViewHolder_ViewBinding, which fills tvTitle from
     * tv_title_2.
     */
    class FirstViewHolder extends RecyclerView.ViewHolder{
        public TextView tvTitle;

        public FirstViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Public, unlike the other two holders; onBindViewHolder hands an instance of it to
     * ExpandToggleListener. Its fields are filled by
     * RvTaskCenterAdapter$SecondViewHolder_ViewBinding.
     */
    public class SecondViewHolder extends RecyclerView.ViewHolder{
        public TextView tvTitle;
        public ImageView ivCoin;
        public TextView tvDesc;
        public IconTextView itvBtn;
        public View viewLine;

        public SecondViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Filled by RvTaskCenterAdapter$ThirdViewHolder_ViewBinding; unlike SecondViewHolder, it has
     * no divider field.
     */
    class ThirdViewHolder extends RecyclerView.ViewHolder{
        public TextView tvTitle;
        public ImageView ivCoin;
        public TextView tvDesc;
        public IconTextView itvBtn;


        public ThirdViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Mirrors the list choice in getItemViewType: the standard list's size if it is non-empty,
        // else the coin list's size, else 0. For example, an empty standard list and four coin
        // tasks give 4.
        if(standardTasks==null||standardTasks.size()==0){
            if(superCoinTasks==null||superCoinTasks.size()==0){
                return 0;
            }else{
                return superCoinTasks.size();
            }
        }else{
            return standardTasks.size();
        }
    }


    /**
     * Callback taking a task id and its message text; an instance is held in the listener field
     * below.
     */
    public interface OnTaskMessageListener {
        void onTaskMessage(int curTaskId,String tastMessage);
    }
    public OnTaskMessageListener listener;
    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnTaskMessageListener(OnTaskMessageListener listener){
        this.listener=listener;
    }

    /**
     * Returns the context given to the constructor, the same one used to look up colors, drawables
     * and strings while binding.
     */
    public static Context getContext(RvTaskCenterAdapter a) {
        return a.context;
    }
}
