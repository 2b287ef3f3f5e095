/*
 * Decides which domains may have their cache refreshed and holds a pause flag; both take effect
 * only while batch control is enabled. setBatchControl sets everything at once, and the scope and
 * flags can then be changed one at a time. The two flags are atomic. The scope list is replaced as
 * a whole rather than changed in place.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.CacheBatchControl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

public class CacheBatchControlImpl implements CacheBatchControl {

    /**
     * An empty list means no domain restriction.
     */
    private List<String> domainBatchList;

    private AtomicBoolean batchControlEnabled = new AtomicBoolean(false);
    private AtomicBoolean  paused = new AtomicBoolean(false);

    public CacheBatchControlImpl() {
        domainBatchList = new ArrayList<>();
    }

    /**
     * Initial setting of the batch control.
     * The scope can be changed later via setDomainScope().
     */
    @Override
    public void setBatchControl(boolean isBatchControl, List<String> domainBatchList,  boolean isPauseRequested, boolean isResumeRequested) {
        // When isBatchControl is false, only the enabled flag changes. The previous scope and
        // pause state stay and take effect again if control is re-enabled. Pause wins when both
        // pause and resume are requested.
        enableBatchControl(isBatchControl);
        if (isBatchControl) {
            setDomainScope(domainBatchList);
            if (isPauseRequested) {
                pause();
            } else if (isResumeRequested) {
                resume();
            }
        }
    }

    @Override
    public boolean setDomainScope(List<String> domainScope) {
        // A null or empty scope becomes a new empty list, which lets every domain through. A
        // non-empty scope is copied, so later changes to the caller's list have no effect. The
        // method always returns true.
        if (CollectionUtils.size(domainScope) == 0) {
            this.domainBatchList = new ArrayList<>();
        } else {
            this.domainBatchList = domainScope.stream().collect(Collectors.toList());
        }
        return true;
    }


    public boolean cacheRefreshAllowedByBatchControl(String domainId) {
        if (! batchControlEnabled.get()) {
            return true;
        }
        // Example with control enabled and scope [d1]: d1 is allowed and d2 is not. With an empty
        // scope, both are allowed.
        if (CollectionUtils.size(domainBatchList) == 0) {
            return true;
        }
        if (domainBatchList.contains(domainId)) {
            return true;
        }
        return false;
    }


    @Override
    public void enableBatchControl(boolean enabled) {
        this.batchControlEnabled.set(enabled);
    }

    @Override
    public void pause() {
        // A pause requested while control is disabled is ignored.
        if (batchControlEnabled.get()) {
            this.paused.set(true);
        }
    }

    @Override
    public boolean paused() {
        // A pause set earlier shows again once control is re-enabled, because disabling does not
        // clear the flag.
        if (batchControlEnabled.get()) {
            return this.paused.get();
        }
        return false;
    }

    @Override
    public void resume() {
        // Clears the flag whether or not control is enabled.
        this.paused.set(false);
    }

}
