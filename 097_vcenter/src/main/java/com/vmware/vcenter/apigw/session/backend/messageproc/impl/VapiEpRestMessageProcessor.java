/*
 * Builds backend requests for a vAPI REST endpoint by copying the incoming headers and cookies,
 * adding a session header according to the authentication type, and passing body and method
 * through unchanged. A response counts as unauthenticated on status 401 or when any
 * WWW-Authenticate header is present. The body is never needed for that check. One stateless
 * shared instance serves all callers.
 */
package com.vmware.vcenter.apigw.session.backend.messageproc.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.vmware.vcenter.apigw.session.backend.BackendHttpRequest;
import com.vmware.vcenter.apigw.session.backend.BackendHttpResponse;
import com.vmware.vcenter.apigw.session.backend.BackendSecurityContext;
import com.vmware.vcenter.apigw.session.backend.impl.BackendHttpRequestImpl;
import com.vmware.vcenter.apigw.session.backend.messageproc.MessageProcessor;

import java.io.IOException;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

/**
 * This class applies appropriate authentication related changes to the request
 * and also detects whether the request to the backend service will be
 * unauthenticated.
 *
 * This class is thread safe.
 *
 */
public class VapiEpRestMessageProcessor implements MessageProcessor {

   /**
    * The only instance, since the constructor is private; it has no fields, so sharing it across
    * threads is harmless.
    */
   public static final VapiEpRestMessageProcessor INSTANCE = new VapiEpRestMessageProcessor();

   @VisibleForTesting
   static final String HEADER_VAPI_CHALLENGES_ERROR = "WWW-Authenticate";

   private VapiEpRestMessageProcessor() {
   }

   @Nonnull
   @Override
   public BackendHttpRequest applyChangesOntoRequest(@Nonnull BackendHttpRequest httpReq,
                                                     @Nonnull BackendSecurityContext backendSecCtx,
                                                     @Nullable String opId)
      throws IOException {

      // HashMultimap drops duplicate name-value pairs and keeps no order among a name's values.
      final Multimap<String, String> headers = HashMultimap.create();
      // Fills the multimap in place; the returned cookies go into the new request as they are.
      Cookie[] cookies = copyHttpHeaders(httpReq, headers);
      // The session header is added after copying, so a client-sent vmware-api-session-id with a
      // different value stays alongside it, for example values a and b both present.
      setSecurityHeader(headers, backendSecCtx);

      return new BackendHttpRequestImpl(
            headers,
            cookies,
            httpReq.getRequestBody(),
            httpReq.getMethod());
   }

   @Override
   public boolean isUnauthenticated(@Nonnull BackendHttpResponse response) {

      // A 401 status decides at once without looking at headers.
      if (response.getStatusCode() == HttpServletResponse.SC_UNAUTHORIZED) {
         return true;
      }
      // Any value of the challenge header, even an empty one, counts as unauthenticated.
      final Optional<String> challengeHeader = response.getFirstHeader(HEADER_VAPI_CHALLENGES_ERROR);
      return challengeHeader.isPresent();
   }

   @Override
   public boolean mustReadResponseBodyForUnauthenticatedProcessing() {
      // The decision uses only the status and headers, so the caller need not buffer the response
      // body.
      return false;
   }

   private void setSecurityHeader(@Nonnull final Multimap<String, String> headers,
                                  @Nonnull BackendSecurityContext ctx) {

      // Only SESSION adds a header and ANONYMOUS sends the request unchanged. Token types and any
      // unknown value throw UnsupportedOperationException, which escapes applyChangesOntoRequest.
      switch (ctx.getAuthnType()) {
         case SESSION:
            headers.put("vmware-api-session-id",
                        ctx.getBackendSession().getId());
            break;
         case ANONYMOUS:
            break;
         case JWT_TOKEN:
            throw new UnsupportedOperationException(
                  "Cannot authenticate to backend service via JWT token");
         case SAML_TOKEN:
            throw new UnsupportedOperationException(
                  "Cannot authenticate to backend service via SAML token");
         default:
            throw new UnsupportedOperationException(
                  "Unknown backend authentication type : " + ctx.getAuthnType());
      }
   }
}
