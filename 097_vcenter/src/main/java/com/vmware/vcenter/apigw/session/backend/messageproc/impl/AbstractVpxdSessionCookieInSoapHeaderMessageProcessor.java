package com.vmware.vcenter.apigw.session.backend.messageproc.impl;

import com.vmware.vcenter.apigw.session.backend.BackendSecurityContext;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base class for {@code MessageProcessor} implementations for vpxd that
 * transmit the backend session ID in a SOAP header named by
 * {@link #getVpxdSessionCookieName()}.
 */
public abstract class AbstractVpxdSessionCookieInSoapHeaderMessageProcessor
      extends BaseSoapMessageProcessor {

   /**
    * The returned name becomes the SOAP header element name that carries the backend session ID.
    */
   @Nonnull
   protected abstract String getVpxdSessionCookieName();

   @Override
   protected void addSoapHeadersToAppendToRequest(@Nonnull final Map<String, String> soapHeaders,
                                                  @Nonnull final BackendSecurityContext secCtx,
                                                  @Nullable final String operationId) {
      // The parent is called first so the operationID header is kept; the session header is added
      // afterwards and overwrites any entry with the same name.
      super.addSoapHeadersToAppendToRequest(soapHeaders, secCtx, operationId);
      soapHeaders.put(getVpxdSessionCookieName(), secCtx.getBackendSession().getId());
   }
}
