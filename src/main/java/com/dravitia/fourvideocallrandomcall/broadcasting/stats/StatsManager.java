package com.dravitia.fourvideocallrandomcall.broadcasting.stats;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.agora.rtc.Constants;

/**
 * Keeps the figures of each stream on screen, by user id (0 is the local user). The video grid
 * adds and removes a stream's entry with its tile; the screens fill them from engine callbacks
 * while stats are enabled.
 */
public class StatsManager {

    /**
     * Concurrent because tiles add and remove entries on the UI thread while engine callbacks read
     * them on the engine's thread.
     */
    private final Map<Integer, BaseStreamStats> stats = new ConcurrentHashMap<>();
    private boolean enabled;

    public void addUserStats(int uid, boolean isLocal) {
        // An existing entry is kept. Adding the same uid twice keeps its figures and its local or
        // remote type.
        if (!stats.containsKey(uid)) {
            stats.put(uid, isLocal ? new LocalCallStats() : new RemoteStreamStats());
        }
    }

    public void removeUserStats(int uid) {
        stats.remove(uid);
    }

    /** The stream's figures, or null for a user without a tile. */
    public BaseStreamStats getStats(int uid) {
        return stats.get(uid);
    }

    public void enableStats(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Drops every entry, the local one included. Tiles added afterwards get fresh entries.
     */
    public void clear() {
        stats.clear();
    }

    /** The short label of an engine network quality value. */
    public String qualityToString(int quality) {
        // Any value not listed below, such as the engine's unknown quality, maps to "Unk".
        switch (quality) {
            case Constants.QUALITY_EXCELLENT:
                return "Exc";
            case Constants.QUALITY_GOOD:
                return "Good";
            case Constants.QUALITY_POOR:
                return "Poor";
            case Constants.QUALITY_BAD:
                return "Bad";
            case Constants.QUALITY_VBAD:
                return "VBad";
            case Constants.QUALITY_DOWN:
                return "Down";
            default:
                return "Unk";
        }
    }
}
