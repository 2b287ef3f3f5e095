/*
 * Resolves the vCenter component of a release. It reads the VCENTER product entry for the version
 * and finds the matching ISO through BundleFinder.
 */
package com.vmware.vcf.common.bundle;

import com.vmware.vcf.rest.api.model.v1.manifest.ProductVersion;
import com.vmware.vcf.rest.api.model.v1.manifest.Release;

import java.nio.file.Path;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class VcenterBundleComponentStrategy implements BundleComponentStrategy {

    private static final String PRODUCT_NAME = "VCENTER";

    private final BundleFinder bundleFinder;

    @Override
    public BundleComponent.Type getStrategyType() {
        return BundleComponent.Type.VCENTER;
    }

    @Override
    public String getVersion(Release release) {
        ProductVersion productVersion = getProductVersion(PRODUCT_NAME, release);
        return productVersion.getVersion();
    }

    @Override
    public Path getFileLocation(Path rootPath, Release release) {
        ProductVersion productVersion = getProductVersion(PRODUCT_NAME, release);
        // Unlike the SDDC Manager strategy, this glob keeps the full version string, build
        // included. So 7.0.0-123 yields *7.0.0-123*.iso, searched under the vcenter_ova key.
        return bundleFinder.getBundlePath("vcenter_ova", String.format("*%1$s*.iso", productVersion.getVersion()));
    }
}
