package com.vmware.vise.data.common;

import com.vmware.vise.util.Pair;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

/**
 * Domain expression for a model type and/or model property is specified as PathTemplate
 */
public class PathTemplate {
   /** Regex to capture variable segment of the path template */
   private static final Pattern VARIABLE_NAME_PATTERN = Pattern.compile("\\{(.+?)\\}");

   /** Variable names must match this */
   private static final String STRICT_VALUE_REGEX = "([^\\.]+)";

   /** Use lenient matching on properties (with *.properties) */
   private static final String LENIENT_VALUE_REGEX = "(.+)";

   /**
    * A template equal to this, with matchAll set, compiles to no regex and matches any non-null
    * input.
    */
   private static final String ASTERISK = "*";

   /** List of segment names in order of appearance */
   private final List<String> _variableNames;

   /** Pre-built regex pattern for matching the EXPR */
   private final Pattern _regexPattern;

   /** Template expression containing zero or more template segments */
   private final String _pathTemplate;

   private static class ParseResult {
      private final List<String> _variableNames;
      private final String _regexPattern;

      public ParseResult(String pattern, List<String> variableNames) {
         _regexPattern = pattern;
         _variableNames = variableNames;
      }
   }

   /**
    * Expression for model/property name matching.
    * @param pathTemplate the expression with (optional) parts enclosed in {@code {..}}
    */
   public PathTemplate(String pathTemplate) {
      this(pathTemplate, true);
   }

   /**
    * Expression for model/property name matching.
    * @param pathExpression the expression with (optional) parts enclosed in {@code {..}}
    * @param matchAll if true expression * is considered to match all
    */
   public PathTemplate(String pathExpression, boolean matchAll) {
      // Empty or null templates are rejected before parsing, so parseTemplate always sees text.
      if (StringUtils.isEmpty(pathExpression)) {
         throw new IllegalArgumentException("Invalid path template: " + pathExpression);
      }
      _pathTemplate = pathExpression;
      ParseResult parseResult = parseTemplate(pathExpression, matchAll);
      // A null regex means the template was "*" in matchAll mode; matches() then accepts every
      // non-null input and match() returns an empty map.
      _regexPattern = parseResult._regexPattern != null ? Pattern.compile(parseResult._regexPattern) : null;
      _variableNames = parseResult._variableNames;
   }

   /**
    * Returns the template expression this {@link PathTemplate} was compiled from.
    */
   public String getTemplate() {
      return _pathTemplate;
   }

   /**
    * Returns the list of variable names in the path template.
    * @return List&lt;String&gt;, never {@code null}.
    */
   public final List<String> getVariableNames() {
      // The view is read-only; callers cannot change the parsed names.
      return Collections.unmodifiableList(_variableNames);
   }

   /**
    * Indicate whether this expression matches the required input.
    * @param expr expression to match
    * @return true if the expression matches
    */
   public boolean matches(String expr) {
      // A null input never matches, even for the match-all template.
      if (expr == null) return false;
      if (_regexPattern == null) return true;

      Matcher matcher = _regexPattern.matcher(expr);
      return matcher.matches();
   }

   /**
    * Match the given expression against this path expression, returning variables and index of their match.
    * @param expr match expression
    * @return associative array of variable names and variable values with their indexes in expr, empty if no match
    */
   public Map<String, Pair<String, Integer>> matchWithPosition(String expr) {
      Assert.notNull(expr, "'expr' must not be null");
      if (_regexPattern == null) return Collections.emptyMap();

      Map<String, Pair<String, Integer>> result = new LinkedHashMap<>(_variableNames.size());
      Matcher matcher = _regexPattern.matcher(expr);
      // find() is used here, not matches(), so a partial match inside expr still yields values.
      // Group i maps to the i-th variable name, since every variable adds exactly one capture
      // group.
      if (matcher.find()) {
         for (int i = 1; i <= matcher.groupCount(); i++) {
            String name = _variableNames.get(i - 1);
            String value = matcher.group(i);
            // The integer is the start offset of the captured value within expr.
            Pair<String, Integer> pair = new Pair<String, Integer>(value, matcher.start(i), true);
            result.put(name, pair);
         }
      }
      return result;
   }

   /**
    * Match the given expression against this path expression, returning variables and their values.
    * @param expr match expression
    * @return associative array of variable names and values, empty if no match
    */
   public Map<String, String> match(String expr) {
      Assert.notNull(expr, "'expr' must not be null");
      if (_regexPattern == null) return Collections.emptyMap();

      Map<String, String> result = new LinkedHashMap<>(_variableNames.size());
      Matcher matcher = _regexPattern.matcher(expr);
      // No match leaves the map empty rather than null; duplicate variable names keep the last
      // captured value.
      if (matcher.find()) {
         for (int i = 1; i <= matcher.groupCount(); i++) {
            String name = _variableNames.get(i - 1);
            String value = matcher.group(i);
            result.put(name, value);
         }
      }
      return result;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      return _pathTemplate;
   }

   /**
    * Literal text between variables is quoted, so dots and other regex characters match only
    * themselves. Example: "vm.{id}.name" becomes quoted "vm." then ([^\.]+) then quoted ".name",
    * with variable "id".
    */
   private ParseResult parseTemplate(String expr, boolean matchAll) {
      Assert.hasText(expr, "'pathTemplate' must not be null");
      if (matchAll && ASTERISK.equals(expr)) {
         return new ParseResult(null, Collections.<String>emptyList());
      }
      Matcher m = VARIABLE_NAME_PATTERN.matcher(expr);
      StringBuilder patternBuilder = new StringBuilder();
      List<String> variableNames = new LinkedList<String>();
      int end = 0;
      while (m.find()) {
         String varName = m.group(1);
         // A trailing asterisk in the variable name, as in {path*}, selects lenient matching that
         // may span dots; the asterisk is stripped from the stored name.
         boolean lenientMode = varName.endsWith(ASTERISK);
         patternBuilder.append(quote(expr, end, m.start()));
         patternBuilder.append(lenientMode ? LENIENT_VALUE_REGEX : STRICT_VALUE_REGEX);
         if (lenientMode) {
            varName = varName.substring(0, varName.length() - 1);
         }
         variableNames.add(varName);
         end = m.end();
      }
      patternBuilder.append(quote(expr, end, expr.length()));
      return new ParseResult(patternBuilder.toString(), variableNames);
   }

   private String quote(String fullPath, int start, int end) {
      // An empty literal segment adds nothing, keeping the regex free of empty quote blocks.
      if (start == end) {
         return "";
      }
      String segment = fullPath.substring(start, end);
      return Pattern.quote(segment);
   }

   /**
    * Test whether the given String has variable between braces.
    * @param templateString String to check
    * @return true if a string has variable segment
    */
   public static boolean containsVariables(String templateString) {
      if (StringUtils.isEmpty(templateString)) {
         return false;
      }
      Matcher m = VARIABLE_NAME_PATTERN.matcher(templateString);
      return m.find();
   }

   /**
    * Test whether the given String has variable between braces or is '*'.
    * @param templateString String to check
    * @return true if a string has variable segment, or '*', false otherwise.
    */
   public static boolean isTemplate(String templateString) {
      return isTemplate(templateString, true);
   }


   /**
    * Test whether the given String has variable between braces, or is '*' when matchAll is set.
    * @param templateString String to check
    * @return true if a string has variable segment, false otherwise.
    */
   public static boolean isTemplate(String templateString, boolean matchAll) {
      return (matchAll && ASTERISK.equals(templateString)) || containsVariables(templateString);
   }

   /**
    * Helper method to create temporary {@link PathTemplate} and use for a match operation.
    * @param template the match expression
    * @param expression the expression to match
    * @return true if given expression matches given match expression
    */
   public static boolean matches(String template, String expression) {
      PathTemplate pathTemplate = new PathTemplate(template);
      return pathTemplate.matches(expression);
   }
}
