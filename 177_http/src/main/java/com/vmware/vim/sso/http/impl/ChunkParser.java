/*
 * Walks one token chunk as an iterator of parameters: the first call skips an optional prefix
 * matched by a regex, later calls skip a comma with surrounding whitespace, then ParamFormatter
 * reads one name="value" pair. The delimiter matcher's region start is the shared cursor, advanced
 * past each parsed pair, and hasNext compares it with the text length. Text that matches neither
 * the expected prefix, a delimiter nor a parameter raises IllegalArgumentException naming the
 * cursor position.
 */
package com.vmware.vim.sso.http.impl;

import java.text.ParsePosition;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stateful parser of a textual value of the form
 * {@code <paramName>=\"<value>\", <paramName>=\"<value>\". ...}.
 * Every iteration will yield one parameter key-value pair.
 */
final class ChunkParser implements Iterator<ParamValue> {
   
   private static final Pattern PARAM_DELIMITER =
         Pattern.compile("\\s*,\\s*");
   
   private final String txt;
   private final Matcher prefixMatcher;
   private final Matcher paramDelimiterMatcher;
   
   private boolean firstParam = true;

   ChunkParser(String txt, String prefix) {
      assert txt != null;
      
      this.txt = txt;
      // The prefix is compiled as a regular expression, so callers pass a pattern rather than
      // literal text.
      this.prefixMatcher = prefix != null 
            ? Pattern.compile(prefix).matcher(txt) : null;
      this.paramDelimiterMatcher = PARAM_DELIMITER.matcher(txt);
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public ParamValue next() {
      if (!hasNext()) {
         throw new NoSuchElementException();
      }
      
      // The prefix or delimiter is consumed with lookingAt anchored at the cursor, and the pair
      // must begin exactly where that match ended. Example: for a="x", b="y" the first pair ends
      // at 5, the delimiter match covers ", " up to 7, and the second pair is read from 7.
      int nextParamStart = lookingAtPrefix();
      ParsePosition pos = new ParsePosition(nextParamStart);
      ParamValue param = ParamFormatter.parse(txt, pos);
      if (param == null) {
         throwParseEx(paramDelimiterMatcher);
      }
      
      movePosition(pos.getIndex());
      return param;
   }

   @Override
   public boolean hasNext() {
      // Any text left after the last pair, even a lone space, makes this true, and the next call
      // then fails because no comma follows.
      return position(paramDelimiterMatcher) < txt.length();
   }
   
   private int lookingAtPrefix() {
      int nextStartIndex = 0;
      if (firstParam) {
         assert position(paramDelimiterMatcher) == 0;
         if (prefixMatcher != null) {
            nextStartIndex = lookAt(prefixMatcher);
         }
      } else {
         nextStartIndex = lookAt(paramDelimiterMatcher);
      }
      
      firstParam = false;
      return nextStartIndex;
   }
   
   private int lookAt(Matcher matcher) {
      assert matcher != null;
      if (!matcher.lookingAt()) {
         throwParseEx(matcher);
      }
      return matcher.end();
   }
   
   private void throwParseEx(Matcher matcher) {
      throw new IllegalArgumentException(
            "The HTTP token has invalid syntax arround index "
            + position(matcher));
   }
   
   /**
    * Only the region start moves; the end stays at the text length, so the next delimiter match
    * and hasNext both continue just after the last pair.
    */
   private void movePosition(int start) {
      paramDelimiterMatcher.region(
            start, paramDelimiterMatcher.regionEnd());
   }

   private int position(Matcher matcher) { return matcher.regionStart(); }
}
