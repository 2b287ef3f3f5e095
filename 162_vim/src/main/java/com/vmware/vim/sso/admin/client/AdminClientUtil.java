package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;

/**
 * Util class for creating AdminClient object instances.
 */
public class AdminClientUtil {
   /**
    * Creates an AdminClient instance.
    *
    * @param samlToken
    *           Authentication token. Can be null for anonymous login.
    * @param hokKey
    *           Private key part of the holder-of-key authentication token.
    *           Required if samlToken is of HOLDER_OF_KEY confirmation type; must
    *           be null when samlToken is of BEARER confirmation type.
    * @param serverUri
    *           Single Sign-On service endpoint.
    * @param trustStore
    *           Store containing trusted SSL certificates.
    * @param trustStorePassword
    *           Trusted store password.
    * @param thumbprintVerifier
    *           Thumbprint verifier for Single Sign-On service SSL
    *           certificate check. If not provided, the SSL certificate of the
    *           Single Sign-On must be present in trusted store.
    *
    * @return Created AdminClient instance.
    */
   public static AdminClient createAdminClient(
      SamlToken samlToken,
      PrivateKey hokKey,
      URI serverUri,
      KeyStore trustStore,
      String trustStorePassword,
      ThumbprintVerifier thumbprintVerifier)
   {
      // The client is always bound to Version2 here, whatever the server supports.
      VmomiClientConfiguration.Builder builder =
         new VmomiClientConfiguration.Builder(serverUri, VmomiClientConfiguration.Version.Version2);

      // Null verifier, store or password are passed as given; createHttpConfig skips each null
      // part.
      VmomiClientConfiguration.SslConfiguration sslCfg =
         new VmomiClientConfiguration.SslConfiguration(
            thumbprintVerifier,
            trustStore,
            trustStorePassword);

      builder.setSslConfiguration(sslCfg);

      VmomiClientConfiguration config = builder.createConfig();

      AdminClientFactory factory = VmomiClientFactory.createAdminClientFactory(config);

      ClientConfiguration.AuthenticationData authData = null;
      // A null token means anonymous, and any hokKey is then ignored.
      if (samlToken != null) {
         // A key picks the holder-of-key constructor and no key the bearer one; each checks the
         // token's confirmation type, so a mismatch throws IllegalArgumentException.
         authData =
            hokKey != null
            ? new ClientConfiguration.AuthenticationData(samlToken, hokKey)
            : new ClientConfiguration.AuthenticationData(samlToken);
      }

      // The no-argument configuration carries no auth data, and both choices keep site affinity
      // on.
      ClientConfiguration clientConfig =
         authData != null
         ? new ClientConfiguration(authData)
         : new ClientConfiguration();

      return factory.createAdminClient(clientConfig);
   }

   /**
    * Creates an AdminClient instance without authentication data.
    *
    * @param serverUri
    *           Single Sign-On service endpoint.
    * @param trustStore
    *           Store containing trusted SSL certificates.
    * @param trustStorePassword
    *           Trusted store password.
    * @param thumbprintVerifier
    *           Thumbprint verifier for Single Sign-On service SSL certificate check. If not
    *           provided, the SSL certificate of the Single Sign-On must be present in trusted
    *           store.
    * @return Created AdminClient instance.
    */
   public static AdminClient createAdminClientAnonymous(
      URI serverUri,
      KeyStore trustStore,
      String trustStorePassword,
      ThumbprintVerifier thumbprintVerifier)
   {
      // Both token and key are null, so no authentication data is built.
      return createAdminClient(null, null, serverUri, trustStore, trustStorePassword,
         thumbprintVerifier);
   }
}
