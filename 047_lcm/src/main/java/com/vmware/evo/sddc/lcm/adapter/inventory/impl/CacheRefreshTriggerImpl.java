/*
 * Gates LCM cache refreshes on a trigger that a long poll sets. A refresh is refused only when
 * trigger polling is configured, the poll is enabled and no trigger is set; in every other state
 * isRefreshAllowed returns true. The trigger stays set until clearRefreshTrigger is called, so
 * every refresh check in between is allowed.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.CacheRefreshTrigger;

import java.util.concurrent.atomic.AtomicBoolean;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CacheRefreshTriggerImpl implements CacheRefreshTrigger {

    /**
     * A plain boolean, not atomic like the other two flags. Nothing in this class resets it once
     * setTriggerPoolConfigured has been called.
     */
    private boolean isLcmCacheTriggerPollConfigured;
    private AtomicBoolean isTriggerPollEnabled = new AtomicBoolean(false);
    private AtomicBoolean isRefreshTriggered = new AtomicBoolean(false);

    public CacheRefreshTriggerImpl () {
        this.isLcmCacheTriggerPollConfigured = false;
    }

    public void setTriggerPoolConfigured() {
        this.isLcmCacheTriggerPollConfigured = true;
    }

    public boolean isTriggerPoolConfigured() {
        return this.isLcmCacheTriggerPollConfigured;
    }

    /**
     * Enables the trigger poll if it is configured.
     *
     * @return false if trigger poll is not configured for the LCM cache, otherwise true
     */
    public boolean enableTriggerPoll() {
        // The poll can only be enabled after setTriggerPoolConfigured has been called.
        if (! isTriggerPoolConfigured()) {
            log.info("Trigger Poll is not configured for LCM cache");
            return false;
        }
        log.info("Enable Trigger Poll");
        isTriggerPollEnabled.set(true);
        return true;
    }

    public void disableTriggerPoll() {
        log.info("Disable Trigger Pool");
        isTriggerPollEnabled.set(false);
    }

    @Override
    public void setRefreshTrigger() {
        log.info("Enable Refresh Trigger");
        isRefreshTriggered.set(true);
    }

    @Override
    public void clearRefreshTrigger() {
        log.info("Disable Refresh Trigger");
        isRefreshTriggered.set(false);
    }

    @Override
    public boolean isRefreshAllowed() {
        // The checks run in order: not configured, then not enabled, then trigger set. The first
        // one that applies allows the refresh.
        if (! isTriggerPoolConfigured()) {
            log.info("No refresh trigger needed: trigger Poll is not configured for LCM cache, allow cache refresh");
            return true;
        }
        if (! isTriggerPollEnabled.get()) {
            log.info("Trigger Poll is not configured for LCM cache, allow cache refresh");
            return true;
        }
        if (isRefreshTriggered.get()) {
            log.info("refresh trigger is set: allow cache refresh");
            return true;
        }
        log.info("refresh trigger is not set: skip cache refresh");
        return false;
    }

    @Override
    public synchronized void longPoll() {
        log.info("longPoll: set cache refresh trigger");
        setRefreshTrigger();
    }

}
