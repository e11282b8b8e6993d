/*
 * Completes the network path of TestStatisticsLoadListener. Once the study data arrives, it hides
 * the loading view and passes each study URL with an http or https scheme to the fragment's
 * urlHandler. On failure it shows the error message and hides the loading view.
 */
package app.listener;

import android.net.Uri;
import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.IndexSubjectStudyData;

import java.util.List;

import retrofit2.Call;

public class StudyListCallback extends HttpCallback<BaseResponse<IndexSubjectStudyData>> {
    public final TestStatisticsLoadListener owner;

    public StudyListCallback(TestStatisticsLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(owner.fragment.context, msg, Toast.LENGTH_SHORT).show();
        owner.fragment.hideLoading();
    }

    @Override
    public void onSuccess(Call<BaseResponse<IndexSubjectStudyData>> call,
                          BaseResponse<IndexSubjectStudyData> indexSubjectStudyDataBaseResponse) {
        // Loading is hidden before the loop, so it is already closed if a URL handler throws.
        owner.fragment.hideLoading();
        List<IndexSubjectStudyData.StudyBean> studys = indexSubjectStudyDataBaseResponse.getData().getStudy();
        for (IndexSubjectStudyData.StudyBean study : studys) {
            String url = study.getUrl();
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // getScheme returns null for a URL without a scheme, so the null check comes first;
            // the match ignores case, so HTTPS also passes.
            if (scheme != null && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                owner.fragment.urlHandler.handle(owner.fragment.context, url);
            }
        }
    }
}
