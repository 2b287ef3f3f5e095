package com.vmware.cis.data.internal.adapters.vmomi;

/**
 * A session on a management server, known by its session cookie.
 */
public interface VmomiSession {

   /**
    * The provider sets this cookie on its client before its first call.
    */
   String getSessionCookie();

   /**
    * A valid cookie after the server refused the given one as expired.
    */
   String renewSessionCookie(String expiredSessionCookie);

   void logout();
}
