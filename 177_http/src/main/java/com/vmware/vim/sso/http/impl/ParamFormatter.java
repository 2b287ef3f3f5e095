/*
 * Converts one ParamValue to and from the text form name="value", where the name is one of the
 * five Param constants. valueLength tells ChunkBuilder how much of a value fits in the room left
 * in a chunk, format writes a pair, and parse reads one pair at a given position.
 */
package com.vmware.vim.sso.http.impl;

import java.text.ParsePosition;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A static {@code utility} class for printing the compression and encoding
 * agnostic {@link ParamValue} to a text representation and back.
 */
final class ParamFormatter {

   private static final char EQ = '=';
   private static final char QUOTE = '"';
   private static final char OR_OP = '|';
   /**
    * An alternation of the Param names; in the full pattern group 1 captures the name and group 2
    * the value.
    */
   private static final String PARAM_NAME_REG_EX =
         "(" + ParamValue.Param.token.name() + OR_OP
         + ParamValue.Param.nonce.name() + OR_OP
         + ParamValue.Param.bodyhash.name() + OR_OP
         + ParamValue.Param.signature_alg.name() + OR_OP
         + ParamValue.Param.signature.name() + ")";
   /**
    * Values must be non-empty printable ASCII from space to tilde, minus the double quote and
    * backslash, so a value can never close its quotes early.
    */
   private static final Pattern PARAM_REG_EX =
         Pattern.compile(
               PARAM_NAME_REG_EX + EQ + QUOTE + "([\\x20-\\x7E&&[^\\x22\\x5C]]+)" + QUOTE);

   /**
    * Subtracts the name plus the equals sign and two quotes from the room left. Example: key nonce
    * (5 characters) with 20 free leaves 12, so a 30-character value is cut to 12; with 8 or fewer
    * free the result is 0.
    */
   static int valueLength(ParamValue param, int txtMaxLength) {
      assert param != null;
      assert txtMaxLength >= 0;
      
      // 3 = ""=" - length for the '=', the '"' and '"'
      int supplementaryCharsNb = param.key().name().length() + 3;
      int maxValueLength = Math.max(0, txtMaxLength - supplementaryCharsNb);
                  
      int valueLength = Math.min(maxValueLength, param.value().length());
      assert valueLength >= 0;
      return valueLength;
   }

   static StringBuilder format(ParamValue param, StringBuilder sb) {
      assert param != null;
      assert sb != null;
      
      sb.append(param.key().name());
      sb.append(EQ);
      sb.append(QUOTE);
      sb.append(param.value());
      sb.append(QUOTE);
      
      return sb;
   }
   
   static ParamValue parse(java.lang.CharSequence txt, ParsePosition pos) {
      assert pos.getIndex() <= txt.length();
      
      // Matching runs on an offset view so lookingAt anchors at pos; matcher.end() is relative to
      // that view, hence pos is added back. Without a match pos stays unchanged and null is
      // returned.
      Matcher matcher = PARAM_REG_EX.matcher(new CharSequence(txt, pos.getIndex()));
      ParamValue res = null;
      if (matcher.lookingAt()) {
         pos.setIndex(matcher.end() + pos.getIndex());
         res = new ParamValue(
               ParamValue.Param.valueOf(matcher.group(1)), matcher.group(2));
      }
      return res;
   }
}
