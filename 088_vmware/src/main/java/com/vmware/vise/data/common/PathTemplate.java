package com.vmware.vise.data.common;

import com.vmware.vise.util.Pair;
import com.vmware.vise.util.StringUtil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.util.Assert;

/**
 * URI path template that can be matched against URIs.
 *
 * Variables are specified in a template by curly braces, e.g. "/hello/{firstName}".
 * A variable name ending in "*" matches any characters, otherwise dots are not matched.
 */
public class PathTemplate {
  /** Captures URI template variable names. */
   private static final Pattern VARIABLE_NAME_PATTERN = Pattern.compile("\\{(.+?)\\}");

   /**
    * Matches one or more characters other than a dot, and the value may not be empty. Slashes are
    * allowed, so "/a/{x}" matches "/a/b/c" with x = "b/c".
    */
   private static final String STRICT_VALUE_REGEX = "([^\\.]+)";

   /**
    * Matches one or more characters of any kind except line terminators, and matches greedily.
    */
   private static final String LENIENT_VALUE_REGEX = "(.+)";

   private static final String ASTERISK = "*";

   /**
    * Holds one entry per capturing group, in template order. Entry i belongs to regex group i + 1.
    */
   private final List<String> _variableNames;

   private final Pattern _regexPattern;

   private final String _pathTemplate;

   private static class ParseResult {
      private final List<String> _variableNames;
      private final String _regexPattern;

      public ParseResult(String regexPattern, List<String> variableNames) {
         _regexPattern = regexPattern;
         _variableNames = variableNames;
      }

      private List<String> getVariableNames() {
         return _variableNames;
      }

      private String getRegexPattern() {
         return _regexPattern;
      }
   }

   /**
    * Construct a new URI template with the given URI String.
    * The wildcard is allowed by default.
    * 
    * @param pathTemplate
    *       the URI String
    */
   public PathTemplate(String pathTemplate) {
      // "*" alone counts as a wildcard template here and matches every non-null URI.
      this(pathTemplate, true);
   }

   /**
    * Construct a new URI template with the given URI String.
    * 
    * @param pathTemplate
    *       the URI String
    * @param allowWildcard
    *       flag to indicate if the wildcard is allowed in the URI template
    */
   public PathTemplate(String pathTemplate, boolean allowWildcard) {
      // A null or empty template is rejected before parsing. A whitespace-only template passes
      // this check but fails the Assert in parseTemplate.
      if (StringUtil.isNullOrEmpty(pathTemplate)) {
         throw new IllegalArgumentException("Invalid path template: " + pathTemplate);
      }

      _pathTemplate = pathTemplate;
      ParseResult parseResult = parseTemplate(pathTemplate, allowWildcard);
      // The regex is null only for a wildcard "*" template. Code that uses _regexPattern checks
      // for that case first.
      _regexPattern = (parseResult.getRegexPattern() != null)
            ? Pattern.compile(parseResult.getRegexPattern()) : null;
      _variableNames = parseResult.getVariableNames();
   }

   /**
    * Return the source of the URI template, as specified in the constructor.
    * 
    * @return the URI template string
    */
   public String getTemplate() {
      return _pathTemplate;
   }

   /**
    * Return the variable names used in this URI template.
    * 
    * @return unmodifiable List of variable names in case there is no template variables,
    *         and a unmodifiable empty List is returned.
    */
   public final List<String> getVariableNames() {
      return Collections.unmodifiableList(_variableNames);
   }

   /**
    * Indicate whether the given URI matches this URI template.
    * 
    * @param uri
    *       the URI to match to
    * @return true if this template matches the URI; false if the given URI is null,
    *         or there is no match.
    */
   public boolean matches(String uri) {
      if (uri == null) {
         return false;
      }

      if (_regexPattern == null) {
         return true;
      }

      // This needs the whole URI to match. match and matchWithPosition use find, which accepts a
      // match inside a longer URI, so "x/a/b" fails here for "/a/{id}" but still yields id = "b"
      // there.
      return _regexPattern.matcher(uri).matches();
   }

   /**
    * Match the given URI to this URI template.
    * At the same time locate the matching segment in the URI that belongs to
    * a particular template variable.
    * 
    * The URI and the matching segment of every template variable in the URI
    * are returned.
    * 
    * Check the positions in {@link Pair#getSecond()}
    * to pin down which characters in the URI are in sync with the returned
    * template variable.
    * 
    * @param uri
    *       the URI to match to
    * @return a Map by the template variable names as keys, and {@link Pair}
    *       instances as values encapsulating the value of template variable
    *       and the start indexes in the URI of the place in the URI where
    *       the template variable matches; or an empty map we have no match.
    */
   public Map<String, Pair<String, Integer>> matchWithPosition(String uri) {
      // A null URI makes Spring's Assert throw IllegalArgumentException.
      Assert.notNull(uri, "'expr' must not be null");
      if (_regexPattern == null) {
         // An empty map comes back for a wildcard template, for a failed match and for a matching
         // template without variables. Use matches to tell these cases apart.
         return Collections.emptyMap();
      }

      Map<String, Pair<String, Integer>> resVarsWithOffset =
            new LinkedHashMap<String, Pair<String, Integer>>(_variableNames.size());
      Matcher m = _regexPattern.matcher(uri);
      if (m.find()) {
         for (int i = 1; i <= m.groupCount(); i++) {
            String name = _variableNames.get(i - 1);
            String value = m.group(i);
            // The offset is where the value starts in the URI. For example, "/vm/{id}" against
            // "/vm/42" gives id -> ("42", 4).
            resVarsWithOffset.put(name, new Pair<String, Integer>(
             value, m.start(i), true));
         }
      }

      return resVarsWithOffset;
   }

   /**
    * Match the given URI to this URI template.
    * 
    * @param uri
    *       the URI to match to
    * @return a Map by the template variable names as keys,
    *        and values as values to the template variable; or an empty
    *        map we have no match.
    */
   public Map<String, String> match(String uri) {
      Assert.notNull(uri, "'expr' must not be null");
      if (_regexPattern == null) {
         return Collections.emptyMap();
      }

      Map<String, String> result = new LinkedHashMap<String, String>(_variableNames.size());
      Matcher m = _regexPattern.matcher(uri);
      if (m.find()) {
         for (int i = 1; i <= m.groupCount(); i++) {
            String name = _variableNames.get(i - 1);
            String value = m.group(i);
            // If a variable name repeats, the later group's value replaces the earlier one, and
            // the key keeps its first position.
            result.put(name, value);
         }
      }

      return result;
   }

   /**
    * Return URI template string.
    */
   @Override
   public String toString() {
      return _pathTemplate;
   }

   /**
    * Parse the given URI template into a {@link ParseResult} instance
    * containing a regular expression and a list variable names.
    * 
    * @param pathTemplate the URI template string
    * @param allowWildcard whether to allow the wildcard
    */
   private ParseResult parseTemplate(String pathTemplate, boolean allowWildcard) {
      // Assert.hasText also rejects whitespace-only templates, with IllegalArgumentException.
      Assert.hasText(pathTemplate, "'pathTemplate' must not be null");
      if (allowWildcard && ASTERISK.equals(pathTemplate)) {
         return new ParseResult(null, Collections.<String>emptyList());
      }

      Matcher m = VARIABLE_NAME_PATTERN.matcher(pathTemplate);
      StringBuilder patternBuilder = new StringBuilder();
      List<String> variableNames = new LinkedList<String>();
      int end = 0;
      // For example, "/hello/{firstName}" becomes \Q/hello/\E([^\.]+) with names [firstName], and
      // "{path*}" adds (.+) with the name "path".
      while (m.find()) {
         String match = m.group(1);
         boolean trailingWildcard = match.endsWith(ASTERISK);
         // Quote the section of the original pathTemplate string before the match.
         patternBuilder.append(quote(pathTemplate, end, m.start()));
         
         patternBuilder.append(trailingWildcard
               ? LENIENT_VALUE_REGEX : STRICT_VALUE_REGEX);

         if (trailingWildcard) {
            // The asterisk is removed from the name, so "{*}" yields a variable named "".
            match = match.substring(0, match.length() - 1);
         }
         variableNames.add(match);
         end = m.end();
      }
      // Match the section of the original pathTemplate string after the last match.
      patternBuilder.append(quote(pathTemplate, end, pathTemplate.length()));

      return new ParseResult(patternBuilder.toString(), variableNames);
   }

   private String quote(String s, int start, int end) {
      // An empty section is skipped so that no empty \Q\E pair goes into the regex.
      if (start == end) {
         return "";
      }

      return Pattern.quote(s.substring(start, end));
   }

   ///////////////////////////////////////////////////////////////////
   // Utility methods
   ///////////////////////////////////////////////////////////////////
   /**
    * Whether the given String contains variable(s)
    * 
    * @param pathTemplate the URI template string
    * @return true if there is variable(s), otherwise false
    */
   public static boolean containsVariables(String pathTemplate) {
      if (StringUtil.isNullOrEmpty(pathTemplate)) {
         return false;
      }

      // A variable needs at least one character between the braces, so "{}" alone does not count.
      return VARIABLE_NAME_PATTERN.matcher(pathTemplate).find();
   }

   /**
    * Whether the given String is a template,
    * or an equivalent of PathTemplate
    * 
    * @param value the URI template string
    * @return true if it is a template, otherwise false
    */
   public static boolean isTemplate(String value) {
      return isTemplate(value, true);
   }

   /**
    * Whether the given String is a template,
    * or an equivalent of PathTemplate
    * 
    * @param value the URI template string
    * @param allowWildcard whether to allow the wildcard
    * @return true if it is a template, otherwise false
    */
   public static boolean isTemplate(String value, boolean allowWildcard) {
      // "*" counts as a template only when the wildcard is allowed.
      return (allowWildcard && ASTERISK.equals(value)) || containsVariables(value);
   }

   /**
    * Match a URI path against a pattern.
    * 
    * @param pathPattern the pattern, could be a PathTemplate.
    * @param path the path to test
    */
   public static boolean matches(String pathPattern, String path) {
      // A new regex is compiled on every call. A null or empty pattern throws
      // IllegalArgumentException.
      return new PathTemplate(pathPattern).matches(path);
   }
}
