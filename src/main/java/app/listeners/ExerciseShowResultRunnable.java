/*
 * Posted as a task that reveals the answer for the current exercise through the page's script
 * bridge.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.ExerciseSingleActivity;

/**
 * Calls showResult on the JS bridge with the question's answer
 */
public class ExerciseShowResultRunnable implements Runnable {
    private final ExerciseAnswerListener owner;

    public ExerciseShowResultRunnable(ExerciseAnswerListener owner) { this.owner = owner; }

    @Override
    public void run() {
        // The bridge and question are read when run executes, not when the task is built, so the
        // answer shown belongs to whatever question is current at that moment.
        ExerciseSingleActivity.getJsBridge(owner.activity)
                .showResult(ExerciseSingleActivity.getQuestion(owner.activity).getAnswer());
    }
}
