package com.vmware.vcf.metadata.impl;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ProductVersionCatalogServiceTest {

    @Test
    void imageTypeFilterLeavesStoredBundlesAlone() throws Exception {
        ProductVersionCatalog catalog = ProductVersionCatalog.builder().build();
        catalog.addPatch(BundleSoftwareType.DEPOT_SERVICE, "8.0.1", BundleInfo.builder().id("install-1").type("INSTALL").build());
        catalog.addPatch(BundleSoftwareType.DEPOT_SERVICE, "8.0.1", BundleInfo.builder().id("patch-1").type("PATCH").build());
        catalog.getPatches().get(BundleSoftwareType.DEPOT_SERVICE).get(0).setReleaseDate(1_700_000_000_000L);
        ProductVersionCatalogService service = new ProductVersionCatalogService();
        service.initialize(catalog);
        VMwareProductVersion version = new VMwareProductVersion("8.0.1");

        service.getBinariesForReleasedComponents(Map.of(BundleSoftwareType.DEPOT_SERVICE, Set.of(version)),
                ImageType.INSTALL, false, false, null);

        assertTrue(service.getBundleInfo(BundleSoftwareType.DEPOT_SERVICE, version, ImageType.PATCH).isPresent());
    }
}
