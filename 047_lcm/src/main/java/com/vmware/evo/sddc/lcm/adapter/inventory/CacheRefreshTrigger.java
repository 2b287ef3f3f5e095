/*
 * Declares how to set, clear and check a refresh trigger, plus a long poll.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory;

public interface CacheRefreshTrigger {

    void setRefreshTrigger();

    void clearRefreshTrigger();

    boolean isRefreshAllowed();

    void longPoll();
}
