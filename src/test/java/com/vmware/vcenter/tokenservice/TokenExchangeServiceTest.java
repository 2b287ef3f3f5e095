package com.vmware.vcenter.tokenservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.server.ssoauthentication.impl.SolutionTokenProvider;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.ProtocolFactory;
import com.vmware.vcenter.tokenservice.utils.TemporalCache;
import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.SamlToken;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.AbstractXmlApplicationContext;

import standin.directory.TokenAuthority;
import standin.endpoint.ApiEndpoint;

/**
 * The token service started from its Spring XML and called by its client stub over HTTP with a token;
 * its cache of expiring data passes on a provider's failure to refresh.
 */
class TokenExchangeServiceTest {

   private static final String SAML2 = "urn:ietf:params:oauth:token-type:saml2";

   private static AbstractXmlApplicationContext service;
   private static TokenExchange exchange;
   private static SamlToken machineToken;

   @BeforeAll
   static void start() throws Exception {
      System.setProperty("standin.dir", Files.createTempDirectory("tokenservice-node").toString());
      System.setProperty("tokenservice.port", "0");
      service = ApiEndpoint.load("tokenservice-spring.xml");
      SolutionTokenProvider machine = new SolutionTokenProvider("machine");
      machineToken = machine.getValidSamlToken();
      exchange = new StubFactory(new ProtocolFactory().getHttpConnection(service.getBean(ApiEndpoint.class).getUrl(), null,
            new HttpConfiguration.Builder().getConfig()).getApiProvider()).createStub(TokenExchange.class,
            new StubConfiguration(SecurityContextFactory.createSamlSecurityContext(machineToken, machine.getPrivateKey())));
   }

   @AfterAll
   static void stop() {
      service.close();
   }

   private static TokenExchangeTypes.ExchangeSpec spec(String subjectToken) {
      TokenExchangeTypes.ExchangeSpec spec = new TokenExchangeTypes.ExchangeSpec();
      spec.setGrantType("urn:ietf:params:oauth:grant-type:token-exchange");
      spec.setSubjectToken(subjectToken);
      spec.setSubjectTokenType(SAML2);
      spec.setRequestedTokenType(SAML2);
      return spec;
   }

   @Test
   void validSubjectTokenIsExchangedForATokenOfTheSameSubject() throws Exception {
      TokenExchangeTypes.Info info = exchange.exchange(spec(
            Base64.getEncoder().encodeToString(machineToken.toXml().getBytes(StandardCharsets.UTF_8))));

      assertEquals(SAML2, info.getIssuedTokenType());
      SamlToken issued = new DefaultTokenFactory().parseToken(
            new String(Base64.getDecoder().decode(info.getAccessToken()), StandardCharsets.UTF_8),
            TokenAuthority.trustedSigningCertificates().toArray(new java.security.cert.X509Certificate[0]), 0);
      assertEquals(machineToken.getSubject(), issued.getSubject());
      assertTrue(info.getExpiresIn() > 0);
   }

   @Test
   void jwtOfAShortLivedSubjectTokenExpiresNoLaterThanIt() throws Exception {
      TokenExchangeTypes.ExchangeSpec spec = spec(
            Base64.getEncoder().encodeToString(machineToken.toXml().getBytes(StandardCharsets.UTF_8)));
      spec.setRequestedTokenType("urn:ietf:params:oauth:token-type:id_token");
      spec.setAudience("vmware-tes:vc:nsxd-v2:nsx");
      long expiresIn = exchange.exchange(spec).getExpiresIn();
      assertTrue(expiresIn > 0 && expiresIn <= 3600, Long.toString(expiresIn));
   }

   @Test
   void badSubjectTokenGetsTheServicesInvalidGrant() {
      String forged = machineToken.toXml().replace("Delegable=\"true\"", "Delegable=\"false\"");
      assertThrows(InvalidGrant.class, () -> exchange.exchange(spec(
            Base64.getEncoder().encodeToString(forged.getBytes(StandardCharsets.UTF_8)))));
   }

   @Test
   void failedRefreshOfExpiringDataReachesTheCaller() {
      TemporalCache<String, String> cache = new TemporalCache<>(new TemporalCache.DataProvider<String, String>() {
         @Override
         public String getNewData(String criteria) {
            return "old";
         }

         @Override
         public String refreshData(String criteria, String oldData) {
            throw new IllegalStateException("refresh failed");
         }

         @Override
         public boolean isDataExpiring(String data) {
            return true;
         }
      });
      assertEquals("refresh failed", assertThrows(IllegalStateException.class, () -> cache.get("key")).getMessage());
   }
}
