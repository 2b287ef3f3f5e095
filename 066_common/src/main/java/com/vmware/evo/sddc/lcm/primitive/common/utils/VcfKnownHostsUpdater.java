/*
 * Contract for refreshing the stored SSH known-host keys of one host name, reporting the outcome
 * as a boolean.
 */
package com.vmware.evo.sddc.lcm.primitive.common.utils;

public interface VcfKnownHostsUpdater {
    boolean refreshKnownHostsIfNecessary(String fqdn);
}
