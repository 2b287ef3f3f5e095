package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.impl.plugin.util.PluginManifestValidationException;
import com.vmware.vise.plugin.manifest.model.PluginData;

import java.io.File;
import java.io.IOException;

/**
 * JSON object mapper responsible for parsing the Json manifest file for each
 * plugin
 *
 */
public interface JsonPluginManifestParser {

   /**
    *
    * @param packageId - id of the package which contains the manifest
    * @param manifestFile File containing the manifest information for a plugin
    * @return PluginData - metadata holder object for a plugin
    * @throws IOException
    * @throws PluginManifestValidationException
    */
   PluginData parse(final PluginPackageId packageId, final File manifestFile) throws IOException, PluginManifestValidationException;

}
