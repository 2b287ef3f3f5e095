package com.vmware.vise.util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public class MapUtil {

   /**
    * Appends one map to another.
    * @param mapToExtend Map to be extended with the content provided by mapToAppend.
    * @param mapToAppend Map containing the entries to append.
    * @param <K> Key type.
    * @param <T> Type of the entries in the collections contained in the maps.
    */
   public static <K, T> void appendMap(@Nonnull final Map<K, Set<T>> mapToExtend,
                                       @Nonnull final Map<K, ? extends Collection<T>> mapToAppend) {
      Validate.notNull(mapToExtend);
      Validate.notNull(mapToAppend);
      // Values are merged into a HashSet per key, so duplicates collapse, e.g. {k:[1]} plus
      // {k:[1,2]} gives {k:{1,2}}.
      for (Map.Entry<K, ? extends Collection<T>> entry : mapToAppend.entrySet()) {
         Set<T> curVal = mapToExtend.get(entry.getKey());
         if (curVal == null) {
            curVal = new HashSet<T>();
            mapToExtend.put(entry.getKey(), curVal);
         }
         Collection<T> entryVal = entry.getValue();
         // A null collection still creates an empty set under its key.
         curVal.addAll(entryVal != null ? entryVal : Collections.<T>emptySet());
      }
   }
}
