/*
 * Runnable that runs one LogCleaner's cleanup on whichever thread executes it, so
 * LogCleaner.startAsync can hand it to a new Thread. Any Exception from the cleanup goes to
 * LogWriter instead of escaping the thread.
 */
package app.log;

public final class CleanupTask implements Runnable {

    public final LogCleaner cleaner;

    public CleanupTask(LogCleaner logCleaner) {
        this.cleaner = logCleaner;
    }

    @Override
    public final void run() {
        try {
            LogCleaner.runCleanup(cleaner);
        } catch (Exception e) {
            // The JSONException declared by runCleanup also lands here, so a failed cleanup leaves
            // only a stack-trace line in the configured log file.
            LogWriter.logThrowable(e);
        }
    }
}
