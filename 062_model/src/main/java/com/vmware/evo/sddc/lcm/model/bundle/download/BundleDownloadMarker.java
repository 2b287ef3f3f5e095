package com.vmware.evo.sddc.lcm.model.bundle.download;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;

import java.util.Collection;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * a marker holding the minimum versions per software type and the ids of downloaded bundles
 */
@Getter
@Setter
@AllArgsConstructor
public final class BundleDownloadMarker {
    /**
     * Package-private with no modifier, unlike the other field; Lombok still generates a public
     * getter and setter for it.
     */
    Map<BundleSoftwareType, String> minVersions;
    private Collection<String> downloadedBundleIds;
}
