/*
 * Turns the super-coin task list into a two-level list. Every task is set to level 2 and counted
 * when its complete flag equals 1. A level-1 header showing the completed and total counts is then
 * inserted at index 0, and the list goes to the task adapter with a null credit list. Each step
 * reads the list back from the fragment after it is stored. Null or empty data leaves the adapter
 * unchanged, and the loading overlay is hidden in every case.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.NewTashFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SuperCoinTaskBean;

import java.util.List;

import retrofit2.Call;

public class SuperCoinTaskCallback extends HttpCallback<BaseResponse<List<SuperCoinTaskBean>>> {

    public final NewTashFragment fragment;

    public SuperCoinTaskCallback(NewTashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<SuperCoinTaskBean>>> call, BaseResponse<List<SuperCoinTaskBean>> response) {
        NewTashFragment.setSuperCoinTasks(fragment,response.getData());

        if (NewTashFragment.getSuperCoinTasks(fragment) != null && NewTashFragment.getSuperCoinTasks(fragment).size() != 0) {
            int comCount=0;
            for (int i = 0; i < NewTashFragment.getSuperCoinTasks(fragment).size(); i++) {

                NewTashFragment.getSuperCoinTasks(fragment).get(i).setLevel(2);//二级
                if(NewTashFragment.getSuperCoinTasks(fragment).get(i).getComplete()==1){
                    comCount++;
                }

            }

            SuperCoinTaskBean headerBean = new SuperCoinTaskBean();
            headerBean.setLevel(1);//一级
            // The total is taken before the header is inserted, so it counts tasks only. Example:
            // 5 tasks with 2 complete gives "呐样币任务(2/5)", and the list then holds 6 entries.
            headerBean.setTitle("呐样币任务("+comCount+"/"+ NewTashFragment.getSuperCoinTasks(fragment).size()+")");

            NewTashFragment.getSuperCoinTasks(fragment).add(0, headerBean);

            NewTashFragment.getTaskAdapter(fragment).setTasks(null, NewTashFragment.getSuperCoinTasks(fragment));
        }

        fragment.flLoadding.setVisibility(View.GONE);

    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show();
        fragment.flLoadding.setVisibility(View.GONE);
    }
}
