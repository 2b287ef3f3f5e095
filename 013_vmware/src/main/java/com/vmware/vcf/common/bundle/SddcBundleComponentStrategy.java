/*
 * Resolves the SDDC Manager component of a release. The version comes from the release's
 * SDDC_MANAGER_VCF product entry. The file location is an OVA found through BundleFinder by a glob
 * built from that version, with its build number removed.
 */
package com.vmware.vcf.common.bundle;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.rest.api.model.v1.manifest.ProductVersion;
import com.vmware.vcf.rest.api.model.v1.manifest.Release;

import java.nio.file.Path;

import lombok.AllArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class SddcBundleComponentStrategy implements BundleComponentStrategy {

    private static final Logger log = LoggerFactory.getLogger(SddcBundleComponentStrategy.class);

    /**
     * Both getVersion and getFileLocation look up the product entry by this name, so the two
     * always read the same entry.
     */
    private static final String PRODUCT_NAME = "SDDC_MANAGER_VCF";

    private final BundleFinder bundleFinder;

    @Override
    public BundleComponent.Type getStrategyType() {
        return BundleComponent.Type.SDDC_MANAGER;
    }

    @Override
    public String getVersion(Release release) {
        ProductVersion productVersion = getProductVersion(PRODUCT_NAME, release);
        return productVersion.getVersion();
    }

    @Override
    public Path getFileLocation(Path rootPath, Release release) {
        ProductVersion productVersion = getProductVersion(PRODUCT_NAME, release);
        //converting 4.0.0.1-8546218 to 4.0.0.1
        VMwareProductVersion vmwareProductVersion = new VMwareProductVersion(productVersion.getVersion());
        String sddcManagerOvaFormat = String.format("*%1$s*.ova", vmwareProductVersion.getVersionWithoutBuild());
        log.debug("Looking for SDDC Manager OVA {}", sddcManagerOvaFormat);
        // The search goes to BundleFinder under the sddc_manager_ova key, using the glob built
        // above.
        return bundleFinder.getBundlePath("sddc_manager_ova", sddcManagerOvaFormat);
    }
}
