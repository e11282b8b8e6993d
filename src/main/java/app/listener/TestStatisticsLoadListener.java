/*
 * On click, sends every http or https study URL to the fragment's urlHandler, reading the study
 * data from the cache under INDEX_DATA_SUBJECTS_STUDYS when it is there. On a cache miss it shows
 * the loading view and requests the data. StudyListCallback then handles the same URLs from the
 * response.
 */
package app.listener;

import android.net.Uri;
import android.view.View;

import com.valrira.hpcalligraphy.fragment.TestStaticticsFragment;
import com.obvimex.libhttp.model.IndexSubjectStudyData;

import java.util.List;

import cache.CacheManager;

public class TestStatisticsLoadListener implements View.OnClickListener {
    public final TestStaticticsFragment fragment;

    public TestStatisticsLoadListener(TestStaticticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The cached object is cast to IndexSubjectStudyData, so any other type stored under this
        // key throws ClassCastException.
        IndexSubjectStudyData indexSubjectStudyData = (IndexSubjectStudyData) CacheManager.getInstance(fragment.context)
                .getObject("INDEX_DATA_SUBJECTS_STUDYS");
        if (indexSubjectStudyData != null) {
            List<IndexSubjectStudyData.StudyBean> studys = indexSubjectStudyData.getStudy();
            for (IndexSubjectStudyData.StudyBean study : studys) {
                String url = study.getUrl();
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                // URLs without a scheme, and any scheme other than http or https, are skipped; the
                // match ignores case.
                if (scheme != null && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                    fragment.urlHandler.handle(fragment.context, url);
                }
            }
        } else {
            fragment.showLoading("");
            // The request runs asynchronously, so the loading view stays up until
            // StudyListCallback hides it.
            fragment.apiService.getIndexSubjectStudyData().enqueue(new StudyListCallback(this));
        }
    }
}
