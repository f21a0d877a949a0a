package com.prisazo.event.play;

public class PlayServiceEvent {
    public static final String ACTION_AFTER = "after";
    public static final String ACTION_BEFORE = "before";
    public static final String ACTION_CYCLIC = "cyclic";


    public PlayServiceEvent(String cyclic) {
        mCyclic = cyclic;
    }

    private String mCyclic;

    public boolean isAfter() {
        return ACTION_AFTER.equals(mCyclic);
    }

    public boolean isBefore() {
        return ACTION_BEFORE.equals(mCyclic);
    }

    public boolean isCyclic() {
        return ACTION_CYCLIC.equals(mCyclic);
    }
}
