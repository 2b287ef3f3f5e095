/*
 * Verifies a signed HTTP request by parsing the token chunks into a Token, validating the embedded
 * SAML token against the trusted roots, recording its nonce to reject replays, then checking the
 * body hash and the request signature with the confirmation certificate's public key. Each check
 * signals failure by throwing, so a normal return means every check passed. The Requests instance
 * lives as long as this verifier and holds its replay state across calls.
 */
package com.vmware.vim.sso.http.impl;

import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SamlTokenFactory;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.http.AuthException;
import com.vmware.vim.sso.http.AuthVerifier;
import com.vmware.vim.sso.http.Request;

import java.io.IOException;
import java.security.cert.X509Certificate;

/**
 * A default implementation of the {@link AuthVerifier} interface. It mainly
 * utilizes the {@link TokenFormatter} class for its operations delegating to
 * the {@link Token} abstraction at its core.
 */
public final class AuthVerifierImpl implements AuthVerifier {

   private final SamlTokenFactory _tokenFactory =
         new DefaultTokenFactory();

   private final X509Certificate[] _trustedRootCertificates;
   private final Requests _requests;
   /**
    * Passed to the SAML token parser as clock skew; the same value also goes to Requests.
    */
   private final int _clockToleranceSec;

   public AuthVerifierImpl(
         X509Certificate[] trustedRootCertificates,
         int clockToleranceSec, int maxRequestAgeSec) {
      assert trustedRootCertificates != null 
         && trustedRootCertificates.length > 0 
            : "No trusted STS certificates provided!";
      assert clockToleranceSec >= 0 : "Must be a not negative integer!";
      assert maxRequestAgeSec >= 0 : "Must be a not negative integer!";
      
      _trustedRootCertificates = trustedRootCertificates;
      // Requests receives both limits and keeps its state for the lifetime of this verifier.
      _requests = new Requests(clockToleranceSec, maxRequestAgeSec);
      _clockToleranceSec = clockToleranceSec;
   }

   @Override
   public SamlToken verifyToken(Request request, String[] token) throws IOException {
      assert request != null : "HTTP request is a mandatory argument!";
      assert token != null && token.length > 0 : "HTTP token is a mandatory argument!";
      
      // try parse
      TokenFormatter tokenFormatter = TokenFormatter.newInstance();
      Token parsedToken = tokenFormatter.parse(token);
      assert parsedToken != null;
      
      // The SAML token is validated before the nonce is recorded, so a request with an invalid
      // token never enters the replay record; the nonce is recorded before the body hash and
      // signature checks run.
      SamlToken samlToken = validateSamlToken(parsedToken.samlToken());
      
      // check if it has been replayed
      _requests.onNewRequest(samlToken.getSubject(), parsedToken.nonce());
      
      // check the body's hash
      parsedToken.checkBodyHash(request);
      
      // check the signature against the Subject's public key from the SAML token
      parsedToken.checkSignature(
            request, samlToken.getConfirmationCertificate().getPublicKey());
      
      return samlToken;
   }

   /**
    * Turns InvalidTokenException into AuthException, the type RetryAuthVerifier catches to refresh
    * its trust anchors. Only holder-of-key tokens are accepted because their confirmation
    * certificate supplies the public key the signature check uses.
    */
   private SamlToken validateSamlToken(String samlTokenTxt) {
      SamlToken samlToken;
      try {
         samlToken = _tokenFactory.parseToken(
               samlTokenTxt, _trustedRootCertificates, _clockToleranceSec);
         
      } catch (InvalidTokenException e) {
         throw new AuthException("The SAML token is invalid!", e);
      }
      
      if (samlToken.getConfirmationType() != ConfirmationType.HOLDER_OF_KEY) {
         throw new AuthException(
               "The SAML token is of unsupported confirmation type!");
      }
      return samlToken;
   }
}
