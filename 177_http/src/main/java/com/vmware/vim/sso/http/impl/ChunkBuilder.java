package com.vmware.vim.sso.http.impl;

/**
 * A stateful builder of a textual subpart of the {@link TokenFormatter}'s
 * result.
 */
final class ChunkBuilder {
   
   private static final char SP = ' ';
   private static final char COMMA = ',';
   
   private final int maxLength;
   private final StringBuilder sb = new StringBuilder();
   private boolean firstParam = true;

   ChunkBuilder(int maxLength, String prefix) {
      assert maxLength > 0;
      this.maxLength = maxLength;
      
      if (prefix != null) {
         // a prefix that exceeds the max buffer size will be appended fully
         sb.append(prefix);
      }
   }

   ChunkBuilder(int maxLength) {
      this(maxLength, null);
   }

   /**
    * Appends as much of param as fits, preceded by ", " unless it is first, and returns the rest
    * or null. Example: maxLength 20, empty buffer, key nonce leaves 12 value characters.
    */
   ParamValue append(ParamValue param) {
      assert param != null;
      assert sb.length() <= maxLength;
      
      // append either the first chars that fit in the max buffer or the whole
      // param value in case there is enough free space
      int maxParamLength = maxLength - sb.length()
            - (firstParam ? 0 : 2 /* comma and space lengths*/);
      
      // A negative budget means the buffer is already full. Nothing is appended, and ltrim(0)
      // returns the whole param.
      int valueLength = maxParamLength < 0 
            ? 0 : ParamFormatter.valueLength(param, maxParamLength);
      assert valueLength >= 0;
      ParamValue toAppend = param.first(valueLength);
      assert valueLength == 0 ? toAppend == null 
            : toAppend.value().length() == valueLength;
            
      if (toAppend != null) {
         if (!firstParam) { sb.append(COMMA); sb.append(SP); }
         ParamFormatter.format(toAppend, sb);
      }
      
      firstParam = false;
      return param.ltrim(valueLength);
   }
   
   String value() { return sb.toString(); }
}
