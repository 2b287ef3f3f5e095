/*
 * Mutable holder pairing one extension point with its extensions. Both start null, and the setters
 * keep the given references without copying.
 */
package com.vmware.vise.extensionfw;

/**
 * Container for ExtensionPointInfo object with corresponding array of ExtensionInfo objects
 *
 */
public class CombinedExtensionPointInfo {
   private ExtensionPointInfo _point;
   private ExtensionInfo[] _extensions;

   public ExtensionPointInfo getPoint() {
      return _point;
   }
   public void setPoint(ExtensionPointInfo value) {
      _point = value;
   }

   public ExtensionInfo[] getExtensions() {
      return _extensions;
   }
   public void setExtensions(ExtensionInfo[] value) {
      _extensions = value;
   }
}
