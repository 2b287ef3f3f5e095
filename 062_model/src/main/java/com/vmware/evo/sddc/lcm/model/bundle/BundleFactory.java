/*
 * Static helper that wraps a bundle id and its installation metadata strings into a new
 * InstallationMetaData, passing both straight to the constructor.
 */
package com.vmware.evo.sddc.lcm.model.bundle;

import java.util.Collection;

public class BundleFactory {

    public static InstallationMetaData createInstallationMetaData(String bundleId,
                                                                  Collection<String> installationMetaDataInfos) {
        return new InstallationMetaData(bundleId, installationMetaDataInfos);
    }
}
