/*
 * Checked exception for a missing bundle signature that keeps the bundle id and manifest path next
 * to the usual message and cause. Every constructor sets both fields once, and they are read back
 * through getters so a handler can tell which bundle and manifest were involved.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

public class BundleSignatureNotFoundException extends Exception {
   private static final long serialVersionUID = 1L;

   private final String bundleId;

   private final String bundleManifestPath;

   public BundleSignatureNotFoundException(String bundleId, String bundleManifestPath, String message) {
      super(message);
      this.bundleId = bundleId;
      this.bundleManifestPath = bundleManifestPath;
   }

   public BundleSignatureNotFoundException(String bundleId, String bundleManifestPath, String message, Throwable cause) {
      super(message, cause);
      this.bundleId = bundleId;
      this.bundleManifestPath = bundleManifestPath;
   }

   public BundleSignatureNotFoundException(String bundleId, String bundleManifestPath, Throwable cause) {
      // With only a cause, getMessage() returns the cause's toString(), or null when the cause is
      // null.
      super(cause);
      this.bundleId = bundleId;
      this.bundleManifestPath = bundleManifestPath;
   }

   public String getBundleId() {
      return bundleId;
   }

   public String getBundleManifestPath() {
      return bundleManifestPath;
   }
}
