/*
 * Pairs a KeyStore lookup with a trust store lookup that may read configuration.
 */
package com.vmware.vise.mvc.psc;

import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.security.KeyStore;

public interface SecureStore {
   public KeyStore getKeyStore();
   public KeyStore getTrustStore(ConfigurationService configurationService);
}
