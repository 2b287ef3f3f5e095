/*
 * String codes that name the outcome of a login attempt, with one value for success and seven for
 * different failure kinds.
 */
package com.vmware.vise.usersession.internal;

/**
 * Login error codes.
 *
 */
public class ErrorCode {
   /**
    * Success is also a code, so an error field can always hold a value.
    */
   public static final String NONE = "noError";
   public static final String CONNECT_ERROR = "connectError";
   public static final String SSPI = "sspiError";
   public static final String SSL = "sslError";
   public static final String INVALID_CREDENTIALS = "invalidCredentials";
   public static final String NO_PERMISSION = "noPermission";
   public static final String GENERAL_AUTHENTICATION_ERROR = "authnError";
   public static final String COMPATIBILITY = "compatibilityError";
}
