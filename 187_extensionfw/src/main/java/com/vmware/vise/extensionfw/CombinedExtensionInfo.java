/*
 * Copies an extension's id and the ids of the points it extends into public fields.
 */
package com.vmware.vise.extensionfw;

public class CombinedExtensionInfo {
   public String extensionId;
   public String[] extensionPointIds;
   public String objectType;

   public CombinedExtensionInfo(ExtensionInfo ei) {
      extensionId = ei.getId();
      extensionPointIds = ei.getExtendedPointIds();
   }
}
