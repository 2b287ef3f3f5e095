package com.vmware.vise.reverseproxy.restclient.impl;

import com.vmware.vapi.core.HttpResponse;
import com.vmware.vapi.core.HttpResponseAccessor;

import java.util.List;

/**
 * Response accessor implementation that captures the HTTP response status code
 * and ETag value when Envoy REST API is used.
 */
public class EnvoyHttpResponseAccessor implements HttpResponseAccessor {

   /**
    * Overwritten on every response, so it reflects only the latest call made through this
    * accessor.
    */
   private int _responseStatus;

   public int getStatusCode() {
      return _responseStatus;
   }

   @Override
   public void access(HttpResponse response) {
      _responseStatus = response.getStatusCode();
      final List<String> headerValues = response.getHeader("ETag");
      // A response without an ETag keeps the previous known value, so later If-Match headers still
      // carry it.
      if (!headerValues.isEmpty()) {
         final String eTag = headerValues.get(0);
         if (eTag != null) {
            EnvoyEtagHolder.setKnownEtag(eTag);
         }
      }
   }
}
