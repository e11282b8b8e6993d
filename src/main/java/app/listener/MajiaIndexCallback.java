/*
 * Each list in the fragment is emptied and refilled in place rather than replaced, then its view
 * is told to redraw. The pull refresh ends on both success and error; a null data object leaves
 * all old content, while a null sub-list leaves that list empty.
 */
package app.listener;

import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.MajiaIndexBean;
import com.valrira.hpcalligraphy.fragment.MajiaIndexFragment;
import com.valrira.hpcalligraphy.fragment.MajiaIndexSyncPagerItemFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Answer of mobile/home: fills the banner, the free and special course lists in place (the
 * adapters hold these lists) and makes one sync pager page per module.
 */
public class MajiaIndexCallback extends HttpCallback<BaseResponse<MajiaIndexBean>> {
    public final MajiaIndexFragment fragment;

    public MajiaIndexCallback(MajiaIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse<MajiaIndexBean>> call, BaseResponse<MajiaIndexBean> response) {
        // Runs before the null check, so the refresh ends even when no data arrives.
        fragment.crlRefresh.refreshComplete();
        MajiaIndexBean data = response.getData();
        if (data == null) {
            return;
        }
        List<MajiaIndexBean.AdsBean> ads = MajiaIndexFragment.getAds(fragment);
        // Clearing and refilling keeps the same list object, so the adapter that holds it sees the
        // new items.
        ads.clear();
        if (data.getAds() != null) {
            ads.addAll(data.getAds());
        }
        fragment.cbFragmentMyIndex.notifyDataSetChanged();

        List<MajiaIndexBean.FreesBean> frees = MajiaIndexFragment.getFreeCourses(fragment);
        frees.clear();
        if (data.getFrees() != null) {
            frees.addAll(data.getFrees());
        }
        MajiaIndexFragment.getFreeAdapter(fragment).setData(frees);

        List<MajiaIndexBean.TemaisBean> specials = MajiaIndexFragment.getSpecialCourses(fragment);
        specials.clear();
        if (data.getTemais() != null) {
            specials.addAll(data.getTemais());
        }
        MajiaIndexFragment.getSpecialAdapter(fragment).setData(specials);

        List<String> titles = MajiaIndexFragment.getSyncTitles(fragment);
        titles.clear();
        // Titles and page fragments are cleared and filled together, so index i in each belongs to
        // the same module.
        MajiaIndexFragment.getSyncFragments(fragment).clear();
        if (data.getModule2() != null) {
            for (MajiaIndexBean.Module2Bean module : data.getModule2()) {
                titles.add(module.getTitle());
                // Each page gets its own copy of the chapters; a module with null chapters still
                // gets a page, with an empty list.
                ArrayList<MajiaIndexBean.Module2Bean.ChaptersBean> chapters = new ArrayList<>();
                if (module.getChapters() != null) {
                    chapters.addAll(module.getChapters());
                }
                MajiaIndexFragment.getSyncFragments(fragment).add(MajiaIndexSyncPagerItemFragment.newInstance(chapters));
            }
        }
        MajiaIndexFragment.getSyncPagerAdapter(fragment).notifyDataSetChanged();
    }

    @Override
    public void onError(int code, String msg) {
        fragment.crlRefresh.refreshComplete();
        // The server message is shown as given, and every list keeps its earlier content.
        Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show();
    }
}
