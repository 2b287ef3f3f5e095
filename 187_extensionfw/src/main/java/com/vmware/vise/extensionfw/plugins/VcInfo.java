package com.vmware.vise.extensionfw.plugins;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds information about a particular vCenter Server instance.
 */
public class VcInfo {
   /**
    * These annotations are not enforced at runtime, because the constructor stores the arguments
    * without checks.
    */
   @Nonnull
   public final String guid;
   @Nonnull
   public final String node;
   @Nonnull
   public final String name;
   @Nonnull
   public final String version;
   // Type of the vCenter Server instance; might be null.
   @Nullable
   public final String type;

   /**
    * Constructs an instance.
    *
    * @param vcGuid not null
    * @param vcNodeId not null
    * @param vcName not null
    * @param vcVersion not null
    * @param vcType can be null
    */
   public VcInfo(@Nonnull final String vcGuid,
                 @Nonnull final String vcNodeId,
                 @Nonnull final String vcName,
                 @Nonnull final String vcVersion,
                 @Nullable final String vcType) {
      this.guid = vcGuid;
      this.node = vcNodeId;
      this.name = vcName;
      this.version = vcVersion;
      this.type = vcType;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // The exact class is required, which keeps equals symmetric with VcLegacyExtensionInfo,
      // whose extra fields take part in its own equality.
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      VcInfo vcInfo = (VcInfo) o;
      return Objects.equals(guid, vcInfo.guid) &&
             Objects.equals(node, vcInfo.node) &&
             Objects.equals(name, vcInfo.name) &&
             Objects.equals(version, vcInfo.version) &&
             Objects.equals(type, vcInfo.type);
   }

   @Override
   public int hashCode() {
      return Objects.hash(guid, node, name, version, type);
   }

   @Override
   public String toString() {
      // Only name and guid are shown, so two unequal instances can print the same text.
      return String.format("%s (%s)", name, guid);
   }
}
