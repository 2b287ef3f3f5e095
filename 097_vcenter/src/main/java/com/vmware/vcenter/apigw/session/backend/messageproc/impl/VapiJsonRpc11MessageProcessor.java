/*
 * Builds backend requests for a vAPI JSON-RPC 1.1 endpoint by copying incoming headers and
 * cookies, adding a session header according to the authentication type, and adding the operation
 * id header when the client did not send one. Body and method pass through unchanged. A response
 * counts as unauthenticated on status 401 or when the vapi-error header carries exactly the vAPI
 * unauthenticated error name. The body is never needed for that check. One stateless shared
 * instance serves all callers.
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

import org.apache.commons.lang3.StringUtils;

/**
 * This class applies appropriate authentication related changes to the request
 * and also detects whether the request to the backend service will be
 * unauthenticated.
 *
 * This class is thread safe.
 *
 */
public class VapiJsonRpc11MessageProcessor implements MessageProcessor {

   /**
    * The only instance, since the constructor is private; it has no fields, so sharing it across
    * threads is harmless.
    */
   public static final VapiJsonRpc11MessageProcessor INSTANCE = new VapiJsonRpc11MessageProcessor();

   @VisibleForTesting
   static final String HEADER_VAPI_ERROR = "vapi-error";

   private VapiJsonRpc11MessageProcessor() {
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
      setSecurityHeader(headers, backendSecCtx);

      // A null, empty or whitespace-only opId adds nothing. A vapi-ctx-opid copied from the client
      // wins, so opId "op-1" is dropped if the client already sent "op-0".
      if (StringUtils.isNotBlank(opId)
          && !headers.containsKey("vapi-ctx-opid")) {

         headers.put("vapi-ctx-opid", opId);
      }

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
      // Only the first vapi-error value is checked.
      final Optional<String> errorHeader = response.getFirstHeader(HEADER_VAPI_ERROR);
      // The match is exact and case-sensitive; any other vapi-error value, such as a not-found
      // error, does not count as unauthenticated.
      return errorHeader.isPresent()
             && "com.vmware.vapi.std.errors.unauthenticated".equals(errorHeader.get());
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
      // unknown value throw UnsupportedOperationException, which escapes applyChangesOntoRequest
      // before the opId header is considered.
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
