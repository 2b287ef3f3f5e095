/*
 * Carries a shutdown delay in seconds; any long, including zero or negative, is stored as given.
 */
package com.vmware.evo.sddc.lcm.events;

public class ShutdownRequestEvent {

    private long delayInSeconds;

    public ShutdownRequestEvent(long delayInSeconds) {
        this.delayInSeconds = delayInSeconds;
    }

    public long getDelayInSeconds() {
        return delayInSeconds;
    }
}
