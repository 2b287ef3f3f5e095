package com.vmware.vise.reporting.util;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Logging helpers of the reporting service: the log of a class and a readable dump of
 * parameter maps.
 */
public final class Logger {

   private Logger() {
   }

   public static Log getLog(Class<?> clazz) {
      return LogFactory.getLog(clazz);
   }

   /**
    * One "name = value" line per entry, sorted by name.
    */
   public static String dump(Map<String, ?> params) {
      if (params == null) {
         // A null map prints as the word null, not as an empty dump.
         return "null";
      }
      StringBuilder sb = new StringBuilder();
      // The TreeMap copy sorts by name and leaves the caller's map as it is; a null key makes the
      // copy throw.
      for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(params).entrySet()) {
         sb.append("   ").append(entry.getKey()).append(" = ").append(entry.getValue()).append('\n');
      }
      return sb.toString();
   }
}
