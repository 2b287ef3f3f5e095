/*
 * Supplies the version and file location for the NSXT component from a release's NSX_T_MANAGER
 * product; the factory selects it through its NSXT type.
 */
package com.vmware.vcf.common.bundle;

import com.vmware.vcf.rest.api.model.v1.manifest.ProductVersion;
import com.vmware.vcf.rest.api.model.v1.manifest.Release;

import java.nio.file.Path;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class NsxtBundleComponentStrategy implements BundleComponentStrategy {

  private static final String PRODUCT_NAME = "NSX_T_MANAGER";

  private final BundleFinder bundleFinder;

  @Override
  public BundleComponent.Type getStrategyType() {
    return BundleComponent.Type.NSXT;
  }

  @Override
  public String getVersion(Release release) {
    ProductVersion productVersion = getProductVersion(PRODUCT_NAME, release);
    return productVersion.getVersion();
  }

  @Override
  public Path getFileLocation(Path rootPath, Release release) {
    ProductVersion productVersion = getProductVersion(PRODUCT_NAME, release);
    // The text before the first dash is used, e.g. 3.2.1-19000000 gives 3.2.1, searched as
    // *3.2.1*.ova in nsxt_ova; a version without a dash is used whole.
    String[] version = productVersion.getVersion().split("-");
    return bundleFinder.getBundlePath("nsxt_ova", String.format("*%1$s*.ova", version[0]));
  }
}
