/*
 * Converts the vSphere settings SDK description of a host image (base image, add-on, hardware
 * support packages, components, alternative images) into the v1 REST personality model, with one
 * method per nested type. toSoftwareInfo is the entry point and calls the per-type methods, which
 * call each other in turn; toAlternativeImage reuses the same base image, add-on, hardware support
 * and component conversions as the top level. Each method returns null for null input, and each
 * map method also returns null for an empty map, so a missing section stays null in the output
 * instead of becoming an empty object. The class holds no fields, so one Spring-managed instance
 * can be shared freely.
 */
package com.vmware.vcf.personality.utils;

import com.vmware.esx.settings.AlternativeImageInfo;
import com.vmware.esx.settings.ComponentInfo;
import com.vmware.esx.settings.HardwareSupportPackageInfo;
import com.vmware.vcf.rest.api.model.v1.personalities.AddOnInfo;
import com.vmware.vcf.rest.api.model.v1.personalities.BaseImageDetails;
import com.vmware.vcf.rest.api.model.v1.personalities.BaseImageInfo;
import com.vmware.vcf.rest.api.model.v1.personalities.ComponentDetails;
import com.vmware.vcf.rest.api.model.v1.personalities.HardwareSupportInfo;
import com.vmware.vcf.rest.api.model.v1.personalities.HostHardwareInfo;
import com.vmware.vcf.rest.api.model.v1.personalities.ImageSelectionInfo;
import com.vmware.vcf.rest.api.model.v1.personalities.SoftwareInfo;
import com.vmware.vcf.rest.api.model.v1.personalities.Version;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.springframework.stereotype.Component;

/**
 * Translates SDK model object to respective Personality model objects.
 */
@Component
@Slf4j
public class PersonalityTranslator {

  /**
   * Converts SDK model to V1 software info model
   *
   * @param sSoftwareInfo  base software info that need to be converted to V1 model
   * @return V1 software info model, or null when the input is null
   */
  public SoftwareInfo toSoftwareInfo(com.vmware.esx.settings.SoftwareInfo sSoftwareInfo) {
    // A null SDK object gives a null result rather than an empty SoftwareInfo, so callers must
    // handle null.
    if (sSoftwareInfo == null) {
      return null;
    }

    SoftwareInfo softwareInfo = new SoftwareInfo();
    softwareInfo.setBaseImage(toBaseImage(sSoftwareInfo.getBaseImage()));
    softwareInfo.setAddOn(toAddOn(sSoftwareInfo.getAddOn()));
    softwareInfo.setHardwareSupport(toHardwareSupport(sSoftwareInfo.getHardwareSupport()));
    // toComponents returns null for both a null and an empty map, so components of {} end up as
    // null in the v1 model.
    softwareInfo.setComponents(toComponents(sSoftwareInfo.getComponents()));
    softwareInfo.setAlternativeImages(toAlternativeImages(sSoftwareInfo.getAlternativeImages()));
    // Removed components go through the same conversion as components and keep the same
    // component-name keys.
    softwareInfo.setRemovedComponents(toComponents(sSoftwareInfo.getRemovedComponents()));
    return softwareInfo;
  }

  /**
   * Copies the version string directly and converts the nested details separately; null details
   * stay null.
   */
  public BaseImageInfo toBaseImage(com.vmware.esx.settings.BaseImageInfo sBaseImageInfo) {
    if (sBaseImageInfo == null) {
      return null;
    }

    BaseImageInfo rBaseImage = new BaseImageInfo();
    rBaseImage.setVersion(sBaseImageInfo.getVersion());
    rBaseImage.setDetails(toBaseImageDetails(sBaseImageInfo.getDetails()));
    return rBaseImage;
  }

  public BaseImageDetails toBaseImageDetails(com.vmware.esx.settings.BaseImageDetails sBaseImageDetails) {
    if (sBaseImageDetails == null) {
      return null;
    }

    BaseImageDetails rBaseImageDetails = new BaseImageDetails();
    rBaseImageDetails.setDisplayName(sBaseImageDetails.getDisplayName());
    rBaseImageDetails.setDisplayVersion(sBaseImageDetails.getDisplayVersion());
    // The release date is turned into an Instant with toInstant, and a missing date stays null
    // instead of failing.
    rBaseImageDetails.setReleaseTimestamp(sBaseImageDetails.getReleaseDate() != null ? sBaseImageDetails.getReleaseDate().toInstant() : null);
    // Quick patch versions become a list with one Version per map entry, built from the entry's
    // key and value. For example, a two-entry map gives a two-element list in the map's iteration
    // order. A null or empty map leaves the field unset.
    if (MapUtils.isNotEmpty(sBaseImageDetails.getQuickPatchCompatibleVersions())) {
      List<Version> versions = sBaseImageDetails.getQuickPatchCompatibleVersions().entrySet().stream()
          .map(e -> new Version(e.getKey(), e.getValue()))
          .toList();
      rBaseImageDetails.setQuickPatchCompatibleVersions(CollectionUtils.isNotEmpty(versions) ? versions : null);
    }
    return rBaseImageDetails;
  }

  /**
   * The add-on's vendor, display name and display version sit in the SDK details object but are
   * flattened onto the v1 add-on. Each becomes null when details is absent, while version and name
   * are still copied.
   */
  public AddOnInfo toAddOn(com.vmware.esx.settings.AddOnInfo addOnInfo) {
    if (addOnInfo == null) {
      return null;
    }

    AddOnInfo rAddOn = new AddOnInfo();
    rAddOn.setVersion(addOnInfo.getVersion());
    rAddOn.setName(addOnInfo.getName());
    rAddOn.setVendor(addOnInfo.getDetails() != null ? addOnInfo.getDetails().getVendor() : null);
    rAddOn.setDisplayName(addOnInfo.getDetails() != null ? addOnInfo.getDetails().getDisplayName() : null);
    rAddOn.setDisplayVersion(addOnInfo.getDetails() != null ? addOnInfo.getDetails().getDisplayVersion() : null);
    return rAddOn;
  }

  /**
   * Keys are copied unchanged and each value goes through toComponent. For example, {"c1": info}
   * becomes {"c1": converted info}. A null value becomes a null entry, which HashMap allows.
   */
  public Map<String, com.vmware.vcf.rest.api.model.v1.personalities.ComponentInfo> toComponents(Map<String, ComponentInfo> sComponentInfos) {
    if (MapUtils.isEmpty(sComponentInfos)) {
      return null;
    }

    Map<String, com.vmware.vcf.rest.api.model.v1.personalities.ComponentInfo> rComponents = new HashMap<>();
    sComponentInfos.forEach((key, value) -> rComponents.put(key, toComponent(value)));
    return rComponents;
  }

  /**
   * Keeps the version and converts only the details sub-object; other SDK fields are not carried
   * over.
   */
  public com.vmware.vcf.rest.api.model.v1.personalities.ComponentInfo toComponent(ComponentInfo sComponentInfo) {
    if (sComponentInfo == null) {
      return null;
    }

    com.vmware.vcf.rest.api.model.v1.personalities.ComponentInfo rComponent = new com.vmware.vcf.rest.api.model.v1.personalities.ComponentInfo();
    rComponent.setVersion(sComponentInfo.getVersion());
    rComponent.setDetails(toComponentDetails(sComponentInfo.getDetails()));
    return rComponent;
  }

  /**
   * Copies vendor, display name and display version, the three fields the v1 ComponentDetails
   * receives here.
   */
  public ComponentDetails toComponentDetails(com.vmware.esx.settings.ComponentDetails sComponentDetails) {
    if (sComponentDetails == null) {
      return null;
    }

    ComponentDetails rComponentDetails = new ComponentDetails();
    rComponentDetails.setVendor(sComponentDetails.getVendor());
    rComponentDetails.setDisplayName(sComponentDetails.getDisplayName());
    rComponentDetails.setDisplayVersion(sComponentDetails.getDisplayVersion());
    return rComponentDetails;
  }

  /**
   * Hardware support is only a wrapper around the package map, so an empty package map gives a
   * HardwareSupportInfo whose packages are null.
   */
  public HardwareSupportInfo toHardwareSupport(com.vmware.esx.settings.HardwareSupportInfo sHardwareSupportInfo) {
    if (sHardwareSupportInfo == null) {
      return null;
    }

    HardwareSupportInfo hardwareSupportInfo = new HardwareSupportInfo();
    hardwareSupportInfo.setPackages(toHardwareSupportPackages(sHardwareSupportInfo.getPackages()));
    return hardwareSupportInfo;
  }

  /**
   * Uses the same pattern as toComponents: null or empty input gives null, and otherwise keys are
   * copied as they are while values go through toHardwareSupportPackage.
   */
  public Map<String, com.vmware.vcf.rest.api.model.v1.personalities.HardwareSupportPackageInfo> toHardwareSupportPackages(Map<String, HardwareSupportPackageInfo> sHardwareSupportPackageInfoMap) {
    if (MapUtils.isEmpty(sHardwareSupportPackageInfoMap)) {
      return null;
    }

    Map<String, com.vmware.vcf.rest.api.model.v1.personalities.HardwareSupportPackageInfo> rHardwareSupportPackageInfoMap = new HashMap<>();
    sHardwareSupportPackageInfoMap.forEach((key, value) -> rHardwareSupportPackageInfoMap.put(key, toHardwareSupportPackage(value)));
    return rHardwareSupportPackageInfoMap;
  }

  public com.vmware.vcf.rest.api.model.v1.personalities.HardwareSupportPackageInfo toHardwareSupportPackage(HardwareSupportPackageInfo sHardwareSupportPackageInfo) {
    if (sHardwareSupportPackageInfo == null) {
      return null;
    }

    com.vmware.vcf.rest.api.model.v1.personalities.HardwareSupportPackageInfo rHardwareSupportPackageInfo = new com.vmware.vcf.rest.api.model.v1.personalities.HardwareSupportPackageInfo();
    // Only the package and version fields are copied.
    rHardwareSupportPackageInfo.setPkg(sHardwareSupportPackageInfo.getPkg());
    rHardwareSupportPackageInfo.setVersion(sHardwareSupportPackageInfo.getVersion());
    return rHardwareSupportPackageInfo;
  }

  /**
   * Alternative images keep their SDK map keys; each value is converted by toAlternativeImage.
   */
  public Map<String, com.vmware.vcf.rest.api.model.v1.personalities.AlternativeImageInfo> toAlternativeImages(Map<String, AlternativeImageInfo> sAlternativeImagesMap) {
    if (MapUtils.isEmpty(sAlternativeImagesMap)) {
      return null;
    }

    Map<String, com.vmware.vcf.rest.api.model.v1.personalities.AlternativeImageInfo> rAlternativeImagesMap = new HashMap<>();
    sAlternativeImagesMap.forEach((key, value) -> rAlternativeImagesMap.put(key, toAlternativeImage(value)));
    return rAlternativeImagesMap;
  }

  /**
   * Builds the same parts as toSoftwareInfo through the shared helpers and adds the selection
   * criteria and display name that only alternative images have.
   */
  public com.vmware.vcf.rest.api.model.v1.personalities.AlternativeImageInfo toAlternativeImage(AlternativeImageInfo sAlternativeImageInfo) {
    if (sAlternativeImageInfo == null) {
      return null;
    }

    com.vmware.vcf.rest.api.model.v1.personalities.AlternativeImageInfo rAlternativeImageInfo = new com.vmware.vcf.rest.api.model.v1.personalities.AlternativeImageInfo();
    rAlternativeImageInfo.setBaseImage(toBaseImage(sAlternativeImageInfo.getBaseImage()));
    rAlternativeImageInfo.setAddOn(toAddOn(sAlternativeImageInfo.getAddOn()));
    rAlternativeImageInfo.setHardwareSupport(toHardwareSupport(sAlternativeImageInfo.getHardwareSupport()));
    rAlternativeImageInfo.setComponents(toComponents(sAlternativeImageInfo.getComponents()));
    rAlternativeImageInfo.setRemovedComponents(toComponents(sAlternativeImageInfo.getRemovedComponents()));
    rAlternativeImageInfo.setSelectionCriteria(toSelectionCriteria(sAlternativeImageInfo.getSelectionCriteria()));
    rAlternativeImageInfo.setDisplayName(sAlternativeImageInfo.getDisplayName());
    return rAlternativeImageInfo;
  }

  public ImageSelectionInfo toSelectionCriteria(com.vmware.esx.settings.ImageSelectionInfo sImageSelectionInfo) {
    if (sImageSelectionInfo == null) {
      return null;
    }

    ImageSelectionInfo rSelectionCriteria = new ImageSelectionInfo();
    // The selection type is stored as the string from the SDK enumeration's name(), not as an
    // enum.
    rSelectionCriteria.setSelectionType(sImageSelectionInfo.getSelectionType().name());
    // The SDK's host UUID list is placed in the v1 model's host BIOS id field.
    rSelectionCriteria.setHostBiosIds(sImageSelectionInfo.getHostUuids());
    // The SDK's host hardware spec is converted into the v1 HostHardwareInfo; a null spec gives
    // null.
    rSelectionCriteria.setHostHardware(toHostHardwareInfo(sImageSelectionInfo.getHostHardwareSpec()));
    return rSelectionCriteria;
  }

  /**
   * Copies families, vendor, models and OEM strings straight across without converting them.
   */
  public HostHardwareInfo toHostHardwareInfo(com.vmware.esx.settings.HostHardwareInfo hostHardwareSpec) {
    if (hostHardwareSpec == null) {
      return null;
    }
    HostHardwareInfo hostHardwareInfo = new HostHardwareInfo();
    hostHardwareInfo.setFamilies(hostHardwareSpec.getFamilies());
    hostHardwareInfo.setVendor(hostHardwareSpec.getVendor());
    hostHardwareInfo.setModels(hostHardwareSpec.getModels());
    hostHardwareInfo.setOemStrings(hostHardwareSpec.getOemStrings());
    return hostHardwareInfo;
  }
}
