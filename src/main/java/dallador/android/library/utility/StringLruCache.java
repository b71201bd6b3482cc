package dallador.android.library.utility;

import android.util.LruCache;

/**
 * A thread-safe LRU cache of strings whose size is the total length of the values in chars.
 */
public class StringLruCache extends LruCache<String, String> {

    public StringLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, String value) {
        return value.length();
    }
}
