/*
 * Marker type adding nothing beyond EsxiClusterMembershipParam's inherited members.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface AddHostsToClusterParam extends EsxiClusterMembershipParam {
}
