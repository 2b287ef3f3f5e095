package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.RequestConfiguration;
import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;

/**
 * A request as given, carrying the binding's bearer token when the request has none of its own.
 */
public class RequestNatAdapter implements Request {
   private final Request _request;
   /**
    * Turned into a String only when a request without its own token asks for one.
    */
   private final char[] _bindingBearerToken;

   public RequestNatAdapter(Request request, char[] bindingBearerToken) {
      _request = request;
      _bindingBearerToken = bindingBearerToken;
   }

   @Override
   public void writeBody(OutputStream os) throws IOException, MarshallException {
      _request.writeBody(os);
   }

   @Override
   public VmodlVersion getVersion() {
      return _request.getVersion();
   }

   @Override
   public RequestConfiguration getConfiguration() {
      return _request.getConfiguration();
   }

   @Override
   public String getBearerToken() {
      String token = _request.getBearerToken();
      // The request's own token takes precedence; every call builds a new String from the
      // binding's token.
      if (token == null && _bindingBearerToken != null) {
         token = new String(_bindingBearerToken);
      }
      return token;
   }

   @Override
   public URI getDownloadLocation() {
      return _request.getDownloadLocation();
   }
}
