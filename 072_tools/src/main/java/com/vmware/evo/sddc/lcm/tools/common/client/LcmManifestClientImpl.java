/*
 * Supplies the LcmManifestClient contract. getManifest fetches a REST-model manifest through
 * LcmManifestApiAdapter and converts it to the LCM model with LcmManifestDissembler. The other
 * methods return fixed values or do nothing.
 */
package com.vmware.evo.sddc.lcm.tools.common.client;

import com.vmware.evo.sddc.lcm.adapter.inventory.impl.LcmManifestDissembler;
import com.vmware.evo.sddc.lcm.dal.client.spi.LcmManifestClient;
import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.tools.common.adapter.LcmManifestApiAdapter;

import java.util.Collection;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class LcmManifestClientImpl implements LcmManifestClient {
    private LcmManifestApiAdapter lcmManifestApiAdapter;
    private LcmManifestDissembler lcmManifestDissembler;

    /**
     * Fetch comes first, then conversion. Whatever the adapter returns, null included, goes
     * straight to the converter, and an exception from either step propagates to the caller.
     */
    @Override
    public Manifest getManifest() {
        com.vmware.vcf.rest.api.model.v1.manifest.Manifest manifest = lcmManifestApiAdapter.getManifest();
        return lcmManifestDissembler.fromManifest(manifest);
    }

    @Override
    public Boolean existsManifest() {
        return false;
    }

    /**
     * Reports an update for any non-null manifest, whatever its content, and false for null.
     */
    @Override
    public Boolean isManifestUpdated(Manifest manifest) {
        return manifest != null;
    }

    @Override
    public Manifest saveOrUpdateManifest(Manifest manifest, String manifestJson,
            Boolean update) {
        return null;
    }

    @Override
    public void truncateManifest() {
    }

    @Override
    public void updateManifestVersion(Integer version) {
    }

    /**
     * Returns a fixed 1 on every call. updateManifestVersion stores nothing, so it does not change
     * this value.
     */
    @Override
    public Integer getLcmSupportedManifestVersion() {
        return 1;
    }

    @Override
    public Collection<Release> getReleases() {
        return null;
    }

    @Override
    public void loadContext() {
    }

    @Override
    public void removeContext() {
    }
}
