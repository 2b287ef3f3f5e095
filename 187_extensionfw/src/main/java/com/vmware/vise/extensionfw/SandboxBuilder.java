package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.impl.PackageManifest;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 *
 * Used to build a plugin sandbox bundle in a specific format.
 *
 */
public interface SandboxBuilder {

   /**
    * Returns the file extension for the builder
    */
   public String getFileExtension();

   /**
    * Builds a sandbox bundle with given plugin package info
    * and all remote plugins' bundle infos.
    *
    * @param pluginInfo the plugin package manifest
    * @param remotePluginsInfo the bundle infos to include
    * @return sandbox bundle file
    * @throws IOException if the sandbox bundle cannot be written
    */
   public File build(PackageManifest pluginInfo,
                     List<BundleInfo> remotePluginsInfo) throws IOException;
}
