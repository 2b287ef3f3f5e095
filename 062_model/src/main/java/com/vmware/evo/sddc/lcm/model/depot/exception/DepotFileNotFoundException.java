/*
 * Checked exception for a depot file that is missing, recording the host and the remote path, with
 * an optional message and cause.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

import lombok.Getter;

/**
 * Lombok generates getHost() and getRemoteFilePath() for the two instance fields. The static
 * serialVersionUID gets no getter.
 */
@Getter
public class DepotFileNotFoundException extends Exception {
   private static final long serialVersionUID = 1L;

   private final String host;

   private final String remoteFilePath;

   /**
    * With no message or cause, getMessage() and getCause() both return null.
    */
   public DepotFileNotFoundException(String host, String remoteFilePath) {
      this.host = host;
      this.remoteFilePath = remoteFilePath;
   }

   public DepotFileNotFoundException(String host, String remoteFilePath, String message) {
      super(message);
      this.host = host;
      this.remoteFilePath = remoteFilePath;
   }

   public DepotFileNotFoundException(String host, String remoteFilePath, String message, Throwable cause) {
      super(message, cause);
      this.host = host;
      this.remoteFilePath = remoteFilePath;
   }

}
