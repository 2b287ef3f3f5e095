/*
 * Signs the SOAP body of a backend request with the SAML token of the backend session, after the
 * inherited cookie-header processing has run. The processed request's body is decoded to text with
 * a charset taken from the charset-aware processed request or from the XML declaration of the
 * original body. The text is signed by the MessageSigner with the token and its private key, and
 * the signed bytes go into a new backend request built with the same charset. Token lookup and
 * charset detection failures surface as IOException, while a missing private key or any signer
 * failure surfaces as AuthenticationException.
 */
package com.vmware.vcenter.apigw.session.backend.messageproc.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vcenter.apigw.api.sso.SsoDomainNotFoundException;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenException;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenProvider;
import com.vmware.vcenter.apigw.security.AuthenticationException;
import com.vmware.vcenter.apigw.session.backend.BackendHttpRequest;
import com.vmware.vcenter.apigw.session.backend.BackendSecurityContext;
import com.vmware.vcenter.apigw.session.backend.BackendSession;
import com.vmware.vcenter.apigw.session.backend.impl.CharsetAwareBackendHttpRequest;
import com.vmware.vcenter.apigw.util.ExceptionUtil;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.security.MessageSigner;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.security.PrivateKey;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Signs the outgoing SOAP request body with the SAML token of the backend
 * session.
 */
public class CloudHealthMessageProcessor
      extends VpxdSessionCookieInCookieSoapHeaderMessageProcessor {

   /**
    * Used only to report a failure to detect the body charset from the XML declaration.
    */
   private static final Logger _logger = LoggerFactory
         .getLogger(CloudHealthMessageProcessor.class);

   /**
    * Shared instance built with the factory's signer; tests use the package-private constructor to
    * inject a different MessageSigner.
    */
   public static final CloudHealthMessageProcessor INSTANCE = new CloudHealthMessageProcessor(
         MessageSigner.Factory.getInstance());

   private final MessageSigner _messageSigner;

   /**
    * Initial size in bytes of the {@code java.io.ByteArrayOutputStream} that
    * receives the output of the signing process.
    */
   private static final int BUFFER_SIZE_B = 2000;


   /**
    * @param messageSigner MessageSigner implementation to be used.
    *
    * @throws NullPointerException When any of the arguments are {@code null}
    */
   @VisibleForTesting
   CloudHealthMessageProcessor(@Nonnull MessageSigner messageSigner) {

      // Validate.notNull throws NullPointerException with this message, so an instance never holds
      // a null signer.
      _messageSigner = Validate.notNull(messageSigner, "MessageSigner is null!");
   }


   @Nonnull
   @Override
   public BackendHttpRequest applyChangesOntoRequest(@Nonnull BackendHttpRequest httpReq,
                                                     @Nonnull BackendSecurityContext secCtx,
                                                     @Nullable String opId)
      throws IOException {

      Validate.notNull(httpReq);
      Validate.notNull(secCtx);
      // The session must be non-null because both the token provider and the SSO domain come from
      // it.
      BackendSession session = Validate.notNull(secCtx.getBackendSession());

      // The parent changes run first, and the body of their result is what gets signed, so the
      // signature covers the body as it will be sent.
      BackendHttpRequest request = super.applyChangesOntoRequest(httpReq, secCtx, opId);
      TokenProvider tokenProvider = session.getTokenProvider();

      SamlTokenEx samlToken;
      try {

         // The token is requested for the session's own SSO domain.
         samlToken = tokenProvider.getSamlToken(session.getSsoDomain());

      } catch (TokenException | SsoDomainNotFoundException e) {

         // Both token failures are wrapped in IOException to fit this method's checked exceptions.
         throw new IOException(
               "Token acquisition failed while signing a message for CloudHealth VMODL service", e);
      }

      SamlToken token = samlToken.getToken();

      // Signing needs the private key that pairs with the token; a token without one cannot
      // produce a signature.
      Optional<PrivateKey> optPk = samlToken.getPrivateKey();
      if (!optPk.isPresent()){
         throw new AuthenticationException("Private key in obtained SAML token is not present!");
      }
      PrivateKey key = optPk.get();
      final Charset bodyCharacterEncoding;

      // The charset comes from the processed request only when the original request declares one.
      // Otherwise, and also when the request is not charset aware, the encoding is read from the
      // XML declaration of the original body.
      if (getReqCharset(httpReq) != null && request instanceof CharsetAwareBackendHttpRequest) {

         final CharsetAwareBackendHttpRequest csReq = (CharsetAwareBackendHttpRequest) request;
         bodyCharacterEncoding = csReq.getBodyCharacterEncoding();
      } else {

         bodyCharacterEncoding = extractCharsetFromXmlBody(httpReq.getRequestBody());
      }

      // If this charset did not match the body bytes, the decoded text, and so the signature,
      // would cover garbled content.
      final String bodyText = new String(request.getRequestBody(), bodyCharacterEncoding);
      final byte[] signedBody;

      // 2000 bytes is only the starting capacity; the stream grows for larger signed bodies, and
      // closing it has no effect.
      try (ByteArrayOutputStream stream = new ByteArrayOutputStream(BUFFER_SIZE_B)) {

         _messageSigner.signMessage(bodyText, new SignInfoImpl(key, token), stream);
         signedBody = stream.toByteArray();

      } catch (Exception e) {

         // Any exception from the signer, including runtime ones, becomes AuthenticationException
         // with the full stack trace appended to the message.
         throw new AuthenticationException(
               "Failed to sign soap message!" + ExceptionUtil.getStackTrace(e), e);
      }

      // Built from the original request with the signed bytes, and the same charset is passed so
      // that encoding stays consistent with the one used for signing.
      return newBackendHttpReq(httpReq, signedBody, secCtx, bodyCharacterEncoding);
   }


   private Charset extractCharsetFromXmlBody(@Nonnull final byte[] srcReqBody) throws IOException {

      try (final InputStream stream = new ByteArrayInputStream(srcReqBody)) {

         // Only the start of the document is parsed; creating the reader reads the XML
         // declaration, which is where the encoding comes from.
         final XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(stream);
         try {

            // Charset.forName throws UnsupportedCharsetException for an encoding name the JVM does
            // not support, which becomes an IOException below.
            return Charset.forName(reader.getEncoding());

         } finally {

            // Closing an XMLStreamReader does not close its input source, so the byte stream is
            // closed separately by the try-with-resources.
            reader.close();
         }
      } catch (XMLStreamException | UnsupportedCharsetException e) {

         // The failure is logged here and then rethrown as IOException with the original cause
         // attached.
         _logger.error("Error when determining request's body character encoding.", e);
         throw new IOException(e);
      }
   }
}
