/*
 * Decides whether a plugin package counts as signed, unsigned or of unknown state by opening its
 * manifest file as a jar and passing it to the plugin signature service for verification. A remote
 * package whose manifest is not a zip is reported unsigned without being opened. A package whose
 * product name is on the certified list is reported signed without verification. A rejected
 * signature gives UNSIGNED, a general verification failure or an I/O error on the file gives
 * UNKNOWN, and each of these outcomes is logged.
 */
package com.vmware.vise.plugin.signature;

import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginPackageInfo.PluginPackageSigningState;
import com.vmware.vise.extensionfw.PluginSignatureService;
import com.vmware.vise.extensionfw.signing.PluginSignatureException;
import com.vmware.vise.extensionfw.signing.PluginSignatureGeneralException;
import com.vmware.vise.util.ZipUtil;

import java.io.File;
import java.io.IOException;
import java.util.jar.JarFile;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SignatureStateServiceImpl
      implements SignatureStateService {

   private final Log _logger;

   private final PluginSignatureService _pluginSignatureService;

   public SignatureStateServiceImpl(final PluginSignatureService pluginSignatureService) {
      _pluginSignatureService = pluginSignatureService;

      _logger = LogFactory.getLog(SignatureStateServiceImpl.class);
   }

   /**
    * Gets the signature state for a plugin based on it's signature.
    *
    * @param packageInfo    package info, one of the properties of which
    *                       contains the package ID
    * @param pluginManifest manifest file of the package
    * @return {@link PluginPackageInfo.PluginPackageSigningState}
    */
   @Override
   public PluginPackageSigningState getSignatureState(final PluginPackageInfo packageInfo,
                                                     final File pluginManifest) {
      // The remote check runs first, so a non-zip remote manifest is never opened. A local package
      // that is not a zip still reaches the JarFile below, whose constructor then throws an
      // IOException, and the result is UNKNOWN.
      if (packageInfo.isRemotePluginPackage() && !ZipUtil.isZipFile(pluginManifest)) {
         _logger.debug(String.format("Plugin package '%s' is marked UNSIGNED "
            + "because it is a" + "remote plug-in whose manifest is not provided inside a ZIP container.", packageInfo.getPackageRef()));
         return PluginPackageSigningState.UNSIGNED;
      }

      // Try-with-resources closes the jar on every path, including the returns inside the inner
      // try.
      try (final JarFile pluginZip = new JarFile(pluginManifest)) {
         try {
            // VMware certified packages are treated as signed without verification.
            if (!ArrayUtils.contains(PluginConstants.VMWARE_CERTIFIED_PACKAGE_IDS,
               packageInfo.getPackageRef().product().name())) {
               _pluginSignatureService.verifySignature(pluginZip);
            }

            return PluginPackageSigningState.SIGNED;
         } catch (final PluginSignatureException e) {
            final String invalidSignatureMessage =
               String.format("Detected an invalid signature for plugin '%s'.",
                               packageInfo.getPackageRef());
            // The exception, and with it the stack trace, is attached to the warning only when
            // debug logging is on.
            if (_logger.isDebugEnabled()) {
               _logger.warn(invalidSignatureMessage, e);
            } else {
               _logger.warn(invalidSignatureMessage);
            }

            return PluginPackageSigningState.UNSIGNED;
         } catch (final PluginSignatureGeneralException e) {
            _logger.error(String.format("Unable to verify the signature " +
                                              "for plugin '%s'.",
               packageInfo.getPackageRef()), e);

            return PluginPackageSigningState.UNKNOWN;
         }
      } catch (final IOException e) {
         _logger.error(String.format("Couldn't open plugin zip file " +
                                           "when trying to verify" +
                                           "the signature of plugin '%s'.",
            packageInfo.getPackageRef()), e);

         return PluginPackageSigningState.UNKNOWN;
      }
   }
}
