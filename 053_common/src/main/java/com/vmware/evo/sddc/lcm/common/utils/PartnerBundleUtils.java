package com.vmware.evo.sddc.lcm.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleVersion;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.InstallationMetaData;
import com.vmware.evo.sddc.lcm.model.bundle.PartnerBundleMetadata;
import com.vmware.evo.sddc.lcm.model.depot.exception.PartnerBundleMetadataInValidException;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PartnerBundleUtils {

  private static final Logger logger = LoggerFactory.getLogger(PartnerBundleUtils.class);
  private static final Gson gson = new GsonBuilder().setPrettyPrinting().registerTypeAdapter(VMwareProductVersion.class, new VMwareProductVersionAdapter() ).create();

  /**
   * This method converts the Partner Bundle Metdata to SDDC Bundle instance
   *
   * @param partnerBundleMetadata
   * @return SDDC Bundle instance
   */
  public static com.vmware.evo.sddc.lcm.model.bundle.Bundle toSddcVxRailTypeBundle(PartnerBundleMetadata partnerBundleMetadata) throws
      PartnerBundleMetadataInValidException {
    try {
      List<BundleElement> partnerBundleElements = new ArrayList<BundleElement>();
      // Previous versions are stored as one comma-separated string, e.g. ["4.7.0","4.7.1"] becomes
      // "4.7.0,4.7.1".
      String csvFromVersion = String.join(",", partnerBundleMetadata.getApplicableForPartnerBundleVersions());

      BundleElement element= BundleElement.builder()
          .id(getPartnerBundleMetadataStringHash(partnerBundleMetadata))
          .bundleSoftwareType(BundleSoftwareType.VXRAIL)
          .component("VXRAIL")
          .bundleElementVendor("DELL EMC")
          .targetModel(partnerBundleMetadata.getEsxiVersion().toString())
          .bundleElementPreviousVersion(csvFromVersion)
          .bundleElementVersion(partnerBundleMetadata.getPartnerBundleVersion())
          .checksum(partnerBundleMetadata.getChecksum())
          .file(partnerBundleMetadata.getBundleLocation())
          .productName("VXRAIL")
          .releaseDate(getBundleReleseDateTimeStamp(partnerBundleMetadata))
          .description("VXRAIL UPGRADE BUNDLE VERSION " + partnerBundleMetadata.getPartnerBundleVersion())
          .build();
      partnerBundleElements.add(element);

     InstallationMetaData installationMetaData= new InstallationMetaData("esxi", Arrays.asList(partnerBundleMetadata.getEsxiVersion().toString()));

      Bundle sddcVxRailBundle= Bundle.builder()
          .bundleId(getPartnerBundleMetadataStringHash(partnerBundleMetadata))
          .bundleType(BundleType.VXRAIL)
          .description("VXRAIL UPGRADE BUNDLE VERSION " + partnerBundleMetadata.getPartnerBundleVersion())
          .bundleVersion(BundleVersion.parse(partnerBundleMetadata.getPartnerBundleVersion()))
          .bundleVendor(partnerBundleMetadata.getSku().name())
          .source("DELL EMC")
          .bundleChecksum(partnerBundleMetadata.getChecksum())
          .downloadStatus(DownloadStatus.PENDING)
          .sku(partnerBundleMetadata.getSku().name())
          .bundleSize(partnerBundleMetadata.getSize())
          .bundleElements(partnerBundleElements)
          .releaseDate(partnerBundleMetadata.getReleaseDate())
          .tarFile(partnerBundleMetadata.getBundleLocation())
          .creationTime(System.currentTimeMillis())
          .productVersion(partnerBundleMetadata.getPartnerBundleVersion())
          .installationMetaData(installationMetaData)
          .applicableToOlderVersion(true)
          .build();
    return sddcVxRailBundle;
    } catch(Exception ex) {
      throw new PartnerBundleMetadataInValidException("Error converting partnerBundleMetadata to SDDC Bundle instance", ex);
    }
  }

  /**
   * This method renders string hash representation of the partnerBundleMetadata instance
   *
   * @param partnerBundleMetadata
   * @return SKU + PartnerBundleVersion + BundleFileName String hash
   */
  public static String getPartnerBundleMetadataStringHash(PartnerBundleMetadata partnerBundleMetadata) {
    StringBuilder builder = new StringBuilder();
    String partnerBundleMetadataStringHash= builder.append(partnerBundleMetadata.getSku().name())
        .append(partnerBundleMetadata.getPartnerBundleVersion())
        .append(FilenameUtils.getName(partnerBundleMetadata.getBundleLocation())).toString();
    // Dots become dashes, e.g. SKU "VCF", version "7.0.1", file "b.tar" gives "VCF7-0-1b-tar".
    // Only the file name part of the location is used, so bundles differing only in directory map
    // to the same id.
    return partnerBundleMetadataStringHash.replace('.', '-');
  }

  /**
   * Utility method to retrieve ReleseDate epoch time stamp from partnerBundleMetadata
   *
   * @param partnerBundleMetadata
   * @return Epoch time stamp corresponding to ReleseDate of Bundle
   */
  public static Long getBundleReleseDateTimeStamp(PartnerBundleMetadata partnerBundleMetadata) {
    try {
      // Release dates must be in MM/dd/yyyy form, parsed in the default time zone. Any failure
      // falls back to the current time instead of throwing.
      SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");
      Date date = dateFormatter.parse(partnerBundleMetadata.getReleaseDate());
      return date.getTime();
    } catch (Exception e) {
      logger.info("[getBundleReleseDateTimeStamp] Invalid release date for bundle {} returning system time",
          partnerBundleMetadata.toString(), e);
      return System.currentTimeMillis();
    }
  }

  /**
   * Utility method to retrieve partnerBundleMetadataStringHash for all versions higher than given minVersion value.
   *
   * @param partnerBundleMetadataFile
   * @param minVersion
   * @return Set of partnerBundleMetadatastringhash for metadata instances having versions higher than minVersion
   */
  public static Set<String> getPartnerBundleMetadataIdsAfterVersion(File partnerBundleMetadataFile, String minVersion) throws Exception {
    Set<String> bundleIds = new LinkedHashSet<>();
    PartnerBundleMetadata[] arrPartnerBundleMetadata = gson.fromJson(
        new InputStreamReader(new FileInputStream(partnerBundleMetadataFile), Charset.defaultCharset()),
        PartnerBundleMetadata[].class);

    for (PartnerBundleMetadata metadata : arrPartnerBundleMetadata) {

      VMwareProductVersion productVersion = new VMwareProductVersion(metadata.getPartnerBundleVersion());
      // The comparison is strictly greater, so a bundle at exactly minVersion is excluded. The
      // LinkedHashSet keeps file order and drops duplicate ids.
      if (productVersion.compareTo(new VMwareProductVersion(minVersion)) > 0) {
        bundleIds.add(getPartnerBundleMetadataStringHash(metadata));
      }
    }
    return bundleIds;
  }

  /**
   * Utility method to retrieve partnerBundleMetadata for a specific bundle
   *
   * @param partnerBundleId
   * @param partnerBundleMetadataFile
   * @return PartnerBundleMetadata instance for the given partnerBundleId (bundleStringHash)
   */
  public static PartnerBundleMetadata getPartnerBundleMetadata(String partnerBundleId,
	  File partnerBundleMetadataFile) throws Exception {
    PartnerBundleMetadata[] arrPartnerBundleMetadata = gson.fromJson(
        new InputStreamReader(new FileInputStream(partnerBundleMetadataFile), Charset.defaultCharset()),
        PartnerBundleMetadata[].class);
    List<PartnerBundleMetadata> partnerBundleMetadataList = new ArrayList<PartnerBundleMetadata>(Arrays.asList(arrPartnerBundleMetadata));
    return getPartnerBundleMetadata(partnerBundleId, partnerBundleMetadataList);
  }

  /**
   * Utility method to retrieve partnerBundleMetadata for a specific bundle from a list of partnerBundleMetadata instances
   *
   * @param partnerBundleId
   * @param partnerBundleMetadataList
   * @return PartnerBundleMetadata instance for the given partnerBundleId (bundleStringHash)
   */
  public static PartnerBundleMetadata getPartnerBundleMetadata(String partnerBundleId,  List<PartnerBundleMetadata> partnerBundleMetadataList)
      throws Exception {
    // The id is compared as UTF-8 bytes through MessageDigest.isEqual, and the first matching
    // entry in list order wins.
    Optional<PartnerBundleMetadata> metadata = partnerBundleMetadataList.stream().filter(e -> MessageDigest
            .isEqual(getPartnerBundleMetadataStringHash(e).getBytes(StandardCharsets.UTF_8), partnerBundleId
                .getBytes(StandardCharsets.UTF_8)))
        .findFirst();
    if (metadata.isPresent()) {
      return metadata.get();
    } else {
      // A missing id throws instead of returning null, unlike the lookup by VCF version.
      throw new NoSuchElementException(String.format("No metadata found for bundle: %s", partnerBundleId));
    }
  }

  /**
   * Utility method to retrieve list of all partnerBundleMetadata instances from the file
   *
   * @param partnerBundleMetadataFile
   * @return list of all PartnerBundleMetadata instances from the given file
   */
  public static List<PartnerBundleMetadata> getPartnerBundleMetadataList(File partnerBundleMetadataFile)
      throws Exception {
    List<PartnerBundleMetadata> partnerBundleMetadataList = new ArrayList<PartnerBundleMetadata>();
    try {
      try (InputStreamReader inputStream = new InputStreamReader(new FileInputStream(partnerBundleMetadataFile),
          Charset.defaultCharset())) {
        PartnerBundleMetadata[] arrPartnerBundleMetadata = gson
            .fromJson(inputStream, PartnerBundleMetadata[].class);
        partnerBundleMetadataList = new ArrayList<PartnerBundleMetadata>(Arrays.asList(arrPartnerBundleMetadata));

      }
      return partnerBundleMetadataList;
    } catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * Utility method to retrieve partnerBundleMetadata instance for a given versionString
   *
   * @param partnerBundleVersion, partnerBundleMetadataFile
   * @return PartnerBundleMetadata instance for the given partnerBundleVersion
   */
  public static PartnerBundleMetadata getPartnerBundleMetadataByVersion(String partnerBundleVersion,
	  File partnerBundleMetadataFile) throws Exception {
    PartnerBundleMetadata[] arrPartnerBundleMetadata = gson.fromJson(
        new InputStreamReader(new FileInputStream(partnerBundleMetadataFile), Charset.defaultCharset()),
        PartnerBundleMetadata[].class);
    List<PartnerBundleMetadata> partnerBundleMetadataList = new ArrayList<PartnerBundleMetadata>(Arrays.asList(arrPartnerBundleMetadata));
    PartnerBundleMetadata metadata = partnerBundleMetadataList.stream()
        .filter(e -> e.getPartnerBundleVersion().equals(partnerBundleVersion))
        .findFirst().orElse(null);
    if (metadata == null) {
          throw new NoSuchElementException(String.format("No metadata present in %s file for bundle version: %s",
              partnerBundleMetadataFile.getAbsolutePath(), partnerBundleVersion));
    }
    return metadata;
  }

  /**
   * Utility method to retrieve Latest VxRail bundle Metadata for a given version range (source and target VCF version)
   * It returns the VxRail bundle Version which is fit for upgrading the given source version to latest target version
   * within supplied target VCF version.
   *
   * @param vcfBundleSourceVersion, vcfBundleTargetVersion, partnerBundleMetadataFile
   * @return Latest PartnerBundleMetadata instance for the given version range, or null if none matches.
   */
  public static PartnerBundleMetadata getPartnerBundleMetadataByVcfVersion(VMwareProductVersion vcfBundleSourceVersion,
      VMwareProductVersion vcfBundleTargetVersion, File partnerBundleMetadataFile) throws Exception {
    PartnerBundleMetadata[] arrPartnerBundleMetadata = gson.fromJson(
        new InputStreamReader(new FileInputStream(partnerBundleMetadataFile), Charset.defaultCharset()),
        PartnerBundleMetadata[].class);
    List<PartnerBundleMetadata> partnerBundleMetadataList = new ArrayList<PartnerBundleMetadata>(Arrays.asList(arrPartnerBundleMetadata));
    PartnerBundleMetadata metadata = partnerBundleMetadataList.stream()
        .filter(e -> (e.getVcfProductVersion() != null) && ((e.getVcfProductVersion().compareTo(vcfBundleTargetVersion) == 0) ||
            ((e.getVcfProductVersion().compareTo(vcfBundleSourceVersion) > 0) && (e.getVcfProductVersion().compareTo(vcfBundleTargetVersion) < 0))))
        .sorted((p1, p2) -> p2.getVcfProductVersion().compareTo(p1.getVcfProductVersion())).findFirst().orElse(null);

    if (metadata == null) {
      logger.info("No VxRail bundle available for upgrade from specified source version {} to specified target version {}",
          vcfBundleSourceVersion.toString(), vcfBundleTargetVersion.toString());
    }
    return metadata;
  }

  public static boolean isVxrailBundle(Bundle bundle) {
    return BundleType.VXRAIL.equals(bundle.getBundleType());
  }
}
