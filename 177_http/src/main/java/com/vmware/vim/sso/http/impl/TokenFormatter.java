/*
 * Converts a Token to and from header chunks of text. format encodes five parameters: the SAML XML
 * as UTF-8, compressed and Base64-encoded, the nonce text, the Base64 body hash, the algorithm
 * name and the Base64 signature. It then packs them into chunks no longer than maxChunkLength,
 * with the first chunk starting with "SIGN ". parse reverses this: it parses every chunk, joins
 * pieces of the same parameter in chunk order, checks that required parameters are present, and
 * decodes each value. newInstance supplies the Base64 and GZip implementations.
 */
package com.vmware.vim.sso.http.impl;

import com.vmware.vim.sso.http.SignatureAlgorithm;
import com.vmware.vim.sso.http.impl.ParamValue.Param;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

final class TokenFormatter
{
   static TokenFormatter newInstance()
   {
      return new TokenFormatter(new ApacheCommonsBase64(), new GZipJ2SECompress());
   }

   TokenFormatter(Base64 base64, Compress compress)
   {
      assert base64 != null;
      assert compress != null;
      
      _base64 = base64;
      _compress = compress;
   }
   
   Token parse(String[] token)
   {
      assert token != null;
      assert token.length > 0;

      // One slot per Param, indexed by ordinal; a slot stays null if that parameter never appears.
      ParamValue[] params = new ParamValue[Param.values().length];

      for (int i = 0; i < token.length; ++i)
      {
         // Only the first chunk must begin with "SIGN" plus whitespace; later chunks are parsed
         // without a prefix.
         ChunkParser chunkParser = new ChunkParser(token[i], i == 0 ? SCHEMA_ID_REGEX : null);
         while (chunkParser.hasNext())
         {
            ParamValue param = chunkParser.next();
            assert param != null;
            
            int ordinal = param.key().ordinal();
            // A value split across chunks by format is rejoined here, in the order the chunks
            // appear.
            params[ordinal] = params[ordinal] == null ? param : params[ordinal].concat(param);   
         }
      }

      // Runs before any decoding, so a missing required parameter raises IllegalArgumentException
      // naming it.
      checkMissingParams(params);

      // The inverse of format's token parameter: Base64-decode, decompress, then UTF-8 decode.
      String samlToken = UTF8Convertor.fromUTF8Bytes(
                              _compress.decompress(_base64.decode(paramValue(params, Param.token))));

      Nonce nonce = Nonce.parse(paramValue(params, Param.nonce));

      CryptoEngines crypto = createCrypto(paramValue(params, Param.signature_alg));

      byte[] bodyHash = _base64.decode(paramValue(params, Param.bodyhash));

      byte[] signature = _base64.decode(paramValue(params, Param.signature));

      return new Token(samlToken, nonce, crypto, bodyHash, signature);
   }
      
   String[] format(Token token, int maxChunkLength) throws IOException
   {
      assert token != null;
      assert maxChunkLength >= MIN_TOKEN_CHUNK_LENGTH;
      
      List<ParamValue> params = new ArrayList<ParamValue>(ParamValue.Param.values().length);
      params.add(new ParamValue(Param.token, 
                           _base64.encode(_compress.compress(UTF8Convertor.toUTF8Bytes(token.samlToken())))));
      params.add(new ParamValue(Param.nonce, token.nonce().toString()));
      params.add(new ParamValue(Param.bodyhash, _base64.encode(token.bodyHash())));
      params.add(new ParamValue(Param.signature_alg, token.signAlgorithm().toString()));
      params.add(new ParamValue(Param.signature, _base64.encode(token.signature())));      


      List<String> res = new ArrayList<String>();
      // Only this first builder carries the schema prefix; builders started in appendParam have
      // none.
      ChunkBuilder chunkFormatter = new ChunkBuilder(maxChunkLength, SCHEMA_ID + ' ');
      for (ParamValue param : params)
         chunkFormatter = appendParam(res, chunkFormatter, maxChunkLength, param);
      
      // The last, partly filled builder becomes the final chunk.
      res.add(chunkFormatter.value());      
      return res.toArray(new String[res.size()]);
   }
   
   
   // Implementation ------------------------------------------------------------------------------------
   
   private String paramValue(ParamValue[] params, Param key)
   {
      ParamValue paramValue = params[key.ordinal()];
      return paramValue == null ? null : paramValue.value();
   }
   
   private void checkMissingParams(ParamValue[] params)
   {
      for (Param param : Param.values())
      {
         if (param.required() && params[param.ordinal()] == null)
            throw new IllegalArgumentException("Required parameter " + param.name() + " is missing!");
      }
   }

   private ChunkBuilder appendParam(List<String> chunks, ChunkBuilder chunkFormatter, int maxLength, ParamValue param)
   {
      ChunkBuilder res = chunkFormatter;
      // append returns what did not fit, or null once everything fit. If the leftover equals the
      // argument, the builder took nothing, so its text is closed as a chunk and a fresh builder
      // is used. Any other leftover is offered again to the same builder.
      while (param != null)
      {
         ParamValue next = res.append(param);
         if (next != null && next.equals(param))
         {
            chunks.add(res.value());
            res = new ChunkBuilder(maxLength);
         }

         param = next;
      }

      return res;
   }

   private static CryptoEngines createCrypto(String algoName)
   {
      // An unknown name is the caller's error (IllegalArgumentException), while a known algorithm
      // missing from the JCA provider is an IllegalStateException.
      SignatureAlgorithm alg = SignatureAlgorithm.pickup(algoName);
      if (alg == null)
         throw new IllegalArgumentException("The signature algorithm name in not known!");

      CryptoEngines crypto;
      try
      {
         crypto = new CryptoEngines(alg);
      }
      catch (NoSuchAlgorithmException e)
      {
         throw new IllegalStateException(alg.name() + " is not supported!", e);
      }

      assert crypto != null;
      return crypto;
   }
   
   
   // Types ---------------------------------------------------------------------------------------------

   interface Base64
   {
      String encode(byte[] data);
      byte[] decode(String data);
   }
   
   /**
    * Compresses the UTF-8 SAML XML before Base64 encoding in format, and decompresses it after
    * Base64 decoding in parse.
    */
   interface Compress
   {
      byte[] compress(byte[] data);
      byte[] decompress(byte[] data);
   }
   
   
   // Constants ----------------------------------------------------------------------------------------------------------------------------------------------------------

   public static final int MIN_TOKEN_CHUNK_LENGTH = 128;

   private static final String SCHEMA_ID = "SIGN";
   /**
    * Demands whitespace after SIGN, matching the single space format writes after SCHEMA_ID.
    */
   private static final String SCHEMA_ID_REGEX = "SIGN\\s";

   /**
    * With "SIGN" at 4 characters and "signature_alg" at 13, the check needs 21 < 128; it runs only
    * when assertions are enabled.
    */
   static
   {
      // the first chunk must fit the schema id, the longest parameter name and its punctuation
      assert MIN_TOKEN_CHUNK_LENGTH > SCHEMA_ID.length() + Param.signature_alg.name().length() + 4;
   }
   
   // Members -------------------------------------------------------------------------------------------

   private final Base64 _base64;
   private final Compress _compress;
   
}
