package com.vmware.cis.data.internal.util;

import org.slf4j.MDC;

/**
 * The id of the query that the current thread runs, kept in the logging context (MDC) so that
 * every log line of a query, of its nested queries and of the providers it calls carries it.
 */
public final class QueryMarker {

   /**
    * MDC values belong to one thread, so a query continued on another thread must set these keys
    * there again.
    */
   static final String QUERY_ID_KEY = "queryId";
   static final String PARENT_QUERY_ID_KEY = "parentQueryId";
   static final String QUERY_CONTROL_KEY = "queryControl";

   private QueryMarker() {
   }

   public static String getQueryId() {
      return MDC.get(QUERY_ID_KEY);
   }

   public static void setQueryId(String queryId) {
      put(QUERY_ID_KEY, queryId);
   }

   /**
    * The id of the query that started the current one, or {@code null} for a top-level query.
    */
   public static String getParentQueryId() {
      return MDC.get(PARENT_QUERY_ID_KEY);
   }

   public static void setParentQueryId(String parentQueryId) {
      put(PARENT_QUERY_ID_KEY, parentQueryId);
   }

   /**
    * The control flags passed with the current query to the providers.
    */
   public static String getQueryControl() {
      return MDC.get(QUERY_CONTROL_KEY);
   }

   public static void setQueryControl(String queryControl) {
      put(QUERY_CONTROL_KEY, queryControl);
   }

   /**
    * A null value removes the key, so a reused thread never keeps the id, parent or control flags
    * of an earlier query.
    */
   private static void put(String key, String value) {
      if (value == null) {
         MDC.remove(key);
      } else {
         MDC.put(key, value);
      }
   }
}
