/*
 * Handles the class-code query result for the mine fragment. Errors show the server message as a
 * toast. A reply with more than one class fills the fragment's class list with key/name maps,
 * closes the code dialog and opens a list dialog to choose from. Any other reply is treated as a
 * joined class.
 */
package app.listener;

import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ClassInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MineClassListCallback extends HttpCallback<BaseResponse<List<ClassInfoBean>>> {
    public final MineFragment fragment;

    public MineClassListCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<ClassInfoBean>>> call, BaseResponse<List<ClassInfoBean>> response) {
        List<ClassInfoBean> beans = response.getData();
        // Only a size above 1 takes the list path; null and empty data also fall into the joined
        // branch below, not just a single item.
        if (beans != null && beans.size() > 1) {
            //class list
            MineFragment.setClassList(fragment, new ArrayList<Map<String, String>>());
            for (ClassInfoBean bean : beans) {
                Map<String, String> map = new HashMap();
                map.put("key", bean.getKey());
                map.put("name", bean.getName());
                MineFragment.getClassList(fragment).add(map);
            }
            MineFragment.getClassCodeDialog(fragment).dismiss();
            MineFragment.invokeShowListDialog(fragment);
        } else {
            Toast.makeText(fragment.context, "成功加入班级", Toast.LENGTH_SHORT).show();
            // Example: a list of size 1 arrives here, shows the joined toast and sets the class
            // state 1.
            MineFragment.setClassState(fragment, 1);
            MineFragment.getClassCodeDialog(fragment).dismiss();
        }
    }
}
