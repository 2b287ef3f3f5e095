/*
 * Turns a release manifest, given as JSON text or as the REST model object, into the LCM manifest
 * model. fromManifestStr parses the text with a Jackson mapper that ignores unknown properties and
 * hands the result to fromManifest. fromManifest walks the releases, each release's bill of
 * materials, SKUs, updates and patch bundles, and the SDDC manager releases, converting each node
 * with a matching from* method. Along the way, most null child collections become empty ones and
 * null instants become null epoch-millisecond values. Product names are normalised by
 * toBundleComponentType, whose result, like the stored product version string, depends on feature
 * toggles read from featureRepository during conversion.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.vmware.evo.sddc.common.core.error.InvalidStateException;
import com.vmware.evo.sddc.common.version.ProductVersionUtil;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.manifest.PatchBundle;
import com.vmware.vcf.rest.api.model.v1.manifest.ProductVersion;
import com.vmware.vcf.rest.api.model.v1.manifest.Release;
import com.vmware.vcf.rest.api.model.v1.manifest.ReleaseUpdate;
import com.vmware.vcf.rest.api.model.v1.manifest.SddcManagerRelease;
import com.vmware.vcf.rest.api.model.v1.manifest.SkuBomDetails;
import com.vmware.vcf.rest.api.model.v1.manifest.SkuSpecificPatchBundles;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Provides methods for converting manifest data model: REST API -> LCM model.
 */
@Component
@Slf4j
public class LcmManifestDissembler {

   /**
    * The toggles are queried on every product-version and type conversion, so their state is read
    * for each converted item rather than captured once when this component is created.
    */
   @Autowired
   FeatureRepository featureRepository;

   public Manifest fromManifestStr(String rManifestStr) {
      try {
         com.vmware.vcf.rest.api.model.v1.manifest.Manifest
               rManifest =
               getJacksonObjectMapper().readValue(rManifestStr,
                     com.vmware.vcf.rest.api.model.v1.manifest.Manifest.class);

         return fromManifest(rManifest);
      } catch (Exception e) {
         log.error("Failed to convert manifest json from rest model to service model");
         throw new
               LcmException(LcmErrorCode.LCM_MANIFEST_INVALID_DATA.withArgs(e.getMessage()), e);
      }
   }

   /**
    * Instants become epoch milliseconds. For example, a creation time one second after the epoch
    * becomes 1000, and a missing time stays null rather than 0.
    */
   public Manifest fromManifest(com.vmware.vcf.rest.api.model.v1.manifest.Manifest rManifest) {
      return Manifest.builder()
            .version(rManifest.getVersion())
            .sequenceNumber(rManifest.getSequenceNumber())
            .releases(fromReleases(rManifest.getReleases()))
            .creationTime(rManifest.getCreationTime() != null ?
                          rManifest.getCreationTime().toEpochMilli() :
                          null)
            .publishedDate(rManifest.getPublishedDate() != null ?
                           rManifest.getPublishedDate().toEpochMilli() :
                           null)
            .sddcManagerReleases(fromSddcManagerReleases(rManifest.getSddcManagerReleases()))
            .build();
   }

   /**
    * The TreeSet orders releases by their natural ordering, so the input order does not matter.
    * Two releases that compare as equal are kept only once, and the first one added stays.
    */
   public SortedSet<com.vmware.evo.sddc.lcm.model.manifest.Release> fromReleases(Collection<Release> rReleases) {
      SortedSet<com.vmware.evo.sddc.lcm.model.manifest.Release>
            sReleases = new TreeSet<com.vmware.evo.sddc.lcm.model.manifest.Release>();
      if (rReleases == null) {
         return sReleases;
      }
      for (Release rRelease : rReleases) {
         sReleases.add(fromRelease(rRelease));
      }
      return sReleases;
   }

   public com.vmware.evo.sddc.lcm.model.manifest.Release fromRelease(Release rRelease) {
      com.vmware.evo.sddc.lcm.model.manifest.Release sRelease =
            new com.vmware.evo.sddc.lcm.model.manifest.Release(rRelease.getProduct(),
                  rRelease.getVersion());

      sRelease.setMinCompatibleVcfVersion(rRelease.getMinCompatibleVcfVersion());
      sRelease.setDescription(rRelease.getDescription());
      sRelease.setBom(fromProductVersions(rRelease.getBom()));
      sRelease.setSku(fromSkuBomDetailsCollection(rRelease.getSku()));

      // eol is set only when present, so a missing value leaves the model's constructor default,
      // whereas releaseDate below is explicitly set to null.
      if (rRelease.getEol() != null) {
         sRelease.setEol(rRelease.getEol().toEpochMilli());
      }

      sRelease.setUpgradeOrder(rRelease.getUpgradeOrder());
      sRelease.setReleaseDate(rRelease.getReleaseDate() != null ?
                              rRelease.getReleaseDate().toEpochMilli() :
                              null);
      // Updates are appended to the collection the new release already holds, instead of being
      // replaced through a setter.
      sRelease.getUpdates().addAll(fromReleaseUpdates(rRelease.getUpdates()));
      sRelease.setPatchBundles(fromPatchBundles(rRelease.getPatchBundles()));
      // A null or empty minimum installer version is skipped, leaving the model's default in
      // place.
      if (StringUtils.isNotEmpty(rRelease.getMinInstallerVersion())) {
         sRelease.setMinInstallerVersion(rRelease.getMinInstallerVersion());
      }

      return sRelease;
   }

   /**
    * The result is deduplicated by the model type's equals and hashCode and, unlike releases, is
    * unordered.
    */
   public Set<com.vmware.evo.sddc.lcm.model.manifest.SddcManagerRelease> fromSddcManagerReleases(Set<SddcManagerRelease> rSddcManagerRelease) {
      Set<com.vmware.evo.sddc.lcm.model.manifest.SddcManagerRelease>
            sSddcManagerReleases =
            new HashSet<com.vmware.evo.sddc.lcm.model.manifest.SddcManagerRelease>();
      if (rSddcManagerRelease == null) {
         return sSddcManagerReleases;
      }
      for (SddcManagerRelease sddcManagerRelease : rSddcManagerRelease) {
         sSddcManagerReleases.add(fromSddcManagerRelease(sddcManagerRelease));
      }
      return sSddcManagerReleases;
   }

   /**
    * This is a field-for-field constructor copy, and releaseDate is passed through as returned,
    * with no toEpochMilli conversion.
    */
   public com.vmware.evo.sddc.lcm.model.manifest.SddcManagerRelease fromSddcManagerRelease(SddcManagerRelease rSddcManagerRelease) {
      return new com.vmware.evo.sddc.lcm.model.manifest.SddcManagerRelease(rSddcManagerRelease.getVersion(),
            rSddcManagerRelease.getDescription(),
            rSddcManagerRelease.getAdditionalMetadata(), rSddcManagerRelease.getBundleId(),
            rSddcManagerRelease.getReleaseDate(), rSddcManagerRelease.getCumulativeFromVcfVersion());
   }

   public Collection<com.vmware.evo.sddc.lcm.model.manifest.SkuBomDetails> fromSkuBomDetailsCollection(Collection<SkuBomDetails> rSkus) {
      Collection<com.vmware.evo.sddc.lcm.model.manifest.SkuBomDetails>
            sSkus = new ArrayList<>();
      if (rSkus == null) {
         return sSkus;
      }
      rSkus.forEach((skuBomDetails) -> {
         sSkus.add(fromSkuBomDetails(skuBomDetails));
      });
      return sSkus;
   }

   public com.vmware.evo.sddc.lcm.model.manifest.SkuBomDetails fromSkuBomDetails(SkuBomDetails rSkuBomDetails) {
      com.vmware.evo.sddc.lcm.model.manifest.SkuBomDetails sSkuBomDetails = new com.vmware.evo.sddc.lcm.model.manifest.SkuBomDetails();
      sSkuBomDetails.setName(rSkuBomDetails.getName());
      sSkuBomDetails.setDescription(rSkuBomDetails.getDescription());
      // Both nested collections are copied only when present, so a null leaves the model field
      // untouched instead of setting an empty list. This guard is needed because
      // fromSkuSpecificPatchBundles has no null check of its own.
      if (rSkuBomDetails.getSkuSpecificPatchBundles() != null) {
         sSkuBomDetails.setSkuSpecificPatchBundles(fromSkuSpecificPatchBundles(rSkuBomDetails.getSkuSpecificPatchBundles()));
      }
      if (rSkuBomDetails.getBom() != null) {
         sSkuBomDetails.setBom(fromProductVersions(rSkuBomDetails.getBom()));
      }
      return sSkuBomDetails;
   }

   /**
    * The argument must be non-null because it is iterated directly, and the only caller here
    * checks for null first. The method is package-private.
    */
   Collection<com.vmware.evo.sddc.lcm.model.manifest.SkuSpecificPatchBundles> fromSkuSpecificPatchBundles(Collection<SkuSpecificPatchBundles> rSkuSpecificPatchBundles) {
      List<com.vmware.evo.sddc.lcm.model.manifest.SkuSpecificPatchBundles>
            sSkuSpecificPatchBundles = new ArrayList<>();
      for (SkuSpecificPatchBundles rSkuSpecificPatchBundle : rSkuSpecificPatchBundles) {
         com.vmware.evo.sddc.lcm.model.manifest.SkuSpecificPatchBundles
               sSkuSpecificPatchBundle = com.vmware.evo.sddc.lcm.model.manifest.SkuSpecificPatchBundles.builder()
               .version(rSkuSpecificPatchBundle.getVersion())
               .bundleType(rSkuSpecificPatchBundle.getBundleType())
               .bundleVersion(rSkuSpecificPatchBundle.getBundleVersion())
               .build();
         sSkuSpecificPatchBundles.add(sSkuSpecificPatchBundle);
      }
      return sSkuSpecificPatchBundles;
   }

   public Collection<com.vmware.evo.sddc.lcm.model.manifest.ReleaseUpdate> fromReleaseUpdates(Collection<ReleaseUpdate> rReleaseUpdates) {
      Collection<com.vmware.evo.sddc.lcm.model.manifest.ReleaseUpdate>
            sReleaseUpdates = new ArrayList<>();
      if (rReleaseUpdates == null) {
         return sReleaseUpdates;
      }
      for (ReleaseUpdate rReleaseUpdate : rReleaseUpdates) {
         sReleaseUpdates.add(fromReleaseUpdate(rReleaseUpdate));
      }
      return sReleaseUpdates;
   }

   /**
    * Id, product name and base version go to the constructor. releaseDate becomes epoch
    * milliseconds or null, and the update URL string is copied without the parsing that
    * ProductVersion's release URL gets.
    */
   public com.vmware.evo.sddc.lcm.model.manifest.ReleaseUpdate fromReleaseUpdate(ReleaseUpdate rReleaseUpdate) {
      com.vmware.evo.sddc.lcm.model.manifest.ReleaseUpdate
            sReleaseUpdate = new com.vmware.evo.sddc.lcm.model.manifest.ReleaseUpdate(
            rReleaseUpdate.getId(), rReleaseUpdate.getProductName(),
            rReleaseUpdate.getBaseProductVersion());
      sReleaseUpdate.setDescription(rReleaseUpdate.getDescription());
      sReleaseUpdate.setReleaseDate(rReleaseUpdate.getReleaseDate() != null ?
                                    rReleaseUpdate.getReleaseDate().toEpochMilli() :
                                    null);
      sReleaseUpdate.setReleaseUpdateURL(rReleaseUpdate.getReleaseUpdateURL());
      return sReleaseUpdate;
   }

   public Collection<com.vmware.evo.sddc.lcm.model.manifest.ProductVersion> fromProductVersions(Collection<ProductVersion> rProductVersions) {
      Collection<com.vmware.evo.sddc.lcm.model.manifest.ProductVersion>
            sProductVersions = new ArrayList<>();
      if (rProductVersions == null) {
         return sProductVersions;
      }
      for (ProductVersion rProductVersion : rProductVersions) {
         sProductVersions.add(fromProductVersion(rProductVersion));
      }
      return sProductVersions;
   }

   public com.vmware.evo.sddc.lcm.model.manifest.ProductVersion fromProductVersion(ProductVersion rProductVersion) {
      com.vmware.evo.sddc.lcm.model.manifest.ProductVersion sProductVersion = null;
      // With the unified SDDC manager version toggle on, the stored version is the one
      // ProductVersionUtil derives from name, version and changeId. With it off, the manifest
      // version is used as is. In both branches the name goes through toBundleComponentType, so a
      // null name throws.
      if (featureRepository.isOn("feature.vcf.vgl-35940.unified.sddc.manager.version")) {
         sProductVersion = new com.vmware.evo.sddc.lcm.model.manifest.ProductVersion(
             toBundleComponentType(rProductVersion.getName()),
             ProductVersionUtil
                 .getVersionWithChangeId(rProductVersion.getName(), rProductVersion.getVersion(),
                     rProductVersion.getChangeId()),
             rProductVersion.getPublicName());
      } else {
         sProductVersion = new com.vmware.evo.sddc.lcm.model.manifest.ProductVersion(
             toBundleComponentType(rProductVersion.getName()), rProductVersion.getVersion(),
             rProductVersion.getPublicName());
      }

      sProductVersion.setAdditionalMetadata(rProductVersion.getAdditionalMetadata());

      // A bad release URL does not fail the conversion: a URI syntax or URL conversion error is
      // logged at warn level with the exception, and the URL is left unset. Blank strings are
      // skipped without logging.
      try {
         if (StringUtils.isNotBlank(rProductVersion.getReleaseURL())) {
            sProductVersion.setReleaseURL(new URI(rProductVersion.getReleaseURL()).toURL());
         }
      } catch (MalformedURLException | URISyntaxException ex) {
         log.warn("Product: {} version: {} has invalid Release URL: {}",
               rProductVersion.getName(), rProductVersion.getVersion(),
               rProductVersion.getReleaseURL(), ex);
      }

      // Optional values are copied only when present, so the model keeps its own defaults.
      // lifecycleManagedBy goes through the same type mapping as the product name, so "HOST"
      // becomes ESX_HOST's name.
      if (rProductVersion.getAutomatedInstall() != null) {
         sProductVersion.setAutomatedInstall(rProductVersion.getAutomatedInstall());
      }

      if (StringUtils.isNotEmpty(rProductVersion.getLifecycleManagedBy())) {
         sProductVersion.setLifecycleManagedBy(
             toBundleComponentType(rProductVersion.getLifecycleManagedBy()));
      }
      return sProductVersion;
   }

   public Collection<com.vmware.evo.sddc.lcm.model.manifest.PatchBundle> fromPatchBundles(Collection<PatchBundle> rPatchBundles) {
      Collection<com.vmware.evo.sddc.lcm.model.manifest.PatchBundle>
            sPatchBundles = new ArrayList<>();
      if (rPatchBundles == null) {
         return sPatchBundles;
      }
      for (PatchBundle rPatchBundle : rPatchBundles) {
         sPatchBundles.add(fromPatchBundle(rPatchBundle));
      }
      return sPatchBundles;
   }

   /**
    * The listed fields are copied as returned, with no date or type conversion.
    */
   public com.vmware.evo.sddc.lcm.model.manifest.PatchBundle fromPatchBundle(PatchBundle rPatchBundle) {
      return com.vmware.evo.sddc.lcm.model.manifest.PatchBundle.builder()
            .bundleId(rPatchBundle.getBundleId())
            .bundleType(rPatchBundle.getBundleType())
            .bundleElements(rPatchBundle.getBundleElements())
            .cumulativeFromVcfVersion(rPatchBundle.getCumulativeFromVcfVersion())
            .build();
   }

   /**
    * Create configured instance of ObjectMapper.
    */
   public ObjectMapper getJacksonObjectMapper() {
      // Jackson JSON serialization
      ObjectMapper mapper = new ObjectMapper();
      // A new mapper is built on every call, so nothing is shared between calls. JavaTimeModule
      // lets the java.time fields of the REST model deserialize.
      JavaTimeModule module = new JavaTimeModule();
      mapper.registerModule(module);

      // Ensure the "date" fields are written as numbers, not strings!!!
      mapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, true);

      // Jackson JSON deserialization
      mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

      // Only the deserialization setting matters to fromManifestStr; the timestamp setting applies
      // only when this mapper writes JSON.
      return mapper;
   }

   /**
    * Maps a manifest product name to a bundle software type name. String switch matching is exact
    * and case-sensitive: "SDDC_MANAGER" becomes SDDC_MANAGER_VCF's name and "HOST" becomes
    * ESX_HOST's name, while null throws InvalidStateException.
    */
   public String toBundleComponentType(String type) {
      if (type == null) {
         throw new InvalidStateException(LcmErrorCode.BUNDLE_SOFTWARE_TYPE_INVALID);
      }
      switch (type) {
         case "SDDC_MANAGER":
            return BundleSoftwareType.SDDC_MANAGER_VCF.name();
         case "HOST":
            return BundleSoftwareType.ESX_HOST.name();
         default:
            // With the unified release manifest toggle on, a name that is not exactly a
            // BundleSoftwareType constant, such as "FOO", is returned unchanged. A valid constant
            // name, or any name when the toggle is off, goes through BundleSoftwareType.value, and
            // the name of its result is returned.
            if (featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest")
                && !EnumUtils.isValidEnum(BundleSoftwareType.class, type)) {
               return type;
            } else {
               return BundleSoftwareType.value(type).name();
            }
      }
   }
}
