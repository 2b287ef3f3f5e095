package com.vmware.vcf.common.bundle;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.vmware.evo.sddc.common.util.command.CommandResult;
import com.vmware.evo.sddc.common.util.command.LocalCommandExecuter;
import com.vmware.vcf.rest.api.model.v1.manifest.Manifest;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
@SuppressFBWarnings(value = "PATH_TRAVERSAL_IN", justification = "The paths are sanitized from internal embedded path locations and not user specified")
@AllArgsConstructor
public class LcmManifestReader implements ManifestReader {

  private static final String MOUNT_DIRECTORY = "/mnt";
  public static final String BUNDLE_MANIFEST_FILENAME = "lcmManifest.json";
  /**
   * Both /mnt and the NFS base-install-images directory are searched in one find call.
   */
  public static final String FIND_MANIFEST_FILES = String.format(
    "find %s %s -name %s",
    MOUNT_DIRECTORY, "/nfs/vmware/vcf/nfs-mount/base-install-images/", BUNDLE_MANIFEST_FILENAME
  );

  private final LocalCommandExecuter commandExecutor;

  @Override
  public Manifest getManifest() {
    Path manifestPath = getManifestPath();

    try {
      final ObjectMapper objectMapper = new ObjectMapper();

      // enables Java 8 time features
      objectMapper.registerModule(new JavaTimeModule());
      // The manifest may contain comments, which Jackson rejects by default.
      objectMapper.configure(JsonParser.Feature.ALLOW_COMMENTS, true);

      return objectMapper.readValue(manifestPath.toFile(), Manifest.class);
    } catch (final IOException e) {
      final String errorMessage = String.format("Cannot read Bundle manifest file %s.", manifestPath);
      log.error(errorMessage, e);
      throw new BundleHelperException(errorMessage);
    }
  }

  /**
   * Finds the manifest file under the known bundle locations.
   * @return the path of the first manifest file found
   */
  @Override
  public Path getManifestPath() {
    // Unlike BundleFinder, the command's exit status is never checked, so find errors on a missing
    // directory still let any output through.
    final List<String> manifestFilesList = Arrays.stream(executeCommand(FIND_MANIFEST_FILES).getOutput().split("\n"))
            .filter(s -> s != null && !s.isEmpty())
            .collect(Collectors.toList());

    if (manifestFilesList.isEmpty()) {
      log.error("No manifest file found");
      throw new BundleHelperException("Manifest file not found");
    } else { // if more than one is found, the first one in the list will be picked
      // If several manifests exist, the first line of find's output wins, so the choice depends on
      // directory traversal order.
      if (manifestFilesList.size() > 1) {
        log.warn("Multiple manifest files found: {}", manifestFilesList);
      }
      final String manifestLocation = manifestFilesList.get(0);
      log.info("Using manifest at {}", manifestLocation);

      return normalizePath(manifestLocation);
    }
  }

  /**
   * Normalizes the location of a manifest file.
   * e.g. /dev/GLO/RIS/depot/release-manager/1.4.1.3-17930223/release-manager-meta-bundle.hap/lcmManifest.json
   * vs /mnt/manifests/version2/manifest.json
   *
   * @param manifestLocation the location of the manifest
   * @return the absolute path of the manifest file
   * @throws BundleHelperException if the location is not a valid path
   */
  Path normalizePath(String manifestLocation) {
    try {
      var uri = new URI("file", manifestLocation, null).normalize();
      return Paths.get(uri);
    } catch (URISyntaxException e) {
      final String errorMessage = String.format("Cannot read Bundle manifest file at %s.", manifestLocation);
      log.error(errorMessage, e);
      throw new BundleHelperException(errorMessage);
    }
  }

  private CommandResult executeCommand(String command) {
    log.info("Executing command: {}", command);
    return commandExecutor.executeWithResult(command);
  }
}
