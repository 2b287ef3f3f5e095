/*
 * Carries one DC node's replication state: availability flags, USN counters and a map from each
 * partner node to the USN processed from it. ReplCache walks that map every update cycle to shift
 * each partner's previous and current consumed USN.
 */
package com.vmware.vcenter.topology.impl;

import java.util.HashMap;
import java.util.Map;

public class ReplState {
    private String node;
    private boolean nodeAvailable;
    private boolean statusAvailable;

    private long maxLocalUsn;
    private Map<String, Long> partnersProcessedUsn;

    private long maxConsumableUsn;

    /**
     * The partner map starts empty rather than null, so ReplCache can iterate it before any setter
     * runs; the flags start false and the USNs start at 0.
     */
    public ReplState(String dcNode) {
        this.node = dcNode;
        this.partnersProcessedUsn = new HashMap<String, Long>();
    }

    public String getNode() {
        return node;
    }

    public boolean isNodeAvailable() {
        return nodeAvailable;
    }

    public void setNodeAvailable(boolean nodeAvailable) {
        this.nodeAvailable = nodeAvailable;
    }

    public boolean isStatusAvailable() {
        return statusAvailable;
    }

    public void setStatusAvailable(boolean statusAvailable) {
        this.statusAvailable = statusAvailable;
    }

    public long getMaxLocalUsn() {
        return maxLocalUsn;
    }

    public void setMaxLocalUsn(long maxLocalUsn) {
        this.maxLocalUsn = maxLocalUsn;
    }

    public Map<String, Long> getPartnersProcessedUsn() {
        return partnersProcessedUsn;
    }

    public void setPartnersProcessedUsn(Map<String, Long> partnersProcessedUsn) {
        this.partnersProcessedUsn = partnersProcessedUsn;
    }

    public long getMaxConsumableUsn() {
        return maxConsumableUsn;
    }

    public void setMaxConsumableUsn(long maxConsumableUsn) {
        this.maxConsumableUsn = maxConsumableUsn;
    }

}
