package com.vmware.cis.data.config;

import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * The settings of the data service on this node: where the lookup service is, the node id, the
 * solution user's key and certificate, the trusted certificates and the connection options.
 */
public interface ServiceConfiguration {

   URI getLookupServiceLocation();

   String getServiceNodeId();

   PrivateKey getSolutionKey();

   X509Certificate getSolutionCertificate();

   /**
    * The certificates used to trust the servers this node connects to.
    */
   KeyStore getTrustStore();

   /**
    * Whether outgoing connections go through the local proxy sidecar.
    */
   boolean shouldUseEnvoyAsSidecar();

   int getDsVapiQueryTimeoutSeconds();
}
