/*
 * Converts service-side product version catalog data into database model objects through their
 * builders. One method joins a bundle software type, a patch and bundle info into a single catalog
 * row, and the other turns a service-model binary into a database binary tied to a caller-supplied
 * bundle id. Both methods are stateless and only copy or reformat fields.
 */
package com.vmware.evo.sddc.lcm.dal.client.productversioncatalog;

import com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductBinary;
import com.vmware.evo.sddc.lcm.dal.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;

import java.time.Instant;
import java.util.Date;

import org.springframework.stereotype.Component;

@Component
public class ProductVersionCatalogDissemblers {
   /**
    * The patch release date is epoch milliseconds and becomes a Date, so 1000 maps to one second
    * after the epoch; a null release date stays null. A null argument throws NullPointerException
    * at its first getter call.
    */
   public ProductVersionCatalog toProductVersionCatalogDbModel(BundleSoftwareType bundleSwType,
                                                               Patch patch,
                                                               BundleInfo bundleInfo) {
      // Bundle-level fields come from bundleInfo, and the bundle type is stored as patchType.
      return ProductVersionCatalog.builder()
                                  .productType(bundleSwType.toString())
                                  .productVersion(patch.getProductVersion())
                                  .description(patch.getDescription())
                                  .releaseDate(patch.getReleaseDate() != null ?
                                               Date.from(Instant.ofEpochMilli(patch.getReleaseDate())) : null)
                                  .bundleId(bundleInfo.getId())
                                  .bundleName(bundleInfo.getName())
                                  .patchType(bundleInfo.getType())
                                  .build();
   }

   /**
    * The bundleId parameter links the binary to its bundle, because it is taken from the caller
    * and not from the binary itself.
    */
   public ProductBinary toProductBinaryDbModel(String bundleId,
                                               com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary binary) {
      return ProductBinary.builder()
                          .bundleId(bundleId)
                          .size(binary.getSize())
                          .fileName(binary.getFileName())
                          .checksum(binary.getChecksum())
                          .build();
   }
}
