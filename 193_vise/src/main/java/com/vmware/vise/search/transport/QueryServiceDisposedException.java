/*
 * Subtype of QueryServiceException adding no members, so callers can catch it separately.
 */
package com.vmware.vise.search.transport;

public class QueryServiceDisposedException extends QueryServiceException {

   private static final long serialVersionUID = 2122264742859607956L;

}
