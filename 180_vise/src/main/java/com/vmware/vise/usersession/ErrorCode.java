package com.vmware.vise.usersession;

/**
 * List of known error codes
 */
public class ErrorCode {

   /**
    * Everything is ok
    */
   public static final String NONE = "noError";

   /**
    * Communication error
    */
   public static final String CONNECT_ERROR = "connectError";

   /**
    * SSPI
    */
   public static final String SSPI = "sspiError";

   /**
    * SSL
    */
   public static final String SSL = "sslError";

   /**
    * Invalid credentials
    */
   public static final String INVALID_CREDENTIALS = "invalidCredentials";

   /**
    * User doesn't have permission
    */
   public static final String NO_PERMISSION = "noPermission";

   /**
    * Compatibility error
    */
   public static final String COMPATIBILITY = "compatibilityError";
}
