/*
 * Builds Binary descriptions for the bundles of a product version catalog and fills in names and
 * install settings from the release manifest. getBinaries walks each component's patches and their
 * bundles, keeps bundles whose ids are in the filter list, and passes each one to getBinary.
 * getBinary finds the manifest release for the component and version. It reads the component's BOM
 * entry for its public name and, when a SKU type is given, the SKU-specific BOM entry for the
 * automated-install and lifecycle settings. When a lookup fails or finds nothing, those fields
 * stay null, except lifecycle management, which falls back to SELF.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.manifest.SkuBomDetails;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.ManagedByType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.MetadataUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Binary;
import com.vmware.vcf.rest.api.model.BundleInfo;
import com.vmware.vcf.rest.api.model.Patch;
import com.vmware.vcf.rest.api.model.ProductBinary;
import com.vmware.vcf.rest.api.model.ProductVersionCatalog;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class BinaryDetailsServiceImpl implements BinaryDetailsService {
   private final LocalPathUtil localPathUtil;
   private final MetadataUtil metadataUtil;
   @Value("${root.dir}")
   private String rootDir;


   /**
    * Assembles one Binary. The bundle type must be an ImageType constant name, or valueOf throws.
    * The version is normalized through VMwareProductVersion before the manifest lookup, and the
    * boolean argument is stored in isPartial unchanged.
    */
   private Binary getBinary(BundleInfo bundleInfo,
                            String component, SkuType skuType, boolean isFullyDownloaded, String version, Long releaseDate) {
      Binary.BinaryBuilder binary = Binary.builder()
              .id(bundleInfo.getId());

      binary.type(ImageType.valueOf(bundleInfo.getType()));

      binary.component(component);

      binary.releaseDate(releaseDate);

      String fullVersion = (new VMwareProductVersion(version)).toString();
      Optional<Release> release = getReleaseForComponent(component, fullVersion);

      // Both BOM lookups run only when a release was found; an empty release gives empty results
      // here.
      Optional<ProductVersion> productVersion = release.flatMap(value -> getProductVersion(value, component));
      Optional<ProductVersion> skuProductVersion = release.flatMap(value -> getSkuProductVersion(value, component, skuType));

      binary.componentFullName(productVersion.map(ProductVersion::getPublicName)
                      .orElse(null));
      binary.totalSize(calculateTotalSize(bundleInfo.getBinaries()));
      // Without a matching SKU BOM entry, automatedInstall stays null while lifecycleManagedBy
      // defaults to the SELF name.
      binary.automatedInstall(skuProductVersion.map(ProductVersion::getAutomatedInstall)
              .orElse(null));
      binary.lifecycleManagedBy(skuProductVersion.map(ProductVersion::getLifecycleManagedBy)
              .orElse(ManagedByType.SELF.name()));

      binary.isPartial(isFullyDownloaded);

      return binary.build();
   }

   /**
    * Output keeps catalog order: component, then patch, then bundle. A filtered id that appears
    * under several patches yields one Binary per occurrence. The release date is parsed once per
    * patch and must be ISO-8601 instant text, or Instant.parse throws and the whole call fails.
    */
   @Override
   public List<Binary> getBinaries(ProductVersionCatalog pvc, SkuType skuType, boolean isPartial,
                                   List<String> filteredBundleIds) {
      List<Binary> binaries = new ArrayList<>();
      for (Map.Entry<String, List<Patch>> patchEntry : pvc.getPatches()
              .entrySet()) {
         String component = patchEntry.getKey();
         for (Patch patch : patchEntry.getValue()) {
            String version = patch.getProductVersion();
            Long releaseDate = Instant.parse(patch.getReleaseDate())
                    .toEpochMilli();
            for (BundleInfo bundleInfo : patch.getArtifacts()
                    .getBundles()) {
               if (filteredBundleIds.contains(bundleInfo.getId())) {
                  binaries.add(getBinary(bundleInfo, component, skuType, isPartial, version, releaseDate));
               }
            }
         }
      }
      return binaries;
   }

   /**
    * Returns null rather than 0 when the list is null or empty. Otherwise it sums the sizes, for
    * example 100 and 250 give 350.
    */
   private Long calculateTotalSize(List<ProductBinary> binaries) {
      Long totalSize = null;
      if (CollectionUtils.isNotEmpty(binaries)) {
         totalSize = binaries.stream()
                 .mapToLong(ProductBinary::getSize)
                 .sum();
      }
      return totalSize;
   }

   /**
    * Matches the BOM entry name ignoring case. If several entries match, findAny does not specify
    * which one is returned.
    */
   private Optional<ProductVersion> getProductVersion(Release release, String component) {
      return release.getBom()
              .stream()
              .filter(p -> component.equalsIgnoreCase(p.getName()))
              .findAny();
   }

   /**
    * A null SKU type skips the lookup. Otherwise the SKU is matched by enum name ignoring case,
    * and the component is then searched within that SKU's own BOM.
    */
   private Optional<ProductVersion> getSkuProductVersion(Release release, String component, SkuType skuType) {
      if (skuType == null) {
         return Optional.empty();
      } else {
         Optional<SkuBomDetails> skuBomDetails = release.getSku()
                 .stream()
                 .filter(sku -> skuType.name()
                         .equalsIgnoreCase(sku.getName()))
                 .findAny();
         return skuBomDetails.flatMap(skuBom -> skuBom.getBom()
                 .stream()
                 .filter(p -> component.equalsIgnoreCase(p.getName()))
                 .findAny());
      }
   }

   /**
    * Queries the manifest only when both component and version are non-blank, and returns empty
    * otherwise. The version is reduced to its short form before the manifest service at the local
    * URM path under root.dir is asked. Any exception is logged as a warning and becomes an empty
    * result, so getBinary still builds a Binary without manifest data.
    */
   private Optional<Release> getReleaseForComponent(String component, String componentVersion) {
      Optional<Release> release = Optional.empty();

      if (StringUtils.isNotBlank(component) && StringUtils.isNotBlank(componentVersion)) {
         log.debug("Component and version not provided, skipping full name search in manifest");
         try {
            String shortReleaseVersion = (new VMwareProductVersion(componentVersion)).toShortVersion()
                    .toString();
            release = metadataUtil.getManifestServiceInst(localPathUtil.getLocalUrmPath(rootDir))
                    .getReleaseFromProductVersion(component, shortReleaseVersion);
            release.ifPresent(value -> log.debug("Found release {} for component {} with version {}", value.getVersion(),
                    component, componentVersion));

         } catch (Exception e) {
            log.warn("Could not get release for component {} with version {}", component, componentVersion, e);
            return Optional.empty();
         }
      }
      return release;
   }

}
