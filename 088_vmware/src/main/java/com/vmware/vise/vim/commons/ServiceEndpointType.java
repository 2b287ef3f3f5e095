package com.vmware.vise.vim.commons;

/**
 * The kinds of service endpoints the web client talks to.
 */
public enum ServiceEndpointType {
   /** A VC server's API. */
   VC,
   /** An inventory service. */
   IS,
   /** The single sign-on token service. */
   STS,
   /** The single sign-on administration service. */
   ADMIN_SVC,
   /** The single sign-on web sign-in service. */
   WEBSSO,
   /** Any other endpoint. */
   UNKNOWN
}
