/*
 * Keeps the last recorded directory state in a static field shared by all callers in the JVM, and
 * maps numeric states to names.
 */
package com.vmware.vcenter.topology.impl.vmdirstatechecker;

public class VmdirState {

    /**
     * -1 means nothing has been recorded yet; setCurrentState overwrites this field, so the value
     * stored now becomes the previous state for the next check.
     */
    private static int PREVIOUS_STATE   = -1;
    private static int READONLY_STATE   = 2;
    private static int NORMAL_STATE     = 3;

    /**
     * Indexed by state number, for example 2 gives VMDIRD_STATE_READ_ONLY and 3 gives
     * VMDIRD_STATE_NORMAL.
     */
    private final static String[] VMdirStateArray = new String[] {
        "VMDIRD_STATE_UNDEFINED",
        "VMDIRD_STATE_STARTUP",
        "VMDIRD_STATE_READ_ONLY",
        "VMDIRD_STATE_NORMAL",
        "VMDIRD_STATE_SHUTDOWN",
        "VMDIRD_STATE_FAILURE",
        "VMDIRD_STATE_READ_ONLY_DEMOTE",
        "VMDIRD_STATE_RESTORE",
        "VMDIRD_STATE_STANDALONE"
    }; 

    public static int getPreviousState() {
        return PREVIOUS_STATE;
    }

    public static void setCurrentState(int currentState) {
        PREVIOUS_STATE = currentState;
    }

    public static boolean checkIfVmdirInReadonlyMode(int currentState) {
        return (currentState == READONLY_STATE);
    }

    public static boolean checkIfVmdirInNormalMode(int currentState) {
        return (currentState == NORMAL_STATE);
    }

    public static String getVmdirStateName(int state) {
        // Any state below 0 or above 8, including -1, throws ArrayIndexOutOfBoundsException.
        return VMdirStateArray[state];
    }
}
