package com.vmware.vim.vmomi.client.http;

import com.vmware.vim.vmomi.client.Client;

import java.security.Principal;

/**
 * The HTTP machinery built from one HttpConfiguration (connection pool, TLS setup), shared by the
 * clients created with it and shut down when the last of them is released.
 */
public interface CompiledHttpConfiguration {
   boolean isActive();

   /**
    * Every reserve for a client is matched by one release for it.
    */
   void reserve(Client client);

   void release(Client client);

   Principal getClientSSLToken();

   void setClientSSLToken(Principal clientSSLToken);

   void shutdown();
}
