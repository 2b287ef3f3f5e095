package com.vmware.vise.search.transport;

import com.vmware.vise.search.util.LocalizationUtil;

/**
 * An exception that is thrown when attempting to execute a query through the search index routing framework, that is due
 * to bad user request.
 */
public class BadRequestException extends QueryServiceException {
   private static final long serialVersionUID = 1L;

   /**
    * Looked up once at class load; the message takes the query and service URL as its two format
    * arguments.
    */
   private static final String BAD_REQUEST_ERROR = LocalizationUtil
            .getLocalizedString("error.queryService.badRequestError");

   public BadRequestException() {}

   public BadRequestException(String query, String serviceUrl, Throwable cause) {
        // A null BAD_REQUEST_ERROR makes String.format throw a NullPointerException.
        super(query, serviceUrl, String.format(BAD_REQUEST_ERROR, query, serviceUrl), cause);
    }
}
