/*
 * Locates a single bundle file on the local file system by running find twice. The first search
 * looks for a folder name anywhere under /mnt, and the second looks for a file name pattern inside
 * that folder. Each search must produce exactly one non-empty output line, and zero or several
 * matches raise BundleHelperException. The chosen line is turned into a normalized Path through a
 * file URI.
 */
package com.vmware.vcf.common.bundle;

import com.vmware.evo.sddc.common.util.command.CommandResult;
import com.vmware.evo.sddc.common.util.command.LocalCommandExecuter;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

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

/**
 * This is a helper to find bundle packages physical on the FS.
 */
@Slf4j
@Component
@SuppressFBWarnings(value = "PATH_TRAVERSAL_IN", justification = "The paths are sanitized from internal embedded path locations and not user specified")
@AllArgsConstructor
public class BundleFinder {

  /**
   * Arguments are inserted as they are, so callers pass find -name patterns such as *123*.iso.
   */
  private static final String FOLDER_PATTERN = "find /mnt -name %1$s";
  private static final String BUNDLE_PATTERN = "find %1$s -name %2$s";

  private final LocalCommandExecuter commandExecutor;

  /**
   * Get the path of an existing bundle asserted by folder & file name.
   * e.g. a folder name of "esx_iso" and a filename of "VMware-ESXi-7.0.3-Update-1.iso"
   * would return "/mnt/c5772f42-9df4-4874-9991-b06f5207d692/dev/GLO/RIS/depot/esx_iso/VMware-ESXi-7.0.3-Update-1.iso"
   * @param folder the folder in which to search for a bundle
   * @param file the bundle name
   * @return the path of the bundle
   */
  public Path getBundlePath(String folder, String file) {
    Path bundleFolder = getBundleFolder(folder);
    return getBundlePath(bundleFolder, file);
  }

  private Path getBundleFolder(String folder) {
    String command = String.format(FOLDER_PATTERN, folder);
    var commandResult = executeCommand(command);
    // An empty output splits into one empty string, which the filter drops, so finding nothing
    // reaches the empty-list error below.
    List<String> foldersFound = Arrays.stream(commandResult.getOutput().split("\n"))
      .filter(s -> s != null && !s.isEmpty())
      .collect(Collectors.toList());
    if (foldersFound.isEmpty()) {
      var errorMessage = String.format("No matching folders found. Was looking for '%1$s'", folder);
      log.error(errorMessage);
      throw new BundleHelperException(errorMessage);
    }
    // With several candidate folders the later file search would be ambiguous, so the lookup stops
    // here instead of picking one.
    if (foldersFound.size() > 1) {
      var errorMessage = "Multiple matching folders found";
      log.error("{}: {}", errorMessage, foldersFound);
      throw new BundleHelperException(errorMessage);
    }
    return getPath(foldersFound.get(0));
  }

  private Path getBundlePath(Path basePath, String file) {
    // The search is confined to the single folder found earlier, so a pattern matching files in
    // other folders under /mnt is not seen.
    String command = String.format(BUNDLE_PATTERN, basePath.toString(), file);
    var commandResult = executeCommand(command);
    List<String> filesFound = Arrays.stream(commandResult.getOutput().split("\n"))
      .filter(s -> s != null && !s.isEmpty())
      .collect(Collectors.toList());
    if (filesFound.isEmpty()) {
      var errorMessage = String.format("No matching files found. Was looking for '%1$s'", file);
      log.error(errorMessage);
      throw new BundleHelperException(errorMessage);
    }
    if (filesFound.size() > 1) {
      var errorMessage = "Multiple matching files found";
      log.error("{}: {}", errorMessage, filesFound);
      throw new BundleHelperException(errorMessage);
    }
    return getPath(filesFound.get(0));
  }

  /**
   * Converts a location string into a normalized file path.
   */
  Path getPath(String location) {
    try {
      // The three-argument URI constructor quotes illegal characters such as spaces, and
      // normalize() drops dot segments, e.g. /mnt/a/../b/x.iso becomes /mnt/b/x.iso.
      var uri = new URI("file", location, null).normalize();
      return Paths.get(uri);
    } catch (URISyntaxException e) {
      throw new BundleHelperException(String.format("Failed to read location path %1$s", location));
    }
  }

  private CommandResult executeCommand(String command) {
    log.info("Executing command: {}", command);
    CommandResult result = commandExecutor.executeWithResult(command);
    // The result is checked before its output is parsed, with the command text in the failure
    // message.
    result.validateSuccess(String.format("Command %s failed", command));
    return result;
  }
}
