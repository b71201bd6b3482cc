package dallador.android.library.concurrent;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work off the main thread, then optionally a follow-up on the main looper.
 */
public class Async {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mMain;
    private boolean mDone;

    private Async() {
    }

    /**
     * Starts the runnable on a new thread. The returned object's main(Runnable) runs after it.
     */
    public static Async background(final Runnable runnable) {
        final Async async = new Async();
        new Thread() {
            @Override
            public void run() {
                runnable.run();
                async.onBackgroundDone();
            }
        }.start();
        return async;
    }

    /**
     * Posts the runnable to the main looper after delayMillis.
     */
    public static void main(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /**
     * Posts the runnable to the main looper once the background work has finished, or at once if
     * it already has.
     */
    public void main(Runnable runnable) {
        boolean done;
        synchronized (this) {
            mMain = runnable;
            done = mDone;
        }
        if (done) {
            mHandler.post(runnable);
        }
    }

    private void onBackgroundDone() {
        Runnable main;
        synchronized (this) {
            mDone = true;
            main = mMain;
        }
        if (main != null) {
            mHandler.post(main);
        }
    }
}
