package com.vmware.vcenter.apigw.session.backend.messageproc.impl;

import com.vmware.vcenter.apigw.session.backend.BackendSecurityContext;

import javax.annotation.Nonnull;
import javax.servlet.http.Cookie;

/**
 * Message processor that injects the vpxd session cookie into SOAP requests
 * as HTTP cookie named vmware_soap_session.
 *
 * This class is thread safe.
 *
 */
public class VpxdSessionCookieInHttpHeaderMessageProcessor extends BaseSoapMessageProcessor {

   public static final VpxdSessionCookieInHttpHeaderMessageProcessor INSTANCE =
                                   new VpxdSessionCookieInHttpHeaderMessageProcessor();

   private VpxdSessionCookieInHttpHeaderMessageProcessor() {
   }

   /** {@inheritDoc} */
   @Override
   protected Cookie[] getAdditionalCookies(@Nonnull BackendSecurityContext secCtx) {

      // Requires a non-null backend session. The cookie value is the backend session id, sent as
      // an HTTP cookie and not in the SOAP header.
      final Cookie cookie =
               new Cookie("vmware_soap_session",
                          secCtx.getBackendSession().getId());

      // A one-element array; a new cookie is built for each call.
      return new Cookie[] {cookie};
   }
}
