/*
 * Pairs two HmsVersion values, IBAgent and OOBAgent; the fields are public, so they can be
 * assigned directly as well as through the constructor.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

public class HmsInfoResponse {
    public HmsVersion IBAgent;
    public HmsVersion OOBAgent;

    /**
     * Leaves both fields null until they are assigned.
     */
    public HmsInfoResponse() {
    }

    public HmsInfoResponse(HmsVersion IBAgent, HmsVersion OOBAgent) {
        this.IBAgent = IBAgent;
        this.OOBAgent = OOBAgent;
    }

    public HmsVersion getIBAgent() {
        return this.IBAgent;
    }

    public HmsVersion getOOBAgent() {
        return this.OOBAgent;
    }
}
