/*
 * Supplies the parsed bundle manifest and the path of its file.
 */
package com.vmware.vcf.common.bundle;

import com.vmware.vcf.rest.api.model.v1.manifest.Manifest;

import java.nio.file.Path;

public interface ManifestReader {
  Manifest getManifest();

  Path getManifestPath();
}
