/*
 * Holds a request-signing token: SAML XML, a nonce, crypto engines, an optional digest of the
 * payload and a signature. The first constructor is the signing side: it creates a fresh nonce,
 * hashes the payload and signs a normalized message. The second constructor receives already
 * decoded values, after which checkBodyHash and checkSignature test them against an incoming
 * request. The normalized message is the UTF-8 text of nonce, method, URI, lowercased host and
 * port, each followed by a newline, then the raw body hash and one more newline. Signer and
 * verifier must build it identically.
 */
package com.vmware.vim.sso.http.impl;

import com.vmware.vim.sso.http.AuthException;
import com.vmware.vim.sso.http.Request;
import com.vmware.vim.sso.http.SignatureAlgorithm;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

final class Token
{
   Token(String samlTokenXml, CryptoEngines crypto, Request req, PrivateKey privKey) throws IOException
   {
      assert samlTokenXml != null;
      assert crypto != null;
      assert req != null;
      assert privKey != null;
            
      _samlTokenXml = samlTokenXml;
      // The nonce must exist before signing because normalizeMsg writes it first.
      _nonce = Nonce.generateNow();
      _crypto = crypto;
      
      // Must run before computeSignature: normalizeMsg reads _bodyHash, and if the order were
      // swapped it would see null and sign a message without the hash.
      _bodyHash = computeBodyHash(req);
      _signature = computeSignature(req, privKey);
   }
 
   /**
    * bodyHash is not asserted and may be null, which stands for a request without a payload.
    */
   Token(String samlTokenXml, Nonce nonce, CryptoEngines crypto, byte[] bodyHash, byte[] signature)
   {
      assert samlTokenXml != null;
      assert nonce != null;
      assert crypto != null;
      assert signature != null;
      
      _samlTokenXml = samlTokenXml;
      _nonce = nonce;
      _crypto = crypto;
      
      _bodyHash = bodyHash;
      _signature = signature;
   }
   
   // Object methods -------------------------------------------------------------------------------------------------
   
   @Override public boolean equals(Object obj)
   {
      if (obj == this)
         return true;
      
      boolean result = false;
      if (obj instanceof Token)
      {
         Token other = (Token) obj;
         // Arrays are compared by content, and the signature algorithm by reference identity.
         result = other._samlTokenXml.equals(_samlTokenXml)
                  && other.nonce().equals(_nonce)
                  && other._crypto.algorithm() == _crypto.algorithm()
                  && Arrays.equals(other._bodyHash, _bodyHash) 
                  && Arrays.equals(other._signature, _signature);
      }
      
      return result;
   }
      
   @Override public int hashCode()
   {
      int result = 0;
      // Packs up to the first four signature bytes big-endian into the hash; bytes 01 02 03 04
      // give 0x01020304, and a two-byte signature AB CD gives 0xABCD. The & 0xFF stops sign
      // extension of negative bytes.
      for (int offset = 0; offset < Math.min(INT_LENGTH_IN_BYTES, _signature.length); offset++)
         result = (result << BITS_IN_BYTE) | (_signature[offset] & 0xFF);
         
      return result;
   }
   
   // Accessors ------------------------------------------------------------------------------------------------------
   
   String samlToken()
   {
      return _samlTokenXml;
   }
   Nonce nonce()
   {
      return _nonce;
   }
   byte[] bodyHash()
   {      
      // Returns a copy so callers cannot alter the stored digest; a missing hash stays null.
      byte[] res = null;
      if (_bodyHash != null)
      {
         res = new byte[_bodyHash.length];
         System.arraycopy(_bodyHash, 0, res, 0, res.length);   
      }
      
      return res;
   }
   SignatureAlgorithm signAlgorithm()
   {
      return _crypto.algorithm();
   }
   byte[] signature()
   {
      byte[] res = new byte[_signature.length];
      System.arraycopy(_signature, 0, res, 0, res.length);
      
      return res;
   }
   
   // Public API -----------------------------------------------------------------------------------------------------
   
   void checkBodyHash(Request req) throws IOException
   {
      assert req != null;

      // Arrays.equals treats two nulls as equal, so a token without a hash matches a request
      // without a payload, while a null on only one side fails.
      if (!Arrays.equals(_bodyHash, computeBodyHash(req)))
         throw new AuthException("Body hash does not match!");
   }
   
   void checkSignature(final Request req, PublicKey confKey)
   {
      assert req != null;
      assert confKey != null;
      
      Signature verifier = verifierSetup(confKey);
      assert verifier != null;
      
      final int DEFAULT_HTTPS_PORT = 443;
      final int DEFAULT_HTTP_PORT = 80;
      try
      {  
         List<Integer> altPorts;
         // A signer may have used an explicit default port or none (-1), which changes the port
         // text in the message. With no port, 443 and then 80 are tried; with 443 or 80, -1 is
         // tried; any other port gets only one attempt.
         if (req.port() == -1)
            altPorts = Arrays.asList(DEFAULT_HTTPS_PORT, DEFAULT_HTTP_PORT);
         else if (req.port() == DEFAULT_HTTPS_PORT || req.port() == DEFAULT_HTTP_PORT)
            altPorts = Arrays.asList(-1);
         else
            altPorts = Arrays.asList();
         
         Iterator<Integer> itAltPorts = altPorts.iterator();
         Request checkReq = req;
         for (;;)
         {  
            // Signature.verify resets the engine to its initialized state, so each pass starts a
            // fresh message.
            verifier.update(normalizeMsg(checkReq));
            boolean signtOK = verifier.verify(_signature);
            if (signtOK)
               break;
                     
            if (!itAltPorts.hasNext())
               throw new AuthException("The message signature is not correct!");
            
            final int altPort = itAltPorts.next();
            // The wrapper differs from the original request only in port(), and port() is the only
            // thing that changes the normalized text.
            checkReq = new Request()
            {
               
               public Method method()
               {
                  return req.method();
               }
               
               public String requestURI()
               {
                  return req.requestURI();
               }

               public String hostName()
               {
                  return req.hostName();
               }

               public int port()
               {
                  return altPort;
               }

               public InputStream payload()
               {
                  return req.payload();
               }
            };
         }
      }
      catch (SignatureException e)
      {
         // A SignatureException comes from the engine not being ready, not from a mismatch, which
         // is reported through verify returning false.
         throw new AuthException("Unable to verify the message!", e);
      }
   }

   // Implementation ------------------------------------------------------------------------------------------
   
   private byte[] computeBodyHash(Request req) throws IOException
   {
      assert req != null;

      InputStream is = req.payload();
      // No payload means no hash, and normalizeMsg then omits the hash bytes.
      if (is == null)
         return null;

      MessageDigest hasher = _crypto.digestEngine();
      assert hasher != null;
      
      byte[] buf = new byte[2048];
      int nb = 0;
      // Reads the stream to its end in blocks of 2048 bytes, feeding each block into the digest.
      while ((nb = is.read(buf)) != -1)
      {
         hasher.update(buf, 0, nb);
      }

      return hasher.digest();
   }
   
   private byte[] computeSignature(Request req, PrivateKey privKey)
   {
      Signature signer = signerSetup(privKey);
      assert signer != null;

      try
      {
         // The signature covers the nonce, the request line data and the body hash, but not the
         // SAML XML.
         signer.update(normalizeMsg(req));

         return signer.sign();
      }
      catch (SignatureException e)
      {
         throw new AuthException("Unable to sign the message!", e);
      }
   }
         
   private byte[] normalizeMsg(Request req)
   {
      assert req != null;
      
      StringBuilder txtMsg = new StringBuilder();
      // For nonce N, GET, /a, host Srv and port 443, the text becomes "N\nGET\n/a\nsrv\n443\n".
      appendElement(txtMsg, _nonce.toString());      
      appendElement(txtMsg, req.method().name());
      appendElement(txtMsg, req.requestURI());
      appendElement(txtMsg, req.hostName().toLowerCase());
      appendElement(txtMsg, Integer.toString(req.port()));
      
      byte[] txtMsgUtf8Bytes = UTF8Convertor.toUTF8Bytes(txtMsg.toString());
      // Size is the text bytes plus the hash plus the final delimiter: 20 text bytes and a 32-byte
      // hash give 53.
      byte[] res = new byte[
                              txtMsgUtf8Bytes.length +
                              (_bodyHash != null ? _bodyHash.length : 0) +
                              NORMALIZATION_DELIMITER_LENGTH
                            ];
      
      int offset = 0;      
      System.arraycopy(txtMsgUtf8Bytes, 0, res, offset, txtMsgUtf8Bytes.length);
      offset += txtMsgUtf8Bytes.length;
      
      if (_bodyHash != null)
      {
         System.arraycopy(_bodyHash, 0, res, offset, _bodyHash.length);
         offset += _bodyHash.length;
      }
            
      // The trailing delimiter is the newline byte (10) and fills the last slot counted in the
      // size.
      res[offset] = NORMALIZATION_DELIMITER;
      return res;
   }
   
   private void appendElement(StringBuilder sb, String element)
   {
      sb.append(element).append(NORMALIZATION_DELIMITER);
   }
   
   private Signature signerSetup(PrivateKey privKey)
   {
      Signature signer = _crypto.signatureEngine();
      try
      {
         signer.initSign(privKey);
      }
      catch (InvalidKeyException e)
      {
         // Key problems are treated as caller errors, separate from the AuthException raised for a
         // bad signature.
         throw new IllegalArgumentException("The private key is invalid!", e);
      }
      return signer;
   }

   private Signature verifierSetup(PublicKey confKey)
   {
      Signature verifier = _crypto.signatureEngine();
      try
      {
         verifier.initVerify(confKey);
      }
      catch (InvalidKeyException e)
      {
         throw new IllegalArgumentException("The confirmation key is invalid!", e);
      }
      return verifier;
   }
   
   // Members ------------------------------------------------------------------------------------------------
  
   private final String _samlTokenXml;
   private final Nonce _nonce;
   private final CryptoEngines _crypto;
   /**
    * Null when the request had no payload.
    */
   private final byte[] _bodyHash;
   private final byte[] _signature;
   
   
   // class Constants ------------------------------------------------------------------------------------------------
   
   private static final char NORMALIZATION_DELIMITER = '\n';
   private static final int NORMALIZATION_DELIMITER_LENGTH = 1;
   /**
    * Used only by hashCode to cap how many signature bytes are packed into the int.
    */
   private static final int INT_LENGTH_IN_BYTES = 4;
   private static final int BITS_IN_BYTE = 8;
}
