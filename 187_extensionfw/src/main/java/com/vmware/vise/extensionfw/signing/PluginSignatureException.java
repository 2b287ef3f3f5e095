/*
 * Checked exception that pairs a message, and optionally a cause, with a Reason category. The
 * constructors without a reason argument delegate with UNSPECIFIED, so getReason returns a
 * category unless null is passed explicitly.
 */
package com.vmware.vise.extensionfw.signing;

/**
 * Exception denoting a failure due to an invalid plugin zip file.
 */
public class PluginSignatureException extends Exception {

   private static final long serialVersionUID = 1L;

   /**
    * Set once by the constructor; callers can branch on it instead of parsing the message.
    */
   private final Reason _reason;

   public PluginSignatureException(String message) {
      this(message, Reason.UNSPECIFIED);
   }

   public PluginSignatureException(String message, PluginSignatureException.Reason reason) {
      super(message);
      _reason = reason;
   }

   public PluginSignatureException(String message, Throwable cause) {
      this(message, cause, Reason.UNSPECIFIED);
   }

   public PluginSignatureException(String message, Throwable cause, PluginSignatureException.Reason reason) {
      super(message, cause);
      _reason = reason;
   }

   public PluginSignatureException.Reason getReason() {
      return _reason;
   }

   /**
    * The verifier passes each value except UNSPECIFIED explicitly.
    */
   public static enum Reason {
      UNSPECIFIED,
      CERT_PATH_NOT_VERIFIED,
      MISSING_TIMESTAMP,
      CLIENT_METADATA_NOT_VERIFIED,
      UNSIGNED_ENTRIES,
      MISSING_ENTRIES,
      INCORRECT_CN
   }

}
