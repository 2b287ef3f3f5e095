package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;

import java.util.List;

/**
 * The bundles a product version catalog patch carries, built from its bundle infos.
 */
public interface MetadataBundleService {

    /**
     * One bundle per bundle info. Gives an empty list when the patch, its artifacts or its bundle
     * list is null.
     */
    List<Bundle> getBundles(Patch patch, BundleSoftwareType bundleSoftwareType);

    /**
     * The bundle for one bundle info, with the version in its string form.
     */
    Bundle getBundle(BundleInfo bundleInfo, BundleSoftwareType bundleSoftwareType, VMwareProductVersion version,
                     Long releaseDate, String description);

    /**
     * The bundle of the patch with the given id, or else the one of the given image type.
     */
    Bundle getBundle(String bundleId, BundleSoftwareType bundleSoftwareType, ImageType imageType, Patch patch);
}
