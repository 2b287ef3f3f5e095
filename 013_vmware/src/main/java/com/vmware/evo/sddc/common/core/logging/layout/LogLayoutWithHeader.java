package com.vmware.evo.sddc.common.core.logging.layout;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.PatternLayout;
import ch.qos.logback.classic.pattern.TargetLengthBasedClassNameAbbreviator;

import com.vmware.evo.sddc.common.core.logging.security.LoggingDataConstants;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;

/**
 * <p>Log Pattern Layout with Header and a single parameter for doing watermarking of the logs
 * </p>
 * The header is built from the pattern, token by token:
 *
 * <table>
 *   <tr><td>date</td><td>Current date in the format yyyy-MM-dd'T'HH:mm:ss.SSSZ</td></tr>
 *   <tr><td>level</td><td>INFO</td></tr>
 *   <tr><td>vcfMdcTag</td><td>0000000000000000,0000</td></tr>
 *   <tr><td>logger</td><td>Abbreviated name of this layout class</td></tr>
 *   <tr><td>thread</td><td>main</td></tr>
 *   <tr><td>msg</td><td>The log file header message</td></tr>
 *   <tr><td>userAgent</td><td>Left out</td></tr>
 * </table>
 *
 * <p>
 * Tokens in square brackets are split by commas and each part is converted on its own; any other
 * token is kept as it is.
 * <p>
 * Methods in this class use an array representation of this pattern.
 */
public class LogLayoutWithHeader extends PatternLayout {

  private String pattern;
  /**
   * Watermarking property to control re-generation of the log header
   */
  private String watermarkingEnabled;

  /**
   * Application name
   */
  private String appName;

  private static final String DATE_TOKEN = "date";
  private static final String LEVEL_TOKEN = "level";
  private static final String VCFMDCTAG_TOKEN = "vcfMdcTag";
  private static final String LOGGER_TOKEN = "logger";
  private static final String THREAD_TOKEN = "thread";
  private static final String MSG_TOKEN = "msg";
  private static final String MAIN_THREAD = "main";

  private static final String USERAGENT = "userAgent";

  public String getFileHeader() {
    if (Boolean.valueOf(watermarkingEnabled)) {
      return getHeaderInformation();
    } else {
      return null;
    }
  }

  private String getHeaderInformation() {
    StringBuilder headerString = new StringBuilder();
    // A pattern of only whitespace yields a leading empty token, which falls through to
    // generateHeaderStringForToken and is appended as-is.
    List<String> patternToken = Arrays.asList(getPattern().split("\\s+"));
    for (String token : patternToken) {
      //vcfMdc enabled
      if (token.startsWith("[") && token.endsWith("]")) {
        // For "[%vcfMdcTag,%thread]" each part is converted on its own, giving
        // "[0000000000000000,0000,main]".
        String[] parts = token.substring(1, token.length() - 1).split(",");
        StringBuilder joined = new StringBuilder("");
        for (String part : parts) {
          // Replacing the whole part with its conversion is the same as appending the conversion;
          // the trailing comma is removed by chop below.
          joined.append(Strings.CS.replace(part, part, generateHeaderStringForToken(part) + ","));
        }
        
        headerString.append("[" + StringUtils.chop(joined.toString()) + "] ");
      }
      //vcfMdc not enabled
      else{
      	String partialStr = generateHeaderStringForToken(token);
      	// Tokens converted to an empty string, such as userAgent, are dropped along with their
      	// separating space.
      	if(partialStr.length()>0) {
      		headerString.append(Strings.CS.replace(token, token, partialStr) +" ");
      	}

      }
    }
    // trim removes the single trailing space added after the last token.
    return headerString.toString().trim();
  }

  private String generateHeaderStringForToken(String token) {
    String constantString = new String("");
    // Checks run in this order and use contains, so a token holding several names gets the first
    // match; for example a token containing both "date" and "msg" becomes the date.
    if (token.contains(DATE_TOKEN)) {
      return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").
	  format(new Date());
    } else if (token.contains(LEVEL_TOKEN)) {
      // The trailing space means a level token produces two spaces before the next token.
      constantString = Level.INFO.toString() + " ";
      return constantString;
    } else if (token.contains(VCFMDCTAG_TOKEN)) {
      // Same shape as the converter's default output: a 16-digit trace id and a 4-digit compressed
      // span id.
      return "0000000000000000,0000";
    } else if (token.contains(LOGGER_TOKEN)) {
      TargetLengthBasedClassNameAbbreviator abbreviator = new TargetLengthBasedClassNameAbbreviator(1);
      constantString = this.getClass().getCanonicalName();
      constantString = abbreviator.abbreviate(constantString);
      return constantString;
    } else if (token.contains(THREAD_TOKEN)) {
      return MAIN_THREAD;
    } else if (token.contains(MSG_TOKEN)) {
      return LoggingDataConstants.LOG_FILE_HEADER;
    } else if (token.contains(USERAGENT)) {
      return "";
    }
    // Unrecognised tokens, such as literal separators, are copied unchanged.
    return token;
  }

  /**
   * @return the watermarkingEnabled
   */
  public String getWatermarkingEnabled() {
    return watermarkingEnabled;
  }

  /**
   * @param watermarkingEnabled the watermarkingEnabled to set
   */
  public void setWatermarkingEnabled(String watermarkingEnabled) {
    this.watermarkingEnabled = watermarkingEnabled;
  }

  /**
   * @return the appName
   */
  public String getAppName() {
    return appName;
  }

  /**
   * @param appName the appName to set
   */
  public void setAppName(String appName) {
    this.appName = appName;
  }

}
