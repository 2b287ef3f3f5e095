/*
 * Adds two fields to the vCenter description: whether a legacy extension is present, and an
 * appliance link. Both fields take part in equality and hashing along with the inherited ones.
 */
package com.vmware.vise.extensionfw.plugins;

import java.util.Objects;

public class VcLegacyExtensionInfo extends VcInfo {
   public final boolean hasLegacyExtension;
   public final String applianceLink;

   public VcLegacyExtensionInfo(final String vcGuid,
                                final String vcNodeId,
                                final String vcName,
                                final String vcVersion,
                                final String vcType,
                                final boolean hasLegacyExtension,
                                final String applianceLink) {
      super(vcGuid, vcNodeId, vcName, vcVersion, vcType);
      this.hasLegacyExtension = hasLegacyExtension;
      this.applianceLink = applianceLink;
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // Because of the exact class check, a plain VcInfo and this subclass never compare equal,
      // even with the same inherited fields.
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      if (!super.equals(o)) {
         return false;
      }
      VcLegacyExtensionInfo that = (VcLegacyExtensionInfo) o;
      return hasLegacyExtension == that.hasLegacyExtension &&
             Objects.equals(applianceLink, that.applianceLink);
   }

   @Override
   public int hashCode() {
      // Folding in super.hashCode keeps the hash consistent with equals, which also compares the
      // inherited fields.
      return Objects.hash(super.hashCode(), hasLegacyExtension, applianceLink);
   }
}
