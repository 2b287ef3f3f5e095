package com.vmware.vcf.metadata.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class ManifestServiceTest {

    @Test
    void closestReleaseSkipsReleaseWithoutComponent() throws Exception {
        Release older = new Release("SUITE", "5.0.0");
        older.setBom(List.of(new ProductVersion("BASE", "8.0.1", null)));
        Release newer = new Release("SUITE", "5.1.0");
        newer.setBom(List.of(new ProductVersion("BASE", "8.0.2", null),
                new ProductVersion("ADDON", "4.1.2", null)));
        Manifest manifest = Manifest.builder().build();
        manifest.getReleases().addAll(List.of(older, newer));
        ManifestService service = new ManifestService();
        service.initialize(manifest, null, null);

        assertEquals(Optional.of(newer), service.getClosestRelease("ADDON", "4.1.2"));
    }
}
