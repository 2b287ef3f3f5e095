/*
 * Supplies the version and file location for the ESXI component from a release's ESX_HOST product;
 * the factory selects it through its ESXI type.
 */
package com.vmware.vcf.common.bundle;

import com.vmware.vcf.rest.api.model.v1.manifest.ProductVersion;
import com.vmware.vcf.rest.api.model.v1.manifest.Release;

import java.nio.file.Path;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class EsxBundleComponentStrategy implements BundleComponentStrategy {

  private static final String PRODUCT_NAME = "ESX_HOST";

  private final BundleFinder bundleFinder;

  @Override
  public BundleComponent.Type getStrategyType() {
    return BundleComponent.Type.ESXI;
  }

  @Override
  public String getVersion(Release release) {
    ProductVersion productVersion = getProductVersion(PRODUCT_NAME, release);
    return productVersion.getVersion();
  }

  @Override
  public Path getFileLocation(Path rootPath, Release release) {
    ProductVersion productVersion = getProductVersion(PRODUCT_NAME, release);
    // The text after the first dash is used, e.g. 7.0.3-19193900 gives 19193900, searched as
    // *19193900*.iso in esx_iso; a version without a dash throws ArrayIndexOutOfBoundsException.
    String[] version = productVersion.getVersion().split("-");
    return bundleFinder.getBundlePath("esx_iso", String.format("*%1$s*.iso", version[1]));
  }
}
