package com.vmware.vapi.internal.server.authn.jwt.oidc;

import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.internal.protocol.client.rpc.HttpRequest;
import com.vmware.vapi.internal.protocol.client.rpc.HttpResponse;
import com.vmware.vapi.internal.protocol.client.rpc.RestTransport;
import com.vmware.vapi.internal.protocol.client.rpc.http.HttpRequestImpl;
import com.vmware.vapi.internal.util.io.IoUtil;
import com.vmware.vapi.server.authn.jwt.VerificationKeyCache;
import com.vmware.vapi.server.authn.jwt.VerificationKeyParams;

import java.net.URI;
import java.security.Key;
import java.time.Clock;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * OIDC / JWKS cache of {@link Key keys} used for verification on JWT.
 *
 * Has ability to refresh the cache on demand in case JWT is signed with an unknown key.
 * This can happen when JWKS keys are rotated. Calls to obtain fresh JWKS are made no more
 * often than the configured minimal time between calls.
 *
 * Closes the provided resources on {@link #close()}.
 *
 * @see <a
 *      href="https://openid.net/specs/openid-connect-discovery-1_0.html">OpenID Connect Discovery
 *      1.0</a>
 * @see <a
 *      href="https://openid.net/specs/openid-connect-core-1_0.html#rfc.section.10.1.1">Rotation of
 *      Asymmetric Signing Keys</a>
 */
public final class OidcJwksVerificationKeyCache implements VerificationKeyCache {
   private static final Logger logger = LoggerFactory.getLogger(OidcJwksVerificationKeyCache.class);

   /**
    * Asynchronous caching of the OIDC configuration and JWKS. Produce new value by supplier
    * that does an async call to the "openid-configuration" HTTP resource followed by
    * another async call to the "jwks" HTTP resource.
    */
   private final AsyncCachedValue<IssuerInfo> cachedIssuerInfo;

   /**
    * Collection of resources to be closed on {@link #close()}.
    */
   private final Collection<AutoCloseable> closeables;

   /**
    * Construct from the provided parameters.
    *
    * Does not create any persistent resources when constructed.
    *
    * @param oidcUri
    *       Full URI of the OIDC discovery resource. Not {@code null}.
    * @param httpTransport
    *       The transport used for the HTTP GET requests to the OIDC discovery and JWKS provider.
    *       Not {@code null}.
    * @param minTimeBetweenCallsMs
    *       Time in milliseconds between two consecutive calls to obtain fresh JWKS.
    * @param delayer
    *       A scheduler used to delay requests for obtaining fresh JWKS, to ensure a
    *       minimal time between such requests. Not {@code null}.
    * @param clock
    *       Clock to get the current time. Not {@code null}.
    * @param closeables
    *       Collection of resources to be closed on {@link #close()}. Not {@code null}.
    *
    * @throws NullPointerException
    *    If some parameter is {@code null}.
    */
   public OidcJwksVerificationKeyCache(URI oidcUri, RestTransport httpTransport,
         long minTimeBetweenCallsMs, Delayer delayer, Clock clock,
         Collection<AutoCloseable> closeables) {
      Objects.requireNonNull(oidcUri);
      Objects.requireNonNull(httpTransport);
      Objects.requireNonNull(delayer);
      Objects.requireNonNull(clock);
      // The discovery document is fetched once and reused, because fetchIssuerInfo calls get
      // rather than refresh on it. Only the JWKS fetch is spaced by minTimeBetweenCallsMs, and
      // only after it has succeeded once. A failed discovery leaves that cache empty, so the next
      // fetch retries it.
      Objects.requireNonNull(closeables);

      // Cache the OIDC config forever (no TTL), as it is immutable by specs,
      // see "issuer" in https://openid.net/specs/openid-connect-discovery-1_0.html:
      AsyncCachedValue<OidcCfg> cachedOidcCfg = new AsyncCachedValue<>( //
            () -> fetchOidcCfg(oidcUri, httpTransport));

      // Utilize the cached OIDC config in the supplier used in the final cache:
      this.cachedIssuerInfo = new AsyncCachedValue<>( //
            new MinTimeBetweenCallsSupplier<>( //
                  () -> fetchIssuerInfo(cachedOidcCfg, httpTransport), //
                  minTimeBetweenCallsMs, delayer, clock //
            ));

      // The collection is kept as given, not copied.
      this.closeables = closeables;
   }

   /*
    * Main Implementation:
    */

   @Override
   public CompletionStage<Collection<Key>> get(VerificationKeyParams params) {
      Objects.requireNonNull(params);
      // The issuer is checked on every call. A mismatch fails only the returned stage with
      // IllegalArgumentException, and the cached keys stay in place.
      return this.cachedIssuerInfo.get().thenApply(issuerInfo -> {
         checkIssuer(params.getIssuer(), issuerInfo.oidcCfg.getIssuer());
         return issuerInfo.keys;
      });
   }

   @Override
   public CompletionStage<Void> refresh(VerificationKeyParams params) {
      Objects.requireNonNull(params);
      // This forces a new JWKS fetch, possibly delayed. Only the issuer check matters to the
      // caller, and the keys become visible through later get calls.
      return this.cachedIssuerInfo.refresh().thenApply(issuerInfo -> {
         checkIssuer(params.getIssuer(), issuerInfo.oidcCfg.getIssuer());
         return null;
      });
   }

   @Override
   public void close() {
      logger.info("Shutting down the OIDC/JWKS verification key cache ...");
      // Resources are closed in the collection's iteration order.
      for (AutoCloseable closeable : this.closeables) {
         IoUtil.silentClose(closeable);
      }
   }

   /*
    * OIDC / JWKS calls:
    */

   /**
    * OIDC discovery: Obtain the OIDC configuration from the <code>$OIDC/.well-known/openid-configuration</code> resource.
    */
   private static CompletionStage<OidcCfg> fetchOidcCfg(URI oidcUri, RestTransport httpTransport) {
      return httpGet(oidcUri, httpTransport) //
            .thenApply(OidcJwksVerificationKeyCache::parseOidcCfg);
   }

   /**
    * JWKS retrieval: Obtain the JWKS, then obtain the keys.
    */
   private static CompletionStage<IssuerInfo> fetchIssuerInfo(AsyncCachedValue<OidcCfg> cachedOidcCfg, RestTransport httpTransport) {
      // get, not refresh, so a key rotation never triggers a new discovery request.
      return cachedOidcCfg.get().thenCompose(oidcCfg -> {
         final URI jwksUri = oidcCfg.getJwksUri();
         return httpGet(jwksUri, httpTransport) //
               .thenApply(response -> new IssuerInfo(oidcCfg, parseKeys(response)));
      });
   }

   /*
    * HTTP call:
    */

   /**
    * Obtain stage of an HTTP response by making async HTTP GET request to the specified URI.
    */
   private static CompletionStage<HttpResponse> httpGet(URI uri, RestTransport httpTransport) {
      final CompletableFuture<HttpResponse> future = new CompletableFuture<>();
      final HttpRequestImpl request = new HttpRequestImpl();
      request.setUrl(uri.toString());
      request.setMethod(HttpRequest.HttpMethod.GET);
      final HttpRequest.HttpResponseHandler responseHandler = new HttpRequest.HttpResponseHandler() {
         @Override
         public void onResult(HttpResponse response) {
            logger.debug("HTTP {} response by '{}'", response.getStatusCode(), uri);
            // Only 200 is accepted, so redirects and other statuses fail the stage. A rejected
            // response is closed here because nothing else receives it. A 200 response is closed
            // by the parse methods.
            if (response.getStatusCode() == 200) {
               future.complete(response);
            } else {
               IoUtil.silentClose(response);
               future.completeExceptionally(new IllegalStateException(
                     "Unexpected HTTP status code " + response.getStatusCode() + " from '" + uri + "'")
               );
            }
         }

         @Override
         public void onError(Exception ex) {
            logger.debug("Failed to call '{}'", uri, ex);
            future.completeExceptionally(new IllegalStateException(
                  "Unexpected error on request to '" + uri + "' : " + ex.getMessage(), ex)
            );
         }
      };
      // Each request gets a fresh, empty execution context.
      final ExecutionContext ctx = new ExecutionContext();
      httpTransport.execute(request, responseHandler, ctx);
      return future;
   }

   /*
    * Parsing:
    */

   private static OidcCfg parseOidcCfg(HttpResponse response) {
      try {
         final OidcCfg cfg = OidcJwksParser.parseOidcConfiguration(response.getBody());
         logger.info("OIDC discovery returned: issuer='{}', jwks_uri='{}'", cfg.getIssuer(), cfg.getJwksUri());
         return cfg;
      } finally {
         // The response is closed in finally, so it is released even when parsing throws.
         IoUtil.silentClose(response);
      }
   }

   private static Collection<Key> parseKeys(HttpResponse response) {
      try {
         final Collection<Key> keys = OidcJwksParser.parseJwks(response.getBody());
         // Logging the hash lets two fetches be compared for a changed key set without printing
         // the keys.
         logger.debug("Retrieved {} verification key(s) with hash {}", keys.size(), keys.hashCode());
         return keys;
      } finally {
         IoUtil.silentClose(response);
      }
   }

   /*
    * Other Helpers:
    */

   /**
    * Check the JWT issuer verification parameter is known.
    */
   private static void checkIssuer(String actual, String expected) {
      // expected is never null (OidcCfg requires it), and a null actual issuer simply fails the
      // comparison.
      if (!expected.equals(actual)) {
         throw new IllegalArgumentException("Unknown issuer : " + actual);
      }
   }

   /**
    * {@link OidcCfg} + {@link #keys}.
    */
   private static final class IssuerInfo {
      /**
       * Not {@code null}.
       */
      final OidcCfg oidcCfg;

      /**
       * Not {@code null}.
       */
      final Collection<Key> keys;

      IssuerInfo(OidcCfg oidcCfg, Collection<Key> keys) {
         this.oidcCfg = oidcCfg;
         this.keys = keys;
      }

      /**
       * Compares this {@link IssuerInfo} to another {@link IssuerInfo} for equality.
       *
       * @return
       *    {@code true} if and only if all fields of the info
       *    are equal. {@code false}, otherwise.
       */
      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof IssuerInfo)) {
            return false;
         } else {
            IssuerInfo other = (IssuerInfo) obj;
            // When refresh yields an equal IssuerInfo, AsyncCachedValue may call the supplier
            // again. keys is a list, so the comparison depends on key order and on each Key's
            // equals.
            return (this.oidcCfg.equals(other.oidcCfg))
                  && (this.keys.equals(other.keys))
                  ;
         }
      }

      @Override
      public int hashCode() {
         return Objects.hash(this.oidcCfg, this.keys);
      }
   }
}
