package com.vmware.vcenter.apigw.security;

import com.vmware.vcenter.apigw.common.ApiGwConstants;
import com.vmware.vcenter.apigw.web.HttpVersion;

import java.net.URI;
import java.util.function.Function;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Security-related operations.
 */
public class SecurityUtil {
   private SecurityUtil() {}

   /**
    * Converts the given VC/PSC service's {@code sourceUri} to one
    * that points to a local sidecar proxy that intercepts all VC/PSC
    * nodes.
    * <p>
    * The HTTP request forwarded to the sidecar must be sent through
    * a Spring {@link org.springframework.web.client.RestTemplate}
    * that has had {@link ApiGwAuthenticationInterceptor}
    * interceptor (a.k.a. filter) configured on it, so that the
    * {@linkplain org.springframework.http.HttpHeaders#HOST
    * HTTP Host header} is adjusted to the appropriate host name as
    * expected/used with the VC/PSC node.
    * <p>
    * Note: See {@link Route#toEnvoyFqre(HttpVersion)}.
    *
    * @param sourceUri Source (VC node/service) URI.
    * @return URI pointing to the corresponding/expected local sidecar
    * proxy URL, or {@code sourceUri} itself if it already points to
    * the sidecar.
    * @throws NullPointerException  If {@code sourceUri} is {@code null}.
    * @see #isSidecarUri(URI)
    */
   @Nonnull
   public static URI toSidecarLocalUri(@Nonnull URI sourceUri) {
      // Already-sidecar URIs are returned unchanged, so calling this twice gives the same result
      // as calling it once.
      return isSidecarUri(sourceUri)
            ? sourceUri
            : switchToSchemeHostAndPortOfSidecar(sourceUri)
            .build()
            .toUri();
   }

   /**
    * Converts the given VC/PSC service's {@code sourceUri} to one
    * that instructs the local sidecar proxy that intercepts all VC/PSC
    * nodes to forward the request to the corresponding destination VC/PSC node.
    * <p>
    * Note: See {@link Route#toEnvoyFqre(HttpVersion)}.
    *
    * @param sourceUri Source (VC node/service) URI (may correspond to
    *   either the remote or local sidecar URIs).
    * @param httpVersions HTTP version(s) supported by the remote VC/PSC node.
    * @return URI pointing to the corresponding/expected sidecar proxy URL.
    * @throws NullPointerException  If {@code sourceUri} is {@code null}.
    * @see #isSidecarUri(URI)
    * @see #isSidecarRemoteUri(URI)
    */
   @Nonnull
   public static URI toSidecarRemoteUri(
         @Nonnull URI sourceUri, @Nonnull HttpVersion httpVersions) {
      return toSidecarRemoteUri(sourceUri, httpVersions, null);
   }

   /**
    * Converts the given VC/PSC service's {@code sourceUri} to one
    * that instructs the local sidecar proxy that intercepts all VC/PSC
    * nodes to forward the request to the corresponding destination VC/PSC node.
    * <p>
    * Version of {@link #toSidecarRemoteUri(URI, HttpVersion)} that can
    * be configured with an additional modifier that is applied to
    * the result of converting {@code sourceUri} into a sidecar URI.
    * If {@code additionalModifier} is {@code null}, then this method
    * is semantically equivalent to {@link #toSidecarRemoteUri(URI, HttpVersion)}.
    * <p>
    * Note: See {@link Route#toEnvoyFqre(HttpVersion)}.
    *
    * @param sourceUri Source (VC node/service) URI (may correspond to
    *   either the remote or local sidecar URIs).
    * @param httpVersions HTTP version(s) supported by the remote VC/PSC node.
    * @param additionalModifier   Additional modification to apply to the sidecar
    *                             {@code sourceUri}. May be {@code null}.
    * @return URI pointing to the corresponding/expected sidecar proxy URL.
    * @throws NullPointerException  If {@code sourceUri} is {@code null}.
    * @see #isSidecarUri(URI)
    * @see #isSidecarRemoteUri(URI)
    */
   @Nonnull
   public static URI toSidecarRemoteUri(
         @Nonnull URI sourceUri,
         @Nonnull HttpVersion httpVersions,
         @Nullable Function<UriComponentsBuilder, UriComponentsBuilder> additionalModifier) {
      UriComponentsBuilder uriBuilder = null;
      // Only non-sidecar URIs get the route prefix; a URI that already points to the sidecar keeps
      // its path, so the prefix is never added twice.
      if (!isSidecarUri(sourceUri)) {
         uriBuilder = switchToSchemeHostAndPortOfSidecar(sourceUri)
               .replacePath(buildEnvoyRoutePrefix(
                     httpVersions,
                     stripSquareBracketsIfHostNameIsIPv6(sourceUri.getHost()),
                     getPort(sourceUri)))
               .path(sourceUri.getPath());
      }

      if (additionalModifier != null) {
         if (uriBuilder == null) {
            // The modifier still runs when no rewrite happened, starting from the unchanged source
            // URI.
            uriBuilder = UriComponentsBuilder.fromUri(sourceUri);
         }
         uriBuilder = additionalModifier.apply(uriBuilder);
      }
      // With no rewrite and no modifier, the original URI object is returned as is.
      return (uriBuilder == null) ? sourceUri : uriBuilder.build().toUri();
   }

   /*
    * Removes the square brackets if the given {@code hostname} is IPv6.
    */
   @Nullable
   private static String stripSquareBracketsIfHostNameIsIPv6(
         @Nullable final String hostname) {
      // Requires more than two characters, so "[]" itself is left as it is.
      if (hostname != null
            && hostname.length() > 2
            && hostname.charAt(0) == '['
            && hostname.charAt(hostname.length() - 1) == ']') {
         return hostname.substring(1, hostname.length() - 1);
      }
      return hostname;
   }

   private static int getPort(URI sourceUri) {
      String sourceUriScheme = sourceUri.getScheme();
      int port = sourceUri.getPort();
      // An unspecified port is filled in from the scheme: 80 for http or ws, 443 for https or wss.
      // Any other scheme keeps -1.
      if (port == -1) {
         if (ProtocolType.HTTP.getNonSecureScheme().equals(sourceUriScheme)
               || ProtocolType.WS.getNonSecureScheme().equals(sourceUriScheme)) {
            port = 80;
         } else if (ProtocolType.HTTP.getSecureScheme().equals(sourceUriScheme)
               || ProtocolType.WS.getSecureScheme().equals(sourceUriScheme)) {
            port = 443;
         }
      }
      return port;
   }

   /*
    * Constructs a URI builder with the scheme and authority pointing
    * to the local sidecar proxy configured to intercept VC traffic
    * - non-secure variant of sourceUri.getScheme().
    */
   @Nonnull
   private static UriComponentsBuilder switchToSchemeHostAndPortOfSidecar(
         @Nonnull URI sourceUri) {
      // Throws UnsupportedProtocolException for schemes other than http, https, ws or wss; secure
      // schemes are reduced to their plain form because the local hop is not encrypted.
      String localScheme = ProtocolType
            .fromUri(sourceUri)
            .getNonSecureScheme();

      return UriComponentsBuilder.fromUri(sourceUri)
            .scheme(localScheme)
            .host("localhost")
            .port(ApiGwConstants.SIDECAR_PORT);
   }

   /*
    * Build the Envoy prefix necessary to correctly route the request onto the
    * appropriate VCIdP/PSC service.
    */
   private static String buildEnvoyRoutePrefix(
         @Nonnull HttpVersion httpVersion,
         @Nonnull String serviceHostname,
         @Nonnegative int servicePort) {
      StringBuilder builder = new StringBuilder();
      builder.append("/external-vecs/");
      builder.append(httpVersion == HttpVersion.HTTP2 ? "http2" : "http1");
      builder.append('/');
      builder.append(serviceHostname);
      builder.append('/');
      builder.append(servicePort);
      // The prefix has exactly four slashes after the leading one, for example
      // "/external-vecs/http2/host/443", which toEnvoyVmodlAuthenticationPath depends on.
      return builder.toString().intern();
   }

   /**
    * Determines whether specified URI refers to this sidecar.
    * @param requestUri  Request URI (may be {@code null}).
    * @return {@code true} if it refers to the local sidecar, otherwise
    *         {@code false}.
    * @see #toSidecarLocalUri(URI)
    * @see #toSidecarRemoteUri(URI, HttpVersion)
    */
   public static boolean isSidecarUri(@Nullable URI requestUri) {
      if (requestUri == null) {
         return false;
      }

      int port = requestUri.getPort();
      String scheme = requestUri.getScheme();
      // Only the plain http or ws schemes on the sidecar port count; https to the same host and
      // port does not.
      if (port != ApiGwConstants.SIDECAR_PORT
            || (!ProtocolType.HTTP.getNonSecureScheme().equals(scheme)
            && !ProtocolType.WS.getNonSecureScheme().equals(scheme))) {
         return false;
      }

      String hostname = requestUri.getHost();
      // Only loopback hosts match. The two IPv6 forms cover the short and the fully written
      // loopback address.
      return "localhost".equalsIgnoreCase(hostname)
            || "127.0.0.1".equals(hostname)
            || "::1".equals(hostname)
            || "0:0:0:0:0:0:0:1".equals(hostname);
   }

   /**
    * Determines whether specified URI refers to a remote VC
    * Envoy-based sidecar. Note that implicitly {@code remoteSidecarUri} also
    * satisfies {@link #isSidecarUri(URI)}.
    * @param remoteSidecarUri  Request URI (may be {@code null}).
    * @return {@code true} if it refers to a remote sidecar route, otherwise
    *         {@code false}.
    * @see #toSidecarRemoteUri(URI, HttpVersion)
    * @see #isSidecarUri(URI)
    */
   public static boolean isSidecarRemoteUri(@Nullable URI remoteSidecarUri) {
      if (isSidecarUri(remoteSidecarUri)) {
         String path = remoteSidecarUri.getPath();
         if (StringUtils.isNotBlank(path)) {
            // The path test is case-sensitive and must match the prefix built by
            // buildEnvoyRoutePrefix.
            return path.startsWith("/external-vecs/");
         }
      }

      return false;
   }

   /**
    * Returns the VMODL authentication path for the given Envoy-based
    * remote VC sidecar route. Deals with both plain VC routes, and
    * VC pass-through (VCIdP, PSC) by manipulating the discovered
    * path accordingly.
    * @param remoteSidecarUri  Remote VC sidecar URI.
    * @return VMODL authentication path.
    * @throws NullPointerException If {@code remoteSidecarUri} is {@code null}
    * @throws IllegalArgumentException If {@code remoteSidecarUri} is invalid
    */
   @Nonnull
   public static String toEnvoyVmodlAuthenticationPath(
         @Nonnull URI remoteSidecarUri) {
      // URIs that are not remote sidecar routes, including plain sidecar URIs, always map to
      // "/sdk".
      String result = "/sdk";
      if (isSidecarRemoteUri(remoteSidecarUri)) {
         String path = remoteSidecarUri.getPath();
         // The fifth slash ends the route prefix. For example "/external-vecs/http1/vc1/443/rest"
         // gives "/external-vecs/http1/vc1/443/sdk".
         int index = StringUtils.ordinalIndexOf(path, "/", 5);
         if (index == -1) {
            throw new IllegalArgumentException(
                  "Envoy dynamic route invalid format detected! Route: "
                        + remoteSidecarUri);
         }
         result = path.substring(0, index) + "/sdk";
      }
      return result;
   }

   public enum ProtocolType {
      HTTP("http", "https"),
      WS("ws", "wss");

      @Nonnull
      private final String _nonSecureScheme;
      @Nonnull
      private final String _secureScheme;

      ProtocolType(@Nonnull String nonSecureScheme,
            @Nonnull String secureScheme) {
         _nonSecureScheme = nonSecureScheme;
         _secureScheme = secureScheme;
      }

      @Nonnull
      public String getNonSecureScheme() {
         return _nonSecureScheme;
      }

      @Nonnull
      public String getSecureScheme() {
         return _secureScheme;
      }

      /**
       * Determines the protocol type from the URL scheme.
       *
       * @param uri  URI.
       * @return Protocol type corresponding to the URI scheme.
       * @throws UnsupportedProtocolException  If the URI has an unsupported scheme.
       */
      @Nonnull
      public static ProtocolType fromUri(@Nonnull URI uri)
            throws UnsupportedProtocolException {
         // Scheme matching ignores case, but a URI with no scheme fails here with a
         // NullPointerException.
         String scheme = uri.getScheme().toLowerCase();
         for (final ProtocolType protocol : ProtocolType.values()) {
            if (protocol.getNonSecureScheme().equals(scheme)
                  || protocol.getSecureScheme().equals(scheme)) {
               return protocol;
            }
         }
         throw new UnsupportedProtocolException("Protocol: " + scheme);
      }

      /**
       * Determines whether the specified scheme is non-secure or not.
       *
       * @param scheme  Protocol scheme.
       * @return {@code true} if the scheme is non-secure,
       * {@code false} otherwise.
       */
      public boolean isNonSecure(@Nullable String scheme) {
         // A null scheme gives false.
         return _nonSecureScheme.equalsIgnoreCase(scheme);
      }

      /** A URI scheme that is neither of the protocol types. */
      public static class UnsupportedProtocolException extends IllegalArgumentException {
         private static final long serialVersionUID = 1L;

         public UnsupportedProtocolException(String message) {
            super(message);
         }
      }
   }
}
