/*
 * Each event becomes one info line, "id label", under the tag EventTracker.
 */
package app.stats;

import android.util.Log;

/**
 * Stand-in for the app's analytics service: it sends nothing and writes each event to the Android log.
 */
public class EventTracker {

    public static void onEvent(String id, String label) {
        Log.i("EventTracker", id + " " + label);
    }
}
