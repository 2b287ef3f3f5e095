/*
 * Extends the host network connectivity parameters with the NFS volume specifications to validate.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.vim.binding.vim.host.NasVolume;

import java.util.List;

/**
 * Validation resources for datastore NFS.
 */
public interface ValidateNfsDatastoreParam extends ValidateHostNetworkConnectivityParam {
    List<NasVolume.Specification> getNasVolumeSpecs();
}
