// Stand-in for Firebase Messaging's RemoteMessage: a plain data payload; no message service is
// reached here, so whoever runs the service (a test) builds one and delivers it.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> data;

    /** Copies the payload; null gives an empty one. */
    public RemoteMessage(Map<String, String> data) {
        this.data = data == null
                ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(data));
    }

    /** The payload, read-only. */
    public Map<String, String> getData() {
        return data;
    }
}
