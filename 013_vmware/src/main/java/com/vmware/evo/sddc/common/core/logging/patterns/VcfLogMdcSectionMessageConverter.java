package com.vmware.evo.sddc.common.core.logging.patterns;

import ch.qos.logback.classic.pattern.MessageConverter;
import ch.qos.logback.classic.spi.ILoggingEvent;

import com.google.common.annotations.VisibleForTesting;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * A Logback log pattern converter that outputs the VCF-specific MDC section.
 */
public class VcfLogMdcSectionMessageConverter extends MessageConverter {
  public static final String VCF_OWNED_MDC_ATTRIBUTE_PREFIX = "vcf_";

  public static final String VCF_AGGREGATED_LIST_PREFIX = "~_";

  /**
   * Keys are tried in order, so the B3 header name wins when both are present.
   */
  private static final String[] TRACE_ID_KEYS = {"X-B3-TraceId", "traceId"};

  private static final String[] SPAN_ID_KEYS = {"X-B3-SpanId", "spanId"};

  private static final String DEFAULT_TRACE_ID = "0000000000000000";

  private static final String DEFAULT_SPAN_ID = "0000000000000000";

  private static final String VCF_MDC_INFORMATION_MSG_LAYOUT = "%s,%s%s";

  /**
   * Convert the logging event into a string of VCF MDC information.
   *
   * @param event the logging event to convert
   * @return the string of plain text VCF MDC messages
   */
  @Override
  public String convert(ILoggingEvent event) {
    try {
      Map<String, String> mdc = event.getMDCPropertyMap();

      //Get the trace Id and span Id from the MDC of the event.
      //The supported names for these fields are defined in TRACE_ID_KEYS and SPAN_ID_KEYS arrays.
      //If neither value is found the default value defined in DEFAULT_TRACE_ID and DEFAULT_SPAN_ID fields will be used.

      String traceId = Arrays.stream(TRACE_ID_KEYS)
          .filter(mdc::containsKey)
          .findFirst()
          .map(mdc::get)
          .orElse(DEFAULT_TRACE_ID);
      String spanId = Arrays.stream(SPAN_ID_KEYS)
          .filter(mdc::containsKey)
          .findFirst()
          .map(mdc::get)
          .orElse(DEFAULT_SPAN_ID);
      // The span id is always shortened here, including the default, which compresses to "0000".
      spanId = compressSpanIdTo4Characters(spanId);

      //Extract all other mdc parameters k,v pairs - if the key begins with vcf_ it will be printed out as k=v appropriately
      StringBuilder extraProperties = extractExtraVcfParamsFromMDC(mdc);

      // Example: traceId "abc", span "1a2b" and vcf_user=x give "abc,1a2b,user=x".
      return String.format(VCF_MDC_INFORMATION_MSG_LAYOUT, traceId, spanId, extraProperties);
    } catch (Exception e) {
      // Any failure, including a null MDC map, drops the whole section instead of failing the log
      // call.
      return "";
    }
  }

  /**
   * Extracts the `vcf_` MDC parameters defined in the logging context.
   * Parameters such as `vcf_username -> superuser`  become `,username=superuser`
   * Aggregated parameters such as `vcf_~_1 -> k1=v1,k2=v2,k3=v3`(`1` is any number) become `,k1=v1,k2=v2,k3=v3`
   *
   * @param mdc the MDC parameters
   * @return the formatted MDC parameters
   */
  private StringBuilder extractExtraVcfParamsFromMDC(Map<String, String> mdc) {
    // Sorting by key makes the output order stable; aggregated keys "vcf_~_N" sort as strings, so
    // "vcf_~_10" comes before "vcf_~_2".
    TreeMap<String, String> sortedMdcMap = new TreeMap<>(); // order is important for aggregated parameters(the `~_`)
    sortedMdcMap.putAll(mdc);
    StringBuilder remainingString = new StringBuilder();
    sortedMdcMap.keySet().stream()
        .filter(this::isVcfSpecificMDCProperty)
        .forEach(k -> {
          String mdcKey = k.substring(VCF_OWNED_MDC_ATTRIBUTE_PREFIX.length());
          String mdcValue = mdc.get(k);
          if (mdcKey.startsWith(VCF_AGGREGATED_LIST_PREFIX)) {
            // Aggregated values are already "k=v" lists, so the key is not printed.
            remainingString.append(",").append(mdcValue);
          } else {
            remainingString.append(",").append(mdcKey).append("=").append(mdcValue);
          }
        });
    return remainingString;
  }

  /**
   * Checks if the given string key is with a prefix `vcf_`(defined in VCF_OWNED_MDC_ATTRIBUTE_PREFIX)
   *
   * @param key String constant
   * @return true if the string is with the supported prefix of interest
   */
  private boolean isVcfSpecificMDCProperty(String key) {
    return key.startsWith(VCF_OWNED_MDC_ATTRIBUTE_PREFIX);
  }

  /**
   * Takes a hexadecimal id and compresses it into 4 hex characters.
   * Only the last 16 hex characters are used; the resulting 64-bit value is folded by xoring
   * it with itself shifted right by 16, 32 and 48 bits, and the lowest 16 bits are kept.
   * An empty or unparsable id gives "0000".
   *
   * @param id the hexadecimal string form of a long number
   * @return a 4 character representation based on the algorithm described above
   */
  @VisibleForTesting
  String compressSpanIdTo4Characters(String id) {
    int longHexValueLength = 16;
    int shortHexValueLength = 4;
    try {
      if (StringUtils.isEmpty(id)) {  // empty string
        return "0000";
      }
      // Only the low 64 bits fit in a long; a 32-digit B3 id keeps its last 16 digits.
      if (id.length() > longHexValueLength) { // reducing the length by taking the last part of the id
        id = id.substring(id.length() - longHexValueLength);
      }
      long parsedLong = Long.parseUnsignedLong(id, 16);
      // Arithmetic shift is harmless here since only the low 16 bits survive the mask. Example:
      // 0x0001000200030004 folds to 1^2^3^4 = 0x0004.
      int result = (int) (parsedLong ^ (parsedLong >> 16) ^ (parsedLong >> 32) ^ (parsedLong >> 48));
      result &= 0xFFFF;
      // Pads short results, for example 0x4 becomes "0004".
      return StringUtils.leftPad(Integer.toHexString(result), shortHexValueLength, "0");
    } catch (NumberFormatException e) {
      return "0000";
    }

  }
}
