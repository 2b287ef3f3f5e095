package com.vmware.vise.vim.commons;

import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;

/**
 * Tells the greatest known stable internal VMODL version of a VC server (a test can give one so
 * that no real VC server is asked).
 */
public interface VersionDeterminationCallback {
   /**
    * The version class for the server, reached with the given SSL configuration and thumbprint.
    */
   Class<?> getGreatestKnownStableInternalVcVersion(String serviceUrl,
         SSLConfigurationProvider sslConfigProvider, String thumbprint) throws Exception;
}
