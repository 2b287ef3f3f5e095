package com.vmware.evo.sddc.lcm.model.productversioncatalog;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;

import java.util.List;

import org.junit.jupiter.api.Test;

class ProductVersionCatalogTest {

    @Test
    void addPatchKeepsBundlesOfEachVersion() {
        ProductVersionCatalog catalog = ProductVersionCatalog.builder().build();
        BundleInfo first = BundleInfo.builder().id("bundle-1").build();
        BundleInfo second = BundleInfo.builder().id("bundle-2").build();

        catalog.addPatch(BundleSoftwareType.VCENTER, "8.0.1", first);
        catalog.addPatch(BundleSoftwareType.VCENTER, "8.0.2", second);

        List<Patch> patches = catalog.getPatches().get(BundleSoftwareType.VCENTER);
        assertEquals(List.of("8.0.1", "8.0.2"), patches.stream().map(Patch::getProductVersion).toList());
        assertEquals(List.of(second), patches.get(1).getArtifacts().getBundles());
    }
}
