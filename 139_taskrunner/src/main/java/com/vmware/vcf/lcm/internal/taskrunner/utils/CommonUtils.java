package com.vmware.vcf.lcm.internal.taskrunner.utils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * This is Util Class for common functionalities
 */
public class CommonUtils {

   /**
    * Parse the String List into list
    *
    * @param stringOfList string holding the delimited values
    * @param delimiter    regex the values are split by
    * @return list of trimmed values, empty if the string is blank
    */
   public static List<String> getListFromString(final String stringOfList, final String delimiter) {
      // The delimiter is a regex, so "." or "|" must be escaped. Trailing empty values are dropped
      // by split, but interior ones stay as "" after trimming.
      return StringUtils.isBlank(stringOfList) ? List.of() : Arrays.stream(stringOfList.split(delimiter))
              .map(String::trim).collect(Collectors.toList());
   }
}
