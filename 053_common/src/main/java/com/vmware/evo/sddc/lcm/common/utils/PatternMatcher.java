package com.vmware.evo.sddc.lcm.common.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PatternMatcher {

  private static final Logger logger = LoggerFactory.getLogger(PatternMatcher.class);
  static final String[] CMD_MATCHING_PATTERNS = new String[] {"password=(\\S+)",
      ".*vi://.*:(.*)@.*", ".*rootpw=(\\S+)", "-password[\\s+](\\S+)", "passwd\\S*=(\\S+)"};

  public enum MatchingPatternOption {
    ANY, ALL
  }

  /**
   * Return text where passwords are replaced with '*'.
   *
   * @param src text to mask
   * @param _patterns regular expressions designed to match passwords
   * @param matchingPatternOption if ANY then processing stops after the first pattern that matches else
   * all patterns are applied
   * @param isCaseInsenstive if true then pattern comparison is case-insenstive else it is a normal
   * comparison
   * @return text where passwords have been replaced with asterisks
   */
  public static String replaceMatcher(String src, String[] _patterns, MatchingPatternOption matchingPatternOption, boolean isCaseInsenstive) {
    String processedSrc = src;
    try {
      boolean matchFound = false;
      for (final String _pattern : _patterns) {
        final Pattern pattern =
            ((isCaseInsenstive) == true ? Pattern.compile(_pattern, Pattern.CASE_INSENSITIVE) : Pattern.compile(_pattern));
        final Matcher matcher = pattern.matcher(processedSrc);
        while (matcher.find()) {
          matchFound = true;
          int groupCount = matcher.groupCount();
          for (int i = 1; i <= groupCount; ++i) {
            // The replacement has the same length as the match, so the offsets the matcher
            // computed on the earlier text stay valid for later finds.
            char[] asteriskChars = new char[matcher.group(i).length()];
            for (int cnt = 0; cnt < asteriskChars.length; ++cnt) {
              asteriskChars[cnt] = '*';
            }
            processedSrc = processedSrc.substring(0, matcher.start(i))
                + new String(asteriskChars)
                + processedSrc.substring(matcher.start(i) + (asteriskChars).length);
          }
        }
        switch (matchingPatternOption) {
          case ANY:
            // ANY stops after the first pattern that matched anywhere, so later patterns are never
            // applied.
            if (matchFound) return processedSrc;
            break;
          case ALL:
          default:
            break;
        }
      }
      return processedSrc;
    } catch (Exception excep) {
      logger.error("Error while masking the password in command.", excep);
      return processedSrc;
    }
  }

  public static String getMatcher(String src, String _pattern) {
    final Pattern pattern = Pattern.compile(_pattern);
    final Matcher matcher = pattern.matcher(src);
    if (matcher.find()) {
      // Returns the whole first match, not a group, and null when nothing matches.
      return matcher.group();
    }
    return null;
  }

  public static Boolean isEntireStringMatches(String src, String _pattern) {
    final Pattern pattern = Pattern.compile(_pattern);
    final Matcher matcher = pattern.matcher(src);
    return matcher.matches();
  }
}
