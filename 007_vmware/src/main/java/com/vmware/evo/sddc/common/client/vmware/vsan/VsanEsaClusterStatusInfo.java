/*
 * Mutable holder of six cluster status values; Lombok's @Data generates their getters, setters,
 * equals, hashCode and toString.
 */
package com.vmware.evo.sddc.common.client.vmware.vsan;

import lombok.Data;

@Data
public class VsanEsaClusterStatusInfo {
    int numberOfHostsInUse;
    int lowestNumberOfHostsInClusterNode;
    int numberOfHostsInClusterNode;
    String pendingObject;
    boolean healthVersionInconsistent;
    boolean resourcesAvailable;
}
