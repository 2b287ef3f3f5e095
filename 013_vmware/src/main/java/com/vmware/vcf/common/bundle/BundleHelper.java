/*
 * Answers where a component's installable file is and which version of it the bundle carries. Both
 * lookups read the version file to learn the current release and pick the matching Release from
 * the manifest that ManifestReader supplies. They then delegate to the BundleComponentStrategy
 * that the factory returns for the component. getOvaLocation first asks ComponentPathHelper and
 * returns a configured path when one exists, which skips the manifest entirely.
 */
package com.vmware.vcf.common.bundle;

import com.vmware.evo.sddc.common.util.FileUtils;
import com.vmware.vcf.rest.api.model.v1.manifest.Manifest;
import com.vmware.vcf.rest.api.model.v1.manifest.Release;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Helper to read values from the LCM bundle
 */
@Slf4j
@Component
@Scope("singleton")
@RequiredArgsConstructor
public class BundleHelper {

  private final static Pattern VCF_VERSION_PATTERN = Pattern.compile("^(.*?)\\s+Build");
  /**
   * Matches the first group of three dotted numbers plus a dash-number, e.g.
   * installer-7.0.3-19234570.iso yields 7.0.3-19234570.
   */
  private final static Pattern VC_VERSION_PATTERN = Pattern.compile("(\\d+\\.\\d+\\.\\d+-\\d+)");

  private final ComponentPathHelper componentPathHelper;
  private final ManifestReader manifestReader;
  private final BundleComponentStrategyFactory strategyFactory;

  /**
   * The setter allows the location to be replaced outside injection; the default applies when the
   * property is absent.
   */
  @Setter
  @Value("${sddcmanger.release.version.file.location:/opt/vmware/vcf/version.txt}")
  private String versionFileLocation;

  /**
   * Static, so no bean is needed; a full path works because only the first matching substring is
   * returned.
   */
  public static String getVcVersionFromIsoPath(String isoPath) {
    Matcher matcher = VC_VERSION_PATTERN.matcher(isoPath);
    if (matcher.find()) {
      return matcher.group();
    } else {
      throw new BundleHelperException("Couldn't extract version from ISO path " + isoPath);
    }
  }

  /**
   * Find the location for a component to be used
   * 
   * @param component bundle component
   * @return location for a component. For example OVA path
   */
  public String getOvaLocation(BundleComponent.Type component) {

    Optional<Path> externalComponentPathOptional = componentPathHelper.getPathForComponent(component);
    if (externalComponentPathOptional.isPresent()) {
      String externalPath = externalComponentPathOptional.get().toString();
      log.debug("Found external path {} for component {}", externalPath, component);
      return externalPath;
    }

    Path manifest = getBundleManifestPathForComponent(component);
    String resultPath = getProductDetailsFromManifest(manifest, component);

    log.debug("Found matching bundle at {}", resultPath);
    return resultPath;
  }

  /**
   * Extracts the bundle path for component
   * 
   * @return bundle path from the manifest file
   */
  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public String getBundlePathForComponent(BundleComponent.Type component) {
    Path manifestFilePath = getBundleManifestPathForComponent(component);
    // Returns the directory holding the manifest, e.g. /mnt/x/lcmManifest.json gives /mnt/x.
    return manifestFilePath != null ? manifestFilePath.getParent().toString() : null;
  }

  /**
   * Extracts the bundle manifest path for the provided component
   * 
   * @return bundle manifest path for the provided component
   */
  public Path getBundleManifestPathForComponent(BundleComponent.Type component) {
    return manifestReader.getManifestPath();
  }

  /**
   * Extracts the bundles' manifest paths.
   * 
   * @return bundle manifest path from the manifest file
   */
  public List<Path> getBundleManifestPaths() {
    List<Path> bundleManifestPaths = new ArrayList<>();
    // Lookups for different components may return the same path, so the contains check keeps one
    // copy of each in first-seen order. A component whose lookup throws BundleHelperException is
    // skipped with a debug log, so the list may come back empty.
    for (BundleComponent.Type bundleComponentType : BundleComponent.Type.values()) {
      try {
        Path bundleMountPath = getBundleManifestPathForComponent(bundleComponentType);
        if (!bundleManifestPaths.contains(bundleMountPath)) {
          bundleManifestPaths.add(bundleMountPath);
        }
      } catch (BundleHelperException e) {
        log.debug("Failed to find bundle manifest path for component {}.", bundleComponentType);
      }
    }
    return bundleManifestPaths;
  }

  public String getProductVersionFromManifest(BundleComponent.Type component) {
    final Path manifestPath = getBundleManifestPathForComponent(component);
    return getProductVersionFromManifest(manifestPath, component);
  }

  public String getProductVersionFromManifest(Path manifestPath, BundleComponent.Type component) {
    // The current version from the version file selects the Release, and the component's strategy
    // then reads the product version from it.
    final String currentVcfVersion = getCurrentVcfVersion();
    final Release release = getReleaseByVersion(manifestPath, currentVcfVersion);

    return strategyFactory.findStrategy(component).getVersion(release);
  }

  /**
   * Returns the current VCF version from the version file (by default "/opt/vmware/vcf/version.txt")
   *
   * @return VCF version
   */
  public String getCurrentVcfVersion() {
    String vcfFullVersion;
    try {
      vcfFullVersion = FileUtils.readFile(versionFileLocation);
    } catch (IOException e) {
      String errorMessage = String.format("Could not read VCF version from path %s", versionFileLocation);
      throw new BundleHelperException(errorMessage);
    }

    final Matcher matcher = VCF_VERSION_PATTERN.matcher(vcfFullVersion);
    // When the file text has no whitespace-then-Build marker, no version can be derived and the
    // call fails rather than returning the raw text.
    if (matcher.find()) {
      final String vcfVersion = matcher.group(1);
      log.info("Current VCF version is: {}", vcfVersion);
      return vcfVersion;
    } else {
      String errorMessage = String.format(
        "Could not extract the VCF version from path %s using RegEx %s",
        versionFileLocation,
        VCF_VERSION_PATTERN
      );
      throw new BundleHelperException(errorMessage);
    }
  }

  private String getProductDetailsFromManifest(Path manifestPath, BundleComponent.Type component) {
    final String currentVcfVersion = getCurrentVcfVersion();
    final Release release = getReleaseByVersion(manifestPath, currentVcfVersion);

    log.debug("Get OVA file location for {}", component);
    // The strategy receives the manifest's directory as its root path.
    return strategyFactory.findStrategy(component).getFileLocation(
      manifestPath.getParent(),
      release
    ).toString();
  }

  private Release getReleaseByVersion(Path manifestPath, String version) {
    final Manifest manifest = manifestReader.getManifest();

    // Releases are matched on exact version text, and the first one wins if the manifest lists a
    // version twice.
    return manifest.getReleases().stream()
      .filter(release -> release.getVersion().equals(version))
      .findFirst()
      .orElseThrow(() -> {
        String errorMessage = String.format(
          "Cannot find release data for version %s in the provided manifest file. %s ", version, manifestPath
        );
        log.error(errorMessage);
        return new BundleHelperException(errorMessage);
      });
  }
}
