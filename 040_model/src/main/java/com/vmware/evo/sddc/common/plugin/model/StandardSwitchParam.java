/*
 * Marker subtype adding no methods to ValidateHostNetworkConnectivityParam; it is told apart by
 * type only.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface StandardSwitchParam extends ValidateHostNetworkConnectivityParam {
}
