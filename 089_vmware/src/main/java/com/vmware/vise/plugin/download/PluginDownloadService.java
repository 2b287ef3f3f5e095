package com.vmware.vise.plugin.download;

import com.vmware.vise.extensionfw.PluginPackageInfo;

import java.io.File;

/**
 * Service that is responsible for download the plugin packages
 *
 */
public interface PluginDownloadService {
   /**
    * Download the plugin package into plugin packages cache folder.
    *
    * Will reuse cached packages if the directory for it already exsits.
    *
    * @param  packageInfo         the package to download info
    * @param  packagesCacheFolder where to download packages
    * @return the location where the package is downloaded to.
    */
   File download(PluginPackageInfo packageInfo, String packagesCacheFolder);

}
