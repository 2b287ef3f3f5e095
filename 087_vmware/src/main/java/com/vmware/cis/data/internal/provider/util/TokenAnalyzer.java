package com.vmware.cis.data.internal.provider.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Splits the text of a search into the parts that the searched values must contain.
 */
public final class TokenAnalyzer {

   private static final char WILDCARD = '*';
   private static final char QUOTE = '"';

   private TokenAnalyzer() {
   }

   /**
    * The words of the text; a part in double quotes is one token.
    */
   public static List<String> getFTSTokens(String text) {
      List<String> tokens = new ArrayList<>();
      if (text == null) {
         return tokens;
      }
      StringBuilder token = new StringBuilder();
      boolean quoted = false;
      // Quote characters are dropped and toggle quoting, and whitespace inside quotes stays in the
      // token. For example, a "b c"d gives [a, b cd]. An unclosed quote keeps the rest as one
      // token.
      for (char c : text.toCharArray()) {
         if (c == QUOTE) {
            quoted = !quoted;
         } else if (Character.isWhitespace(c) && !quoted) {
            addToken(tokens, token);
         } else {
            token.append(c);
         }
      }
      // The last token is flushed here. Empty tokens, from repeated spaces or "", are never added.
      addToken(tokens, token);
      return tokens;
   }

   /**
    * The parts of a token that a value must contain: the token without its leading and trailing
    * wildcards, or, for a token with a wildcard inside, the parts before and after the first one.
    */
   public static List<String> createLikeTokens(String token) {
      // Leading and trailing wildcards are removed. For example, *ab*cd* becomes ab*cd, which
      // gives [ab, cd].
      String stripped = StringUtils.strip(token, String.valueOf(WILDCARD));
      int inner = stripped.indexOf(WILDCARD);
      if (inner < 0) {
         return Collections.singletonList(stripped);
      }
      List<String> parts = new ArrayList<>(2);
      parts.add(stripped.substring(0, inner));
      // The split is at the first inner wildcard only, so a*b*c gives [a, b*c]. The strip turns
      // ab**cd into [ab, cd] rather than [ab, *cd].
      parts.add(StringUtils.strip(stripped.substring(inner + 1), String.valueOf(WILDCARD)));
      return parts;
   }

   private static void addToken(List<String> tokens, StringBuilder token) {
      if (token.length() > 0) {
         tokens.add(token.toString());
         token.setLength(0);
      }
   }
}
