package com.vmware.vise.util.http;

/**
 * Makes the HTTP clients of the web client.
 */
public final class HttpClientFactory {

   private HttpClientFactory() {
   }

   /** A new client, not yet configured. */
   public static HttpClient getInstance() {
      // Each call makes a fresh client, so nothing is shared between callers.
      return new HttpClient();
   }
}
