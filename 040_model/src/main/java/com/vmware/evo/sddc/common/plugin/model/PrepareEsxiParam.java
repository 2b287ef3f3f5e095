/*
 * Read-only contract giving hosts by hostname, a datastore name, vSAN settings, an execution id
 * and a skip-failed-hosts flag.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;
import java.util.UUID;

public interface PrepareEsxiParam {
    List<HostConnectionByHostnameParam> getHostInfo();
    String getDatastoreName();
    Boolean getUseFirstHostAsPrimaryHost();
    String getVsanUUID();
    boolean isVsanDedup();
    UUID getExecutionUuid();
    boolean isSkipFailedHostsEnabled();
}
