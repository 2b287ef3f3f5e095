/*
 * Holds software-upgrade specs in a map, one UpgradeSpec per String key.
 */
package com.vmware.vsphere.client.h5.wcp.cluster.model;

import com.vmware.vcenter.namespace_management.software.ClustersTypes;

import java.util.Map;

/**
 * Container for generic parameter.
 */
public class MultiUpgradeSpec {
   public Map<String, ClustersTypes.UpgradeSpec> specs;
}
