package com.vmware.vcf.common.bundle;

import com.vmware.vcf.rest.api.model.v1.manifest.ProductVersion;
import com.vmware.vcf.rest.api.model.v1.manifest.Release;

import java.nio.file.Path;

/**
 * Interface to implement for each new component of the LCM bundle.
 */
public interface BundleComponentStrategy {

  /**
   * Supported component
   *
   * @return returns the type of component this strategy is applied to
   */
  BundleComponent.Type getStrategyType();

  /**
   * Get the version of the product based on the LCM Manifest file
   * @param release Release object
   * @return Get the product version
   */
  String getVersion(Release release);

  /**
   * Obtain the file location for the component
   * @param rootPath root location for the given component
   * @param release release object
   * @return the full location of the file
   */
  Path getFileLocation(Path rootPath, Release release);

  /**
   * Find a product object from the bom of the provided release object
   * @param productName product name to be searched for
   * @param release where to search
   * @return returns the ProductVersion object encapsulated in manifest product model
   */
  default ProductVersion getProductVersion(final String productName, final Release release) {

    // Throws BundleHelperException when no bom entry matches; if several match, findAny may return
    // any one of them.
    return release.getBom().stream()
      .filter(p -> p.getName().equals(productName))
      .findAny()
      .orElseThrow(() -> new BundleHelperException(String.format("Unable to find %1$s product version", productName)));

  }
}
