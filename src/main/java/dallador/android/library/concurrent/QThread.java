package dallador.android.library.concurrent;

/**
 * An item of a ThreadQueue: run(params) runs on the queue's worker thread through execute, then
 * onCompleted(result) runs on the main thread when the queue posts the item.
 */
public abstract class QThread<Params, Result> implements Runnable {
    private final Params[] mParams;
    private Result mResult;

    @SafeVarargs
    public QThread(Params... params) {
        mParams = params;
    }

    void execute() {
        mResult = run(mParams);
    }

    @Override
    public void run() {
        onCompleted(mResult);
    }

    @SuppressWarnings("unchecked")
    protected abstract Result run(Params... params);

    protected void onCompleted(Result result) {
    }
}
