/*
 * Builds a SamlToken from token XML and its issuer certificates by delegating to
 * DefaultTokenFactory, behind an interface that callers reach through the shared DefaultFactory
 * instance.
 */
package com.vmware.vcenter.apigw.sso.impl;

import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.exception.InvalidTokenException;

import java.security.cert.X509Certificate;

import javax.annotation.Nonnull;

public interface ApiGwSamlTokenFactory {

   @Nonnull
   public SamlToken createToken(
            @Nonnull String tokenXmlString,
            @Nonnull X509Certificate[] issuerCertificates)
            throws InvalidTokenException;

   public class DefaultFactory implements ApiGwSamlTokenFactory {

      /**
       * The shared instance that callers use, since the private constructor blocks creating
       * others.
       */
      public static DefaultFactory INSTANCE = new DefaultFactory();

      private DefaultFactory() {
         // Nothing to do
      }

      @Nonnull
      @Override
      public SamlToken createToken(
               @Nonnull String tokenXmlString,
               @Nonnull X509Certificate[] issuerCertificates)
               throws InvalidTokenException {
         // Delegates directly, so an InvalidTokenException from the library reaches the caller
         // unchanged.
         return DefaultTokenFactory.createToken(tokenXmlString, issuerCertificates);
      }
   }
}
