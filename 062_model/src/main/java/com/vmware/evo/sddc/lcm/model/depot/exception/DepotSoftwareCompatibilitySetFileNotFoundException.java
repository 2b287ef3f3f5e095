/*
 * Checked exception for a missing software compatibility set file on a depot. It records the host
 * and the file path, both set in every constructor and exposed through getters, along with an
 * optional message and cause.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

public class DepotSoftwareCompatibilitySetFileNotFoundException extends Exception {
   private static final long serialVersionUID = 1L;

   private final String host;

   private final String softwareCompatibilitySetFilePath;

   /**
    * This constructor sets no message, so getMessage() returns null and the host and path are the
    * only details.
    */
   public DepotSoftwareCompatibilitySetFileNotFoundException(String host, String softwareCompatibilitySetFilePath) {
      this.host = host;
      this.softwareCompatibilitySetFilePath = softwareCompatibilitySetFilePath;
   }

   public DepotSoftwareCompatibilitySetFileNotFoundException(String host, String softwareCompatibilitySetFilePath, String message) {
      super(message);
      this.host = host;
      this.softwareCompatibilitySetFilePath = softwareCompatibilitySetFilePath;
   }

   /**
    * This constructor chains the underlying error as the cause, so its stack trace appears under
    * this exception.
    */
   public DepotSoftwareCompatibilitySetFileNotFoundException(String host, String softwareCompatibilitySetFilePath, String message,
         Throwable cause) {
      super(message, cause);
      this.host = host;
      this.softwareCompatibilitySetFilePath = softwareCompatibilitySetFilePath;
   }

   public String getHost() {
      return host;
   }

   public String getSoftwareCompatibilitySetFilePath() {
      return softwareCompatibilitySetFilePath;
   }

}
