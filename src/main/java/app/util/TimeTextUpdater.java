/*
 * Runnable that ElapsedTimer.updateUI posts to the UI thread. It formats the owner's elapsed
 * milliseconds as a Date with the owner's pattern and writes the result to the owner's TextView.
 */
package app.util;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeTextUpdater implements Runnable {

   public final ElapsedTimer owner;

   public TimeTextUpdater(ElapsedTimer owner) {
       this.owner = owner;
   }

   @Override
   public void run() {
       SimpleDateFormat format = ElapsedTimer.getFormat(owner);
       Date elapsedDate = new Date(ElapsedTimer.getElapsed(owner));
       TextView tv = ElapsedTimer.getDisplay(owner);
       // The text is cut to the pattern's length, so mm:ss and 65000 ms give 01:05. subSequence
       // throws if the formatted text is shorter than the pattern.
       String s=format.format(elapsedDate).subSequence(0, ElapsedTimer.getPatternLength(owner)).toString();
       tv.setText(s);
   }
}
