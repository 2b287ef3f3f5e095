package com.vmware.vim.sso.admin.client;

import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Both refetch methods return the provider certs; getStsCertificates returns the cached ones.
 */
public interface StsCertManager {

   /**
    * Receives the provider certs once an asynchronous refetch finishes.
    */
   interface CompletionCallback {
      void onCompletion(List<X509Certificate> stsCerts);
   }

   /**
    * Retrieves the provider certs.
    * Synchronous.
    * @return A list of the provider certs.
    */
   List<X509Certificate> refetchStsCertificates();

   /**
    * Retrieves the provider certs.
    * Asynchronous.
    * @param callback A callback which receives the provider certs.
    */
   void refetchStsCertificates(CompletionCallback callback);

   /**
    * @return The cached provider certs.
    */
   List<X509Certificate> getStsCertificates();
}
