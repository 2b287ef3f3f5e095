/*
 * Pairs a bundle id with its installation metadata strings, both set once by the constructor and
 * read through Lombok getters.
 */
package com.vmware.evo.sddc.lcm.model.bundle;

import java.util.Collection;

import lombok.Getter;

@Getter
public class InstallationMetaData {
    private final String bundleId;
    private final Collection<String> installationMetaDataInfos;

    public InstallationMetaData(String bundleId, Collection<String> installationMetaDataInfos) {
        this.bundleId = bundleId;
        this.installationMetaDataInfos = installationMetaDataInfos;
    }
}
