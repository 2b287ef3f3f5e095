package com.vmware.vcf.common.bundle;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Component to hold component specific data
 */
@Slf4j
@Component
@SuppressFBWarnings(value = "PATH_TRAVERSAL_IN", justification = "The paths are sanitized from internal embedded path locations and not user specified")
public class ComponentPathHelper {

  /**
   * Each default is empty, which getPathForComponent treats as not configured.
   */
  @Value("${vcenter.iso.path:}")
  private String vcenterIsoLocation;

  @Value("${esx.iso.path:}")
  private String esxiIsoLocation;

  @Value("${nsx.iso.path:}")
  private String nsxIsoLocation;

  private Map<BundleComponent.Type, String> componentTypeToLocation;

  /**
   * An EnumMap iterates in enum order, and SDDC_MANAGER never gets an entry, so it always falls
   * back to the manifest.
   */
  public ComponentPathHelper() {
    componentTypeToLocation = new EnumMap<>(BundleComponent.Type.class);
  }

  /**
   * Runs after field injection, so the map copies the property values then; later setter calls do
   * not update the map.
   */
  @PostConstruct
  public void initProperties() {
    componentTypeToLocation.put(BundleComponent.Type.VCENTER, vcenterIsoLocation);
    componentTypeToLocation.put(BundleComponent.Type.NSXT, nsxIsoLocation);
    componentTypeToLocation.put(BundleComponent.Type.ESXI, esxiIsoLocation);
  }

  /**
   * For the given component look up if the user has a registered location to be used
   *
   * @param component the component to be checked for a set location
   * @return path for the component, otherwise @Optional.empty()
   */
  public Optional<Path> getPathForComponent(BundleComponent.Type component) {
    String path = componentTypeToLocation.get(component);
    // Null and empty both mean no override.
    if (path != null && !path.isEmpty()) {
      log.debug("Found external path for component {}", component);
      return getFilePath(path);
    }
    log.debug("No external path is registered for component {}", component);
    return Optional.empty();
  }

  /**
   * From an input string representing a file path, return the normalized path.
   *
   * @param isoLocation path to be converted
   * @return the path, or Optional.empty() if the location is invalid
   */
  private Optional<Path> getFilePath(String isoLocation) {
    try {
      // Auto calculate the normalized URI
      URI uri = new URI("file", isoLocation, null).normalize();
      Path path = Paths.get(uri);
      log.debug("Returning iso path {}", path.toFile());
      return Optional.of(path);
    } catch (URISyntaxException ex) {
      // An invalid path is logged and treated as unset, so the caller silently falls back to the
      // manifest.
      log.error("Invalid path given {}", isoLocation, ex);
      return Optional.empty();
    }
  }

  /**
   * Only changes the field; the map entry copied at startup still holds the old value.
   */
  public void setVcenterIsoLocation(final String vcenterIsoLocation) {
    this.vcenterIsoLocation = vcenterIsoLocation;
  }
}
