package dallador.android.library.concurrent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds back runnables while any key is locked and runs them once the last key is unlocked.
 * Main thread use only.
 */
public class EventLocker {
    private final Set<String> mLockedKeys = new HashSet<>();
    private final List<Runnable> mPending = new ArrayList<>();

    /**
     * The given keys start locked.
     */
    public EventLocker(String... keys) {
        mLockedKeys.addAll(Arrays.asList(keys));
    }

    public void lock(String key) {
        mLockedKeys.add(key);
    }

    public void unlock(String key) {
        mLockedKeys.remove(key);
        if (mLockedKeys.isEmpty() && !mPending.isEmpty()) {
            List<Runnable> pending = new ArrayList<>(mPending);
            mPending.clear();
            for (Runnable runnable : pending) {
                runnable.run();
            }
        }
    }

    /**
     * Runs the runnable now if no key is locked, otherwise when the last key is unlocked.
     */
    public void run(Runnable runnable) {
        if (mLockedKeys.isEmpty()) {
            runnable.run();
        } else {
            mPending.add(runnable);
        }
    }
}
