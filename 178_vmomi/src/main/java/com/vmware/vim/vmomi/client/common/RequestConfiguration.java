package com.vmware.vim.vmomi.client.common;

/**
 * Settings for a single request that override the client's settings; a null value keeps the
 * client's.
 */
public interface RequestConfiguration {
   /**
    * The time the request may wait for the server's answer, in milliseconds, or null.
    */
   Integer getTimeoutMs();

   /**
    * The time the connection may take to open, in milliseconds, or null.
    */
   default Integer getConnectTimeoutMs() {
      // By default nothing is overridden, so the client's connect timeout applies.
      return null;
   }
}
