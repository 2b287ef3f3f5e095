/*
 * Wraps a mutable list of known-host entries. The no-argument constructor starts with an empty
 * list, and toString prints the list.
 */
package com.vmware.evo.sddc.appliance.utilities.model;

import java.util.ArrayList;
import java.util.List;

public class SshKnownHostsConfig {

    private List<SshKnownHostEntry> knownHosts;

    public SshKnownHostsConfig() {
        this.knownHosts = new ArrayList<>();
    }

    /**
     * Stores the given list itself, so addKnownHost changes the caller's list. A null list makes
     * addKnownHost and toString throw NullPointerException.
     */
    public SshKnownHostsConfig(List<SshKnownHostEntry> knownHosts) {
        this.knownHosts = knownHosts;
    }

    public void addKnownHost(SshKnownHostEntry knownHost) {
        knownHosts.add(knownHost);
    }

    public List<SshKnownHostEntry> getKnownHosts() {
        return knownHosts;
    }

    public void setKnownHosts(List<SshKnownHostEntry> knownHosts) {
        this.knownHosts = knownHosts;
    }

    @Override
    public String toString() {
        return knownHosts.toString();
    }
}
