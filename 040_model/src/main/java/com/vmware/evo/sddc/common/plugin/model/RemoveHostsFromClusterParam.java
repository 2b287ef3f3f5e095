/*
 * Declares no members of its own, only giving the cluster membership parameters a distinct type.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface RemoveHostsFromClusterParam extends EsxiClusterMembershipParam {
}
