/*
 * Value holder built through Lombok's builder; its generated getters implement
 * ConfigureHaIsolationAddressParam, so each field name must match the interface getter it backs.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;
import java.util.Set;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class ConfigureHaIsolationAddressOptionsParamImpl implements ConfigureHaIsolationAddressParam {
   Set<String> clusterHaIPv4IsolationAddress;
   Set<String> clusterHaIPv6IsolationAddress;
   String clusterName;
   String clusterSourceId;
   String vcIpOrFqdn;
   String vcUsername;
   String vcPassword;
   /**
    * If the builder leaves these two lists unset, they are null rather than the interface's
    * empty-list defaults.
    */
   List<String> networkIdsInCluster;
   List<String> networkIds;
   String executionID;
   String clusterID;
   Boolean ipv6Enabled;
}
