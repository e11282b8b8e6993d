/*
 * Handles the network reply for study links requested by VideoStatisticsStudyLoadListener. On
 * error it toasts the message and closes loading. On success it closes loading and opens each
 * study URL whose scheme is http or https through the fragment's link opener.
 */
package app.listener;

import android.net.Uri;
import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.IndexSubjectStudyData;

import java.util.List;

import retrofit2.Call;

public class VideoStatisticsStudyCallback extends HttpCallback<BaseResponse<IndexSubjectStudyData>> {
    public final VideoStatisticsStudyLoadListener owner;

    public VideoStatisticsStudyCallback(VideoStatisticsStudyLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(owner.fragment.context, msg, Toast.LENGTH_SHORT).show();
        owner.fragment.dismissLoading();
    }

    @Override
    public void onSuccess(Call<BaseResponse<IndexSubjectStudyData>> call, BaseResponse<IndexSubjectStudyData> response) {
        owner.fragment.dismissLoading();
        List<IndexSubjectStudyData.StudyBean> studyBeans = response.getData().getStudy();
        for (IndexSubjectStudyData.StudyBean studyBean : studyBeans) {
            String url = studyBean.getUrl();
            // Uri.parse yields a null scheme for a scheme-less URL, so those entries, along with
            // any non-web scheme, are skipped rather than opened.
            String scheme = Uri.parse(url).getScheme();
            if (scheme != null && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                owner.fragment.linkOpener.open(owner.fragment.context, url);
            }
        }
    }
}
