/*
 * Exception that records the query text and the service URL a failed search call was sent to,
 * along with the usual message and cause. Only the four-argument constructor sets these two
 * fields; every other constructor leaves both null.
 */
package com.vmware.vise.search.transport;

import com.vmware.vise.search.util.LocalizationUtil;
import com.vmware.vise.search.util.Strings;

/**
 * An exception that is thrown when attempting to execute a query through the search index routing framework.
 */
public class QueryServiceException extends Exception {
   /**
    * Format template read once when the class loads; the four-argument constructor fills it with
    * the query and then the service URL.
    */
   private static final String EXECUTION_ERROR = LocalizationUtil
        .getLocalizedString("error.queryService.executionError");

   private static final long serialVersionUID = 1L;

   private final String _query;
   private final String _serviceUrl;

   public QueryServiceException() {
      _query = null;
      _serviceUrl = null;
   }

   public QueryServiceException(String message) {
      super(message);
      _query = null;
      _serviceUrl = null;
   }

   public QueryServiceException(String message, Throwable cause) {
      super(message, cause);
      _query = null;
      _serviceUrl = null;
   }

   public QueryServiceException(Throwable cause) {
      super(cause);
      _query = null;
      _serviceUrl = null;
   }

   public QueryServiceException(String query, String serviceUrl, String message, Throwable cause) {
      // An empty message counts as missing, so both null and "" get the default text built from
      // the query and URL.
      super(Strings.isNullOrEmpty(message) ? String.format(EXECUTION_ERROR, query, serviceUrl) : message, cause);
      _query = query;
      _serviceUrl = serviceUrl;
   }

   public String getQuery() {
      return _query;
   }

   public String getServiceUrl() {
      return _serviceUrl;
   }
}
