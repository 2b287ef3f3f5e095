package com.vmware.vim.sso.http.impl;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

final class UTF8Convertor
{
   static byte[] toUTF8Bytes(String txt)
   {
      assert txt != null;

      CharsetEncoder encoder = UTF8_CHARSET.newEncoder();
      ByteBuffer encoded;
      try
      {
         encoded = encoder.encode(CharBuffer.wrap(txt));
      }
      catch (CharacterCodingException e)
      {
         throw new IllegalArgumentException("The character sequence contains invalid code points!", e);
      }

      // Copies exactly the remaining bytes, since the encoder's buffer can have spare capacity
      // beyond the encoded data.
      byte[] result = new byte[encoded.remaining()];
      encoded.get(result);

      return result;
   }

   static String fromUTF8Bytes(byte[] utf8Bytes)
   {
      assert utf8Bytes != null;

      CharsetDecoder decoder = UTF8_CHARSET.newDecoder();
      CharBuffer decoded;
      try
      {
         decoded = decoder.decode(ByteBuffer.wrap(utf8Bytes));
      }
      catch (CharacterCodingException e)
      {
         throw new IllegalArgumentException("The byte sequence contains invalid UTF-8 values!", e);
      }

      // Copies only the decoded characters, because the buffer's capacity can exceed its content.
      char[] result = new char[decoded.remaining()];
      decoded.get(result);

      return new String(result);
   }

   
   // Constants ------------------------------------------------------------------------------------
   
   private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
   
}
