/*
 * Shows either a credit-task tree or a super coin task list, chosen by the "type" argument that
 * newInstance stores. initView creates the three lists, builds the adapter over taskList and
 * superCoinTasks, and styles the loading animation. loadData then starts one request, and that
 * request's callback is handed this fragment. For credit tasks, buildCreditsTaskList flattens the
 * response into level 1 headers, level 2 sub-headers and level 3 items, copies the whole tree into
 * allTasks, and then removes the children of the three cumulative sub-headers from taskList.
 * toggleExpand only flips a row's expand flag.
 */
package com.valrira.hpcalligraphy.fragment;

import base.BaseFragment;

import app.listener.CreditsTaskCallback;
import app.listener.SuperCoinTaskCallback;
import app.listener.TaskExpandListener;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvTaskCenterAdapter;
import com.valrira.hpcalligraphy.view.LoadingView;
import com.obvimex.libhttp.model.CreditsTaskBean;
import com.obvimex.libhttp.model.StandardTaskBean;
import com.obvimex.libhttp.model.SuperCoinTaskBean;

import java.util.LinkedList;
import java.util.List;

public class NewTashFragment extends BaseFragment{
    /**
     * 1 makes loadData request credit tasks; any other value requests super coin tasks.
     */
    public int taskType = 1;// 默认查看积分任务

    /**
     * Stores taskType under "type", the key initView reads back.
     */
    public static NewTashFragment newInstance(int taskType){
        NewTashFragment newTashFragment=new NewTashFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",taskType);
        newTashFragment.setArguments(bundle);
        return newTashFragment;
    }

    public RecyclerView rvNewTask;
    public FrameLayout flLoadding;
    public LoadingView loadingView;
    //任务列表
    public List<SuperCoinTaskBean> superCoinTasks;// 赏学币任务
    /**
     * Full tree including collapsed children, filled by buildCreditsTaskList before it removes
     * anything from taskList.
     */
    public List<StandardTaskBean> allTasks;// 积分任务平铺数据列表
    /**
     * Rows given to the adapter; collapsed children are missing here but still present in
     * allTasks.
     */
    public List<StandardTaskBean> taskList;// 积分任务树状数据列表
    /**
     * Raised by toStandardTask and reset per task group, so after a build it holds only the
     * cumulative group's count.
     */
    public int completeCount;// 已完成任务数量
    public RvTaskCenterAdapter taskAdapter;
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_new_task,container,false);
    }

    @Override
    public void initView(View v) {
        // With no arguments taskType keeps 1; with arguments lacking "type", getInt yields 0,
        // which loadData treats as a super coin request.
        Bundle bundle=getArguments();
        if (bundle!=null)
        taskType=bundle.getInt("type");

        // Created before the adapter so that the adapter is constructed with these exact list
        // objects.
        superCoinTasks = new LinkedList<>();
        allTasks = new LinkedList<>();
        taskList = new LinkedList<>();

        // The sizes below are converted from dp to pixels using getActivity(), so the fragment
        // must be attached here.
        loadingView.setDuration(2000);
        // 两个小球的颜色
        loadingView.setmTwoBallColor(0xff1997eb);
        // 中间球的颜色
        loadingView.setOneBallColor(Color.WHITE);
        // 小球之间的距离
        loadingView.setDistance(DensityUtil.dpToPx(getActivity(),15));
        // 小球的最大半径
        loadingView.setMaxRadius(DensityUtil.dpToPx(getActivity(),7));
        // 小球的最小半径
        loadingView.setMinRadius(DensityUtil.dpToPx(getActivity(),3));

        // 设置适配器
        taskAdapter = new RvTaskCenterAdapter(taskList, superCoinTasks, context);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        rvNewTask.setLayoutManager(linearLayoutManager);
        rvNewTask.setAdapter(taskAdapter);
    }



    @Override
    public void loadData() {
        // Only the value 1 selects credits; 0, 2 or anything else falls to the super coin request.
        if (taskType == 1) { // 积分任务
            loadCreditsTasks();
        } else { // 赏学币任务
            loadSuperCoinTasks();
        }
    }

    /**
     * taskAdapter is created in initView, so this throws NullPointerException unless initView has
     * run first.
     */
    @Override
    public void setListener() {
        // 设置展开回调
        taskAdapter.setOnTaskMessageListener(new TaskExpandListener(this));
    }
    /**
     * Requests with the "coins" key; SuperCoinTaskCallback is given this fragment.
     */
    public final void loadSuperCoinTasks() {
        apiService.getSuperCoinTaskData("coins")
                .enqueue(new SuperCoinTaskCallback(this));
    }
    /**
     * Requests with the "credits" key; CreditsTaskCallback is given this fragment.
     */
    public final void loadCreditsTasks() {
        apiService.getCreditsTaskData("credits")
                .enqueue(new CreditsTaskCallback(this));
    }
    /**
     * 创建积分任务树状列表
     *
     * @param creditsTaskBean
     */
    public final void buildCreditsTaskList(CreditsTaskBean creditsTaskBean) {
        //新人
        List noviceTaskList = creditsTaskBean.getNovice();
        //每日
        CreditsTaskBean.DailyEntity dailyEntity = creditsTaskBean.getDaily();
        //累计
        CreditsTaskBean.CumulativeEntity cumulativeEntity = creditsTaskBean.getCumulative();

        // Expects taskList to be empty on entry: the first header goes to index 0 and every later
        // insert position is counted from the novice size alone; calling again appends a second
        // tree.
        StandardTaskBean itemBean;
        int levelOneItemIndex;// 一级分类在原始列表中的位置

        // ======== 新人任务 ========
        completeCount = 0;
        // 遍历新人任务内容并创建item插入列表
        for (int i = 0, size = noviceTaskList.size(); i < size; i++) {
            // Novice items become level 2 rows, and toStandardTask also adds completed ones to
            // completeCount.
            itemBean = toStandardTask(noviceTaskList.get(i), 2, i);// 将新人任务内容转换为StandardTask
            taskList.add(itemBean);// 将新人任务内容插入列表
        }
        // 创建新人任务总一级分类
        itemBean = new StandardTaskBean();
        itemBean.setLevel(1);
        itemBean.setId("新人任务");
        // completeCount covers only the novice items here, so 1 completed out of 2 gives "(1/2)".
        itemBean.setTitle("新人任务" + "(" + completeCount + "/" + noviceTaskList.size() + ")");// 已完成任务数量
        // 将新人任务插入到数据列表中
        taskList.add(0, itemBean);


        // ======== 每日任务 ========
        levelOneItemIndex = noviceTaskList.size() + 1;// 每日任务一级分类在数据列表中的位置
        /* 每日登录 */
        completeCount = 0;
        // Daily login items become level 3 rows and other daily items level 2; completeCount,
        // reset just above, counts both groups for the daily title.
        List dailyLoginTaskList = dailyEntity.getLogin();// 获取任务内容
        for (int i = 0, size = dailyLoginTaskList.size(); i < size; i++) {
            // 遍历每日签到任务内容转换为StandardTaskBean并插入数据列表
            itemBean = toStandardTask(dailyLoginTaskList.get(i), 3, i);
            taskList.add(itemBean);
        }

        /* 其他 */
        // 遍历其他任务内容并创建并插入数据列表
        List otherTaskList = dailyEntity.getOthers();
        for (int i = 0, size = otherTaskList.size(); i < size; i++) {
            // 将其他任务内容转换为StandardTaskBean
            itemBean = toStandardTask(otherTaskList.get(i), 2, i);
            // 将其他任务内容插入到数据列表中
            taskList.add(itemBean);
        }
        // 创建每日任务总一级分类
        itemBean = new StandardTaskBean();
        itemBean.setLevel(1);
        itemBean.setId("每日任务");
        itemBean.setTitle("每日任务" + "(" + completeCount + "/" + (dailyLoginTaskList.size() + otherTaskList.size()) + ")");
        // 将每日任务一级分类插入到数据列表中
        taskList.add(levelOneItemIndex, itemBean);
        // The daily header sits at novice size + 1, right after the novice block; the daily-login
        // sub-header goes directly after it, ahead of its login children and the other daily
        // items.
        levelOneItemIndex = levelOneItemIndex + 1;// 二级分类位置

        // 创建每日登录分类
        itemBean = new StandardTaskBean();
        itemBean.setLevel(2);
        itemBean.setTitle("每日登录");
        itemBean.setId("每日登录");
        // On a sub-header, indexFlag is its child count; this one keeps its children in taskList
        // and gets expand flag 1, while the cumulative sub-headers get 2 and are collapsed.
        itemBean.setIndexFlag(dailyLoginTaskList.size());
        itemBean.setCanExpand(true);
        itemBean.setExpandFlag(1);
        taskList.add(levelOneItemIndex, itemBean);


        // ======== 累计任务 ========
        // 获取累计任务一级分类在原始数据列表中位置
        levelOneItemIndex = levelOneItemIndex + dailyLoginTaskList.size() + otherTaskList.size() + 1;
        /* 累计登录 */
        completeCount = 0;
        // At this point levelOneItemIndex equals the list length, so the cumulative header lands
        // where these items start; e.g. 2 novice, 1 daily login and 1 other item give 7 rows and 4
        // + 1 + 1 + 1 = 7.
        List<CreditsTaskBean.NoviceEntity> cumulativeLoginTaskList = cumulativeEntity.getLogin();// 获取任务内容
        for (int i = 0, size = cumulativeLoginTaskList.size(); i < size; i++) {
            // 遍历累计登录内容转换为StandardTaskBean并插入数据列表
            itemBean = toStandardTask(cumulativeLoginTaskList.get(i), 3, i);// 将累计登录任务内容转换为StandardTask
            taskList.add(itemBean);// 将累计登录任务内容插入列表
        }
        /* 累计听课 */
        List<CreditsTaskBean.NoviceEntity> cumulativeListenTaskList = cumulativeEntity.getListen();// 获取累计听课内容
        for (int i = 0, size = cumulativeListenTaskList.size(); i < size; i++) {
            // 遍历累计听课内容转换为StandardTaskBean并插入数据列表
            itemBean = toStandardTask(cumulativeListenTaskList.get(i), 3, i);
            taskList.add(itemBean);
        }
        /* 累计做题 */
        List<CreditsTaskBean.NoviceEntity> cumulativeExerciseTaskList = cumulativeEntity.getExercise();// 获取任务内容
        for (int i = 0, size = cumulativeExerciseTaskList.size(); i < size; i++) {
            // 遍历累计做题内容转换为StandardTaskBean并插入数据列表
            itemBean = toStandardTask(cumulativeExerciseTaskList.get(i), 3, i);
            taskList.add(itemBean);
        }

        /* 累计任务 */
        // 创建累计任务一级分类
        itemBean = new StandardTaskBean();
        itemBean.setLevel(1);
        itemBean.setTitle("累计任务");
        itemBean.setId("累计任务");
        // 将累计任务一级分类插入到数据列表中
        taskList.add(levelOneItemIndex, itemBean);
        // Each cumulative sub-header is inserted just before its own children, and the index then
        // skips that child block plus the new row to reach the next block.
        levelOneItemIndex = levelOneItemIndex + 1;// 二级分类位置

        /* 累计登录 */
        itemBean = new StandardTaskBean();
        itemBean.setLevel(2);
        itemBean.setTitle("累计登录");
        itemBean.setId("累计登录");
        itemBean.setDescription("登录越多，积分越多");
        itemBean.setCanExpand(true);
        itemBean.setExpandFlag(2);
        itemBean.setIndexFlag(cumulativeLoginTaskList.size());
        // Continuing the example with 2 login, 1 listen and 1 exercise item: header at 7, login
        // sub-header at 8, listen at 11, exercise at 13, recharge at 15, 16 rows in all.
        taskList.add(levelOneItemIndex, itemBean);
        // Kept so the collapse step can find these rows with indexOf after later inserts have
        // shifted their positions.
        StandardTaskBean cumulativeLoginItem = itemBean;
        levelOneItemIndex = levelOneItemIndex + cumulativeLoginTaskList.size() + 1;// 二级分类位置
        /* 累计听课 */
        itemBean = new StandardTaskBean();
        itemBean.setLevel(2);
        itemBean.setTitle("累计听课");
        itemBean.setId("累计听课");
        itemBean.setCanExpand(true);
        itemBean.setExpandFlag(2);
        itemBean.setIndexFlag(cumulativeListenTaskList.size());
        itemBean.setDescription("听课越多，积分越多");
        taskList.add(levelOneItemIndex, itemBean);
        StandardTaskBean cumulativeListenItem = itemBean;
        levelOneItemIndex = levelOneItemIndex + cumulativeListenTaskList.size() + 1;
        /* 累计做题 */
        itemBean = new StandardTaskBean();
        itemBean.setLevel(2);
        itemBean.setTitle("累计做题");
        itemBean.setId("累计做题");
        itemBean.setDescription("做题越多，积分越多");
        itemBean.setCanExpand(true);
        itemBean.setExpandFlag(2);
        itemBean.setIndexFlag(cumulativeExerciseTaskList.size());
        taskList.add(levelOneItemIndex, itemBean);
        StandardTaskBean cumulativeExerciseItem = itemBean;
        /* 累计充值 */
        itemBean = new StandardTaskBean();
        itemBean.setLevel(2);
        // The recharge row has no children or expand flag; it takes description and jump from the
        // response and is placed after the exercise children, at the end of the list.
        itemBean.setDescription(cumulativeEntity.getRecharge().getDescription());
        itemBean.setTitle("累计充值");
        itemBean.setId("累计充值");
        itemBean.setJump(cumulativeEntity.getRecharge().getJump());
        taskList.add(levelOneItemIndex + cumulativeExerciseTaskList.size() + 1, itemBean);

        // Copied before anything is removed, so allTasks keeps the children that the collapse
        // steps drop.
        allTasks.addAll(taskList);// 保存所有任务

        // 收起累计登录
        int index = taskList.indexOf(cumulativeLoginItem);
        // Clears the indexFlag rows that follow the sub-header, i.e. its children; in the example,
        // the login sub-header at 8 with 2 children removes rows 9 and 10, which shifts the later
        // rows back.
        int count = taskList.get(index).getIndexFlag();
        taskList.subList(index + 1, index + count + 1).clear();
        // 收起累计听课
        index = taskList.indexOf(cumulativeListenItem);
        count = taskList.get(index).getIndexFlag();
        taskList.subList(index + 1, index + count + 1).clear();
        // 收起累计做题
        index = taskList.indexOf(cumulativeExerciseItem);
        count = taskList.get(index).getIndexFlag();
        taskList.subList(index + 1, index + count + 1).clear();
    }

    /**
     * Every element must be a CreditsTaskBean.NoviceEntity or the cast throws ClassCastException,
     * and get_ids must parse as an int or Integer.parseInt throws NumberFormatException.
     */
    public final StandardTaskBean toStandardTask(Object object, int level, int index) {
        StandardTaskBean standardTaskBean = new StandardTaskBean();
        CreditsTaskBean.NoviceEntity baseTaskBean = (CreditsTaskBean.NoviceEntity) object;
        standardTaskBean.setLevel(level);
        standardTaskBean.setId(baseTaskBean.getId());
        standardTaskBean.setCoins(baseTaskBean.getCoins());
        standardTaskBean.setComplete(baseTaskBean.getComplete());
        standardTaskBean.setCredits(baseTaskBean.getCredits());
        standardTaskBean.setDescription(baseTaskBean.getDescription());
        standardTaskBean.setGet_ids(Integer.parseInt(baseTaskBean.getGet_ids()));
        standardTaskBean.setJump(baseTaskBean.getJump());
        standardTaskBean.setTitle(baseTaskBean.getTitle());
        standardTaskBean.setType(baseTaskBean.getType());

        // Side effect on the shared counter, which the caller resets before each task group.
        if (baseTaskBean.getComplete() == 1) {
            completeCount += 1;
        }
        // Only level 3 rows get indexFlag, set to their position within their own group.
        if (level == 3) {
            standardTaskBean.setIndexFlag(index);
        }
        return standardTaskBean;
    }

    /**
     * 切换多级树状结构数据的展开状态
     *
     * @param position 位置
     */
    public final void toggleExpand(int position) {
        // Turns 1 into 2 and any other value into 1; it changes only the flag, not which rows
        // taskList holds.
        if (taskList.get(position).getExpandFlag() == 1) {
            taskList.get(position).setExpandFlag(2);
        } else {
            taskList.get(position).setExpandFlag(1);
        }
    }

    /**
     * Static accessors that expose a given fragment's lists and adapter to outside code.
     */
    public static List<StandardTaskBean> getAllTasks(NewTashFragment a) {
        return a.allTasks;
    }

    public static List<SuperCoinTaskBean> getSuperCoinTasks(NewTashFragment a) {
        return a.superCoinTasks;
    }

    public static RvTaskCenterAdapter getTaskAdapter(NewTashFragment a) {
        return a.taskAdapter;
    }

    public static List<StandardTaskBean> getTaskList(NewTashFragment a) {
        return a.taskList;
    }

    /**
     * Replaces the field only; the adapter was constructed with the list object created in
     * initView.
     */
    public static void setSuperCoinTasks(NewTashFragment a, List<SuperCoinTaskBean> v) {
        a.superCoinTasks = v;
    }
}
