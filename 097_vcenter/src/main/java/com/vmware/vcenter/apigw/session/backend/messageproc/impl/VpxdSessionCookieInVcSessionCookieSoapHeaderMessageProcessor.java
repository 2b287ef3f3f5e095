package com.vmware.vcenter.apigw.session.backend.messageproc.impl;

import javax.annotation.Nonnull;

/**
 * A SOAP header message processor that uses name "vcSessionCookie" for the
 * header that holds the vc session cookie.
 *
 * This class is thread safe.
 *
 */
public class VpxdSessionCookieInVcSessionCookieSoapHeaderMessageProcessor
      extends AbstractVpxdSessionCookieInSoapHeaderMessageProcessor {

   public static final VpxdSessionCookieInVcSessionCookieSoapHeaderMessageProcessor INSTANCE =
                              new VpxdSessionCookieInVcSessionCookieSoapHeaderMessageProcessor();

   private static final String SOAP_HEADER_NAME_VC_SESSION_COOKIE = "vcSessionCookie";

   /** {@inheritDoc} */
   @Override
   @Nonnull
   protected String getVpxdSessionCookieName() {
      // This name is used for the SOAP header element that carries the session cookie, in place of
      // "Cookie".
      return SOAP_HEADER_NAME_VC_SESSION_COOKIE;
   }
}
