/*
 * Pairs a manifest version string with the list of elements to run, both fixed at construction.
 */
package com.vmware.evo.sddc.lcm.primitive.model.thirdparty;

import java.util.List;

public class ThirdPartyUpgradeManifest {
    private String manifestVersion;
    private List<ManifestElement> manifestElements;

    /**
     * Keeps the given list reference rather than a copy, so outside changes show through
     * getManifestElements.
     */
    public ThirdPartyUpgradeManifest(final String manifestVersion,
                                     final List<ManifestElement> manifestElements) {
        this.manifestVersion = manifestVersion;
        this.manifestElements = manifestElements;
    }

    public String getManifestVersion() {
        return manifestVersion;
    }

    public List<ManifestElement> getManifestElements() {
        return manifestElements;
    }
}
