/*
 * Combines vCenter connection details with per-host connections, NFS volume specs and the
 * datastore's type and name for a storage size check.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.vim.binding.vim.host.NasVolume;

import java.util.Collection;
import java.util.List;

public interface ValidateStorageSizeParam extends VcConnectionInfoParam {
        Collection<HostConnectionByHostnameParam> getHostConnectionParams();
        List<NasVolume.Specification> getNasVolumeSpecs();
        String getDatastoreType();
        String getDatastoreName();
}
