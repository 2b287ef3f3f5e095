/*
 * Turns user search text into Xhive full-text query syntax: special characters are escaped with
 * backslashes, the text is split into tokens, each token is rewritten by the rule registered for
 * its type, and the results are joined with single spaces.
 */
package com.vmware.vise.search.xquery.xhive.fts;

import com.vmware.vise.search.util.LexicalAnalyzer;
import com.vmware.vise.search.util.Token;
import com.vmware.vise.search.util.TokenType;
import com.vmware.vise.search.util.TranslationRule;
import com.vmware.vise.search.util.Translator;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Xhive FTS translator implementation
 * </p>
 *
 */
final class XhiveFtsTranslatorImpl implements Translator {

   /**
    * Matches any one of + - ! ( ) : ^ [ ] { } ~ ?; the asterisk is not in the set.
    */
   private static final String XHIVE_FTS_ESCAPE_SEARCH_PATTERN = "[+\\-!():^\\[\\]{}~?]";
   
   /**
    * $0 is the whole match, so "a+b" becomes "a\+b".
    */
   private static final String XHIVE_FTS_ESCAPE_REPLACEMENT_PATTERN = "\\\\$0";
   
   /**
    * Filled once by the static block and only read afterwards.
    */
   private static final Map<TokenType, TranslationRule> _translationRules = new HashMap<TokenType, TranslationRule>();
   
   static {
      _translationRules.put(TokenType.Quoted, new ExactMatchXhiveFtsTranslationRuleImpl());
      _translationRules.put(TokenType.Regular, new WildCardXhiveFtsTranslationRuleImpl());
   }
   
   @Override
   public String translate(String sourceText) {
      String text = xhiveFtsEscapeSpecialChars(sourceText);
      
      LexicalAnalyzer analyzer = new XhiveFtsTextLexicalAnalyzerImpl();
      Token[] tokens = analyzer.analyze(text);
      
      StringBuilder builder = new StringBuilder();
      for (Token token : tokens) {
         TranslationRule translationRule = findTranslationRule(token);
         String xQueryToken = translationRule.apply(token.getText());
         builder.append(String.format(" %1$s", xQueryToken));
      }
      
      // Trim drops the leading space added before the first token, so input with no tokens yields
      // "".
      return builder.toString().trim();
   }
   
   private TranslationRule findTranslationRule(Token token) {
      TranslationRule rule = _translationRules.get(token.getTokenType());
      // Token types with no registered rule get a new default rule on each call.
      return (rule == null) ? new DefaultTranslationRuleImpl() : rule;
   }
   
   private static String xhiveFtsEscapeSpecialChars(String text) {
      // Runs before the regex escaping, and the asterisk is outside the escape set, so the new
      // backslash-star is not escaped again.
      text = text.replace("%5c*", "\\*");
      return text.replaceAll(XHIVE_FTS_ESCAPE_SEARCH_PATTERN, XHIVE_FTS_ESCAPE_REPLACEMENT_PATTERN);
   }
}
