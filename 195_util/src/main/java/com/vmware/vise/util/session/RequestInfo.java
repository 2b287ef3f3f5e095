package com.vmware.vise.util.session;

/**
 * Contains minimal info about each client request relevant when managing the
 * servers 'session timeout'.
 */
public class RequestInfo {

   /**
    * Plain public data with no checks; either field may be null.
    */
   public String userAgent;
   public String remoteAddr;
}
