/*
 * On click, opens the fragment's study links. Cached data under INDEX_DATA_SUBJECTS_STUDYS is used
 * directly when present. Otherwise a loading message shows, the data is requested, and
 * VideoStatisticsStudyCallback opens the links once the data arrives. Either path opens only http
 * and https URLs.
 */
package app.listener;

import android.net.Uri;
import android.view.View;

import com.valrira.hpcalligraphy.fragment.VideoStaticticsFragment;
import com.obvimex.libhttp.model.IndexSubjectStudyData;

import java.util.List;

import cache.CacheManager;

/**
 * Load the study related websites.
 */
public class VideoStatisticsStudyLoadListener implements View.OnClickListener {
    public final VideoStaticticsFragment fragment;

    public VideoStatisticsStudyLoadListener(VideoStaticticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        IndexSubjectStudyData cachedData = (IndexSubjectStudyData) CacheManager.getInstance(fragment.context).getObject("INDEX_DATA_SUBJECTS_STUDYS");
        // Only a cache miss goes to the network; neither this listener nor its callback writes the
        // reply into the cache.
        if (cachedData != null) {
            List<IndexSubjectStudyData.StudyBean> studyBeans = cachedData.getStudy();
            for (IndexSubjectStudyData.StudyBean bean : studyBeans) {
                String url = bean.getUrl();
                String scheme = Uri.parse(url).getScheme();
                if (scheme != null && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                    fragment.linkOpener.open(fragment.context, url);
                }
            }
        } else {
            fragment.showLoading("正在加载中...");
            // The callback reaches the fragment through this listener's fragment field, so loading
            // is dismissed there on both outcomes.
            fragment.apiService.getIndexSubjectStudyData().enqueue(new VideoStatisticsStudyCallback(this));
        }
    }
}
