/*
 * Converts any value to text, recursing into object arrays and collections so that each nested
 * element uses its own string form.
 */
package com.vmware.evo.sddc.common.core.error;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Converter to a string of any object, converting the elements of arrays and collections as well
 *
 */
public class ToStringConverter {

  public static String toString(Object obj) {
    if (obj == null) {
      return null;
    } else if (obj instanceof Object[]) {
      List<String> objList = Arrays.stream((Object[]) obj)
          .map(val -> ToStringConverter.toString(val))
          .collect(Collectors.toList());
      return objList.toString();
    } else if (obj instanceof Collection<?>) {
      List<String> objList = ((Collection<?>) obj).stream()
          .map(val -> ToStringConverter.toString(val))
          .collect(Collectors.toList());
      return objList.toString();
    } else {
      return obj.toString();
    }
  }

}
