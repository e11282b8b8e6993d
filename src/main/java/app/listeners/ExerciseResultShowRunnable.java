package app.listeners;

import app.util.JsStringEscaper;
import com.valrira.hpcalligraphy.activity.ReExerciseActivity2;

public class ExerciseResultShowRunnable implements Runnable {
    public final ReExerciseActivity2.WebBridge host;
    public final String result;
    public ExerciseResultShowRunnable(ReExerciseActivity2.WebBridge host,String result){
       this.host=host;
       this.result=result;
    }
        @Override
        public void run() {
            // Calls the page's showResult function, passing the result as a single-quoted string,
            // escaped so quotes, backslashes and line breaks in it stay inside the string.
            ReExerciseActivity2.getWebView(host.activity).loadUrl("javascript: showResult(" + "'" + JsStringEscaper.escape(result, true) + "'" + ")");
        }
}
