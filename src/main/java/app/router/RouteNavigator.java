/*
 * Declares navigation calls as annotated interface methods. RouteTarget names the activity to
 * open, and each ParamName gives the key under which that argument is passed. No body is written
 * here, and Router obtains a working instance from NavigatorFactory.create.
 */
package app.router;

import annotation.ParamName;
import annotation.RouteCode;
import annotation.RouteTarget;

import android.content.Context;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

public interface RouteNavigator {

    /**
     * Passes both string ids to the video detail screen under the keys cid and vid.
     */
    @RouteTarget(VideoDetailActivity.class)
    void openVideoDetail(Context context, @ParamName("cid") String cid, @ParamName("vid") String vid);

    /**
     * Four methods open WebDisActivity, each passing a different set of named parameters.
     */
    @RouteTarget(WebDisActivity.class)
    void openWebWithShare(Context context, @ParamName("jump_url") String jumpUrl,
                    @ParamName("title") String title,
                    @ParamName("description") String description,
                    @ParamName("image_url") String imageUrl,
                    @ParamName("jump_type") String jumpType);

    /**
     * Passes the URL along with a boolean under the key jump_to_view.
     */
    @RouteTarget(WebDisActivity.class)
    void openWebWithViewFlag(Context context, @ParamName("jump_url") String jumpUrl,@ParamName("jump_to_view") boolean jumpToView);

    @RouteTarget(WebDisActivity.class)
    void openWeb(Context context, @ParamName("jump_url") String jumpUrl);

    /**
     * Declares the same target and parameter key as openWeb.
     */
    @RouteTarget(WebDisActivity.class)
    void openUrl(Context context, @ParamName("jump_url") String jumpUrl);

    /**
     * This is the only method that also carries a RouteCode, with the value 703, and it passes an
     * int vid rather than a string.
     */
    @RouteCode(703)
    @RouteTarget(ExerciseOnlineActivity.class)
    void openExercise(Context context, @ParamName("vid") int vid, @ParamName("from") String from);

}
