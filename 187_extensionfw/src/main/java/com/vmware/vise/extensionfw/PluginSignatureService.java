package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.signing.PluginSignatureException;
import com.vmware.vise.extensionfw.signing.PluginSignatureGeneralException;

import java.util.jar.JarFile;

/**
 * The JarFile is owned by the caller. This contract does not say whether verification closes it.
 */
public interface PluginSignatureService {

   /**
    * Verifies plugin signing data from plugin jar file and return error if signature
    * verification does not pass
    *
    * @param jarFile
    *           plugin jar file
    * @throws PluginSignatureException
    *            if plugin is unsigned OR signature is broken
    */
   void verifySignature(JarFile jarFile) throws PluginSignatureException, PluginSignatureGeneralException;

}
