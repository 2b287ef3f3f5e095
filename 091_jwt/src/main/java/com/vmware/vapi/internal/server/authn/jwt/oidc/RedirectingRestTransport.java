package com.vmware.vapi.internal.server.authn.jwt.oidc;

import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.internal.protocol.client.rpc.HttpRequest;
import com.vmware.vapi.internal.protocol.client.rpc.RestTransport;
import com.vmware.vapi.internal.protocol.client.rpc.http.DecoratorHttpRequest;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

/**
 * {@link RestTransport} implementation that redirects the requests to a sidecar.
 */
public final class RedirectingRestTransport implements RestTransport {
   /**
    * Not {@code null}.
    */
   private final RestTransport decorated;

   /**
    * Not {@code null}.
    */
   private final String scheme;

   /**
    * Not {@code null}.
    */
   private final String host;

   /**
    * -1 means this port is undefined.
    */
   private final int port;

   /**
    * Construct new instance from the provided parameters.
    *
    * @param decorated
    *           The decorated {@link RestTransport}. Not {@code null}.
    *
    * @param scheme
    *           The uri scheme of the sidecar server. Not {@code null}.
    * @param host
    *           The host of the sidecar server. Not {@code null}.
    * @param port
    *           The port of the sidecar server, {@code -1} as undefined.
    *
    * @throws NullPointerException
    *            If {@code decorated} or {@code scheme} or {@code host} is {@code null}.
    */
   public RedirectingRestTransport(RestTransport decorated, String scheme, String host, int port) {
      this.decorated = Objects.requireNonNull(decorated);
      this.scheme = Objects.requireNonNull(scheme);
      this.host = Objects.requireNonNull(host);
      this.port = port;
   }

   @Override
   public void execute(HttpRequest request, HttpRequest.HttpResponseHandler responseHandler, ExecutionContext ctx) {
      // Only getUrl is overridden. The URL is rewritten on every call, so the decorated transport
      // sees the sidecar address.
      HttpRequest sidecarRequest = new DecoratorHttpRequest(request) {
         @Override
         public String getUrl() {
            return RedirectingRestTransport.this.transform(request.getUrl());
         }
      };
      this.decorated.execute(sidecarRequest, responseHandler, ctx);
   }

   @Override
   public void close() throws IOException {
      // Closing this transport closes the decorated one.
      this.decorated.close();
   }

   /**
    * Replace the scheme and authority in the provided URI by {@link #scheme}, {@link #host} and {@link #port}.
    */
   private String transform(String url) {
      // A malformed URL raises IllegalArgumentException from URI.create inside getUrl, so it is
      // thrown wherever the decorated transport reads the URL.
      URI uri = URI.create(url);
      try {
         return new URI(this.scheme, null, this.host, this.port, uri.getPath(), uri.getQuery(), uri.getFragment()).toString();
      } catch (URISyntaxException ex) {
         throw new IllegalArgumentException(ex.getMessage(), ex);
      }
   }
}
