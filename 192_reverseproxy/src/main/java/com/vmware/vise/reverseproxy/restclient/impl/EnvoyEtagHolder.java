package com.vmware.vise.reverseproxy.restclient.impl;

/**
 * Class that holds the last known ETag for Envoy configuration.
 */
public class EnvoyEtagHolder {

   /**
    * Starts at "0" so the first If-Match header has a value before any ETag has been seen; shared
    * by every client in the process.
    */
   private static String _knownEtag = "0";

   /**
    * Sets the last known ETag.
    *
    * @param etag ETag value
    */
   public static synchronized void setKnownEtag(String etag) {
      _knownEtag = etag;
   }

   /**
    * Gets the last known ETag.
    *
    * @return ETag value
    */
   public static synchronized String getKnownEtag() {
      return _knownEtag;
   }
}
