package com.vmware.vcenter.apigw.session.backend.messageproc.impl;

import javax.annotation.Nonnull;

/**
 * A SOAP header message processor that uses name "Cookie" for the header that
 * holds the vc session cookie.
 *
 * This class is thread safe.
 *
 */
public class VpxdSessionCookieInCookieSoapHeaderMessageProcessor
      extends AbstractVpxdSessionCookieInSoapHeaderMessageProcessor {

   public static final VpxdSessionCookieInCookieSoapHeaderMessageProcessor INSTANCE =
                                   new VpxdSessionCookieInCookieSoapHeaderMessageProcessor();

   /** {@inheritDoc} */
   @Override
   @Nonnull
   protected String getVpxdSessionCookieName() {
      // This is the name of the SOAP header that holds the session cookie;
      // CloudHealthMessageProcessor inherits it.
      return "Cookie";
   }
}
