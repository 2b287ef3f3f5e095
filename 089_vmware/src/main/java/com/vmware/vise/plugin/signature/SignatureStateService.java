package com.vmware.vise.plugin.signature;

import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginPackageInfo.PluginPackageSigningState;

import java.io.File;

/**
 * {@link PluginPackageInfo.PluginPackageSigningState} service.
 * <p>
 * See {@link #getSignatureState(PluginPackageInfo, File)}
 * to get the state of a plugin based on its signature.
 *
 */
public interface SignatureStateService {

   /**
    * Gets the signature state for a plugin based on it's signature.
    *
    * @param packageInfo package info, one of the properties of which
    *                    contains the package ID
    * @param pluginManifest manifest file of the package
    * @return {@link PluginPackageInfo.PluginPackageSigningState}
    */
   PluginPackageSigningState getSignatureState(final PluginPackageInfo packageInfo,
                                               final File pluginManifest);
}
