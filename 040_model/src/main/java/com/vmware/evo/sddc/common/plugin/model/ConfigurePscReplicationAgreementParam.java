/*
 * Getters for a source PSC, its SSH credentials and a target PSC address.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface ConfigurePscReplicationAgreementParam {
   HostConnectionInfoParam getSourcePsc();

   Credentials getSourcePscSshCredentials();

   String getTargetPscAddress();
}
