/*
 * Runs queued tasks one after another on a single new background thread. After each task finishes,
 * it posts that task to the main looper so it runs there as a Runnable. Once the queue is empty,
 * it posts the listener's onCompleted.
 */
package dallador.android.library.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ThreadQueue {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<QThread<?, ?>> qThreadList = new ArrayList<>();
    private ThreadQueueListener mListener;

    public ThreadQueue() {
    }

    public void add(QThread<?, ?> qThread) {
        qThreadList.add(qThread);
    }

    public void start() {
        new Thread() {
            @Override
            public void run() {
                while (qThreadList.size() > 0) {
                    final QThread<?, ?> qThread = qThreadList.remove(0);
                    qThread.execute();
                    // The task is posted only after execute returns, so its main-thread part runs
                    // after its background work has finished.
                    mHandler.post(qThread);
                }
                if (mListener != null) {
                    // The main handler runs posts in the order they arrive, so onCompleted runs
                    // after every posted task.
                    mHandler.post(mListener::onCompleted);
                }
            }
        }.start();
    }


    public void setListener(ThreadQueueListener mListener) {
        this.mListener = mListener;
    }

    public interface ThreadQueueListener {
        void onCompleted();
    }
}
