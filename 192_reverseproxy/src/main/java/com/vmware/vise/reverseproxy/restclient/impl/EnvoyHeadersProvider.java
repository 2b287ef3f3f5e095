/*
 * Supplies each request with an If-Match header holding the ETag last stored in EnvoyEtagHolder,
 * so the request is tied to the configuration version this client last saw.
 */
package com.vmware.vise.reverseproxy.restclient.impl;

import com.vmware.vapi.protocol.HttpConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Generates headers for Envoy REST API requests.
 */
public class EnvoyHeadersProvider implements HttpConfiguration.HeadersProvider {
   @Override
   public Iterable<HttpConfiguration.Header> getHeaders() {
      List<HttpConfiguration.Header> headers = new ArrayList<>();
      headers.add(new HttpConfiguration.BasicHeader("If-Match", EnvoyEtagHolder.getKnownEtag()));
      return headers;
   }
}
