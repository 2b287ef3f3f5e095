/*
 * Adds the VASA storage provider address to the base connectivity parameters.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface ValidateHostToVasaStorageConnectivityParam extends ValidateHostNetworkConnectivityParamBase {

    String getVasaStorageProviderAddress();

}
