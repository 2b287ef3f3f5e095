package com.vmware.evo.sddc.common.client.vmware.vsan;

import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * Immutable value built through the builder; NonFinal keeps the class open to subclassing while
 * its fields stay final.
 */
@Builder
@Value
@NonFinal
public class AssociatedClusterInfo {

  String clusterName;
  String clusterMoId;
  String providerVcenter;
  AssociationType associationType;

  /**
   * Builds the lookup key for a cluster.
   * @param name: name of the vsan cluster
   * @param moId: moId of the vsan cluster
   * @return lookup key combining name and moId
   */
  public static String getLookupKey(String name, String moId) {
    // A null name or moId is rendered as "null", so getLookupKey(null, "domain-c8") gives
    // "null::domain-c8" and never throws.
    return name + "::" + moId;
  }

  /**
   * Builds the lookup key for this cluster.
   * @return lookup key combining cluster name and moId
   */
  public String getLookupKey() {
    return getLookupKey(this.clusterName, this.clusterMoId);
  }

  public enum AssociationType {
    CLIENT,
    SERVER
  }
}
