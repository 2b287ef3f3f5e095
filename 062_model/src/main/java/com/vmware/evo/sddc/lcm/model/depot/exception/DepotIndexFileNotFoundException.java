/*
 * Checked exception for a missing depot index file that records the host and the index file path
 * beside an optional message and cause. Both values are fixed at construction and exposed through
 * getters.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

public class DepotIndexFileNotFoundException extends Exception {

   private static final long serialVersionUID = 1L;

   private final String host;

   private final String indexFilePath;

   /**
    * No message is set here, so getMessage() returns null and only the host and path identify the
    * failure.
    */
   public DepotIndexFileNotFoundException(String host, String indexFilePath) {
      this.host = host;
      this.indexFilePath = indexFilePath;
   }

   public DepotIndexFileNotFoundException(String host, String indexFilePath, String message) {
      super(message);
      this.host = host;
      this.indexFilePath = indexFilePath;
   }

   public DepotIndexFileNotFoundException(String host, String indexFilePath, String message, Throwable cause) {
      super(message, cause);
      this.host = host;
      this.indexFilePath = indexFilePath;
   }

   public String getHost() {
      return host;
   }

   public String getIndexFilePath() {
      return indexFilePath;
   }

}
