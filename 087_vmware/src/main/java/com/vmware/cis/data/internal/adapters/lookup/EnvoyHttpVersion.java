package com.vmware.cis.data.internal.adapters.lookup;

import com.vmware.cis.data.internal.adapters.federation.VersionAnalyzer;

/**
 * The HTTP version the local proxy uses towards a management server.
 */
public enum EnvoyHttpVersion {

   HTTP_v1("http1"),
   HTTP_v2("http2");

   private final String _urlFragment;

   EnvoyHttpVersion(String urlFragment) {
      _urlFragment = urlFragment;
   }

   /**
    * The part of a proxy URL that names this version.
    */
   public String getUrlFragment() {
      // ServiceLocator.toSidecarUrl puts this into sidecar URLs, e.g.
      // .../external-vecs/http2/host/443/path.
      return _urlFragment;
   }

   /**
    * HTTP/2 for the servers of the data service's generation and later, HTTP/1 for older ones.
    */
   public static EnvoyHttpVersion httpVersionForVcByVcVersion(String vcVersion) {
      // Blank or unreadable versions get HTTP/2, because isVersionBeforeRise answers false for
      // them.
      return VersionAnalyzer.isVersionBeforeRise(vcVersion) ? HTTP_v1 : HTTP_v2;
   }
}
