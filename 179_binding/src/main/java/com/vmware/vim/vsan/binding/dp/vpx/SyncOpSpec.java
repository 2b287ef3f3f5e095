/*
 * Holds the parameters of one sync request as a mutable data object. It carries a vendor id, the
 * protected entity, optional per-entity sync options, a transport provider with optional key/value
 * options, optional user ids, a sync type string, an initiator id and an optional snapshot UUID.
 * Callers fill it either through the nine-argument constructor or through the no-argument
 * constructor plus setters. Every getter returns its field exactly as stored. The @propertyOrder
 * list names the nine properties in the same order toString prints them, after the inherited
 * dynamicType and dynamicProperty.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * Specification object passed to Data Protection providers for sync operations
 */
@internal
@versionClass(version16.class)
@wsdlName("DpSyncOpSpec")
@data
@propertyOrder({
   "vendorId",
   "pe",
   "peSyncOptions",
   "transportProvider",
   "transportProviderOptions",
   "userIds",
   "syncType",
   "initiatorId",
   "snapshotUuid",
})
public class SyncOpSpec extends
   DynamicDataImpl {

   // Fixed serialization version; changing it makes instances serialized under the old value fail
   // to deserialize with this class.
   private static final long serialVersionUID = 1L;

   public String vendorId;

   public ProtectedEntity pe;

   // Tagged with a later version class than the other properties. The type allows both null and an
   // empty array, and toString prints them differently: the word null versus an empty bracket
   // block.
   public ProtectedEntitySyncOptions[] peSyncOptions;

   public String transportProvider;

   public KeyValue[] transportProviderOptions;

   public UserIdBinding userIds;

   // A plain String rather than the SyncType enum, so nothing in this class checks that the value
   // matches one of the enum's constant names.
   public String syncType;

   public String initiatorId;

   public String snapshotUuid;

   // Leaves all nine fields null, so each getter returns null until its setter runs.
   public SyncOpSpec() {
   }

   // Assigns each argument straight to its field with no null checks and no copying. The two
   // arrays are stored by reference, so later changes the caller makes to them show through the
   // getters and toString.
   public SyncOpSpec(
      final String vendorId,
      final ProtectedEntity pe,
      final ProtectedEntitySyncOptions[] peSyncOptions,
      final String transportProvider,
      final KeyValue[] transportProviderOptions,
      final UserIdBinding userIds,
      final String syncType,
      final String initiatorId,
      final String snapshotUuid) {
      this.vendorId = vendorId;
      this.pe = pe;
      this.peSyncOptions = peSyncOptions;
      this.transportProvider = transportProvider;
      this.transportProviderOptions = transportProviderOptions;
      this.userIds = userIds;
      this.syncType = syncType;
      this.initiatorId = initiatorId;
      this.snapshotUuid = snapshotUuid;
   }

   @versionClass(version16.class)
   public String getVendorId() {
      return this.vendorId;
   }

   @versionClass(version16.class)
   public void setVendorId(final String vendorId) {
      this.vendorId = vendorId;
   }

   @versionClass(version16.class)
   public ProtectedEntity getPe() {
      return this.pe;
   }

   @versionClass(version16.class)
   public void setPe(final ProtectedEntity pe) {
      this.pe = pe;
   }

   /**
    * List of PE-specific sync operations options
    */
   @list
   @optional
   @versionClass(version22.class)
   public ProtectedEntitySyncOptions[] getPeSyncOptions() {
      return this.peSyncOptions;
   }

   /**
    * List of PE-specific sync operations options
    */
   @list
   @optional
   @versionClass(version22.class)
   public void setPeSyncOptions(final ProtectedEntitySyncOptions[] peSyncOptions) {
      this.peSyncOptions = peSyncOptions;
   }

   @versionClass(version16.class)
   public String getTransportProvider() {
      return this.transportProvider;
   }

   @versionClass(version16.class)
   public void setTransportProvider(final String transportProvider) {
      this.transportProvider = transportProvider;
   }

   // @map marks this KeyValue array as a key/value property. The setter stores the array as given,
   // so duplicate keys are neither detected nor removed here.
   @map
   @optional
   @versionClass(version16.class)
   public KeyValue[] getTransportProviderOptions() {
      return this.transportProviderOptions;
   }

   @map
   @optional
   @versionClass(version16.class)
   public void setTransportProviderOptions(final KeyValue[] transportProviderOptions) {
      this.transportProviderOptions = transportProviderOptions;
   }

   @optional
   @versionClass(version16.class)
   public UserIdBinding getUserIds() {
      return this.userIds;
   }

   @optional
   @versionClass(version16.class)
   public void setUserIds(final UserIdBinding userIds) {
      this.userIds = userIds;
   }

   @versionClass(version16.class)
   public String getSyncType() {
      return this.syncType;
   }

   @versionClass(version16.class)
   public void setSyncType(final String syncType) {
      this.syncType = syncType;
   }

   @versionClass(version16.class)
   public String getInitiatorId() {
      return this.initiatorId;
   }

   @versionClass(version16.class)
   public void setInitiatorId(final String initiatorId) {
      this.initiatorId = initiatorId;
   }

   @optional
   @versionClass(version16.class)
   public String getSnapshotUuid() {
      return this.snapshotUuid;
   }

   @optional
   @versionClass(version16.class)
   public void setSnapshotUuid(final String snapshotUuid) {
      this.snapshotUuid = snapshotUuid;
   }

   @Override
   public String toString() {
      // 440 is only the starting capacity; StringBuilder grows past it for long values, so it
      // affects allocation, not output.
      final StringBuilder objString = new StringBuilder(440);
      objString.append("(dp.vpx.SyncOpSpec) {\n");
      // getDynamicType and getDynamicProperty come from DynamicDataImpl, so the inherited state is
      // printed ahead of this class's own properties.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints the '(vmodl.DynamicProperty)
      // [' line followed directly by the closing bracket line.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element is turned into text by string concatenation, so a null element prints as
         // null instead of throwing. A comma follows every element except the last; for example,
         // three elements get commas after indexes 0 and 1 only.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vendorId = ").append(getVendorId()).append(",\n");
      objString.append("   ").append("pe = ");
      if(getPe() == null) {
         objString.append("null");
      } else {
         // Single nested objects go through StringUtil.indent with false, whereas array elements
         // pass true.
         objString.append(StringUtil.indent("" + getPe(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("peSyncOptions = ");
      if(getPeSyncOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.ProtectedEntitySyncOptions) [\n");
         for (int i = 0; i < getPeSyncOptions().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getPeSyncOptions()[i], true));
            if (i < getPeSyncOptions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Plain string properties are appended directly, so a null value prints as the text null
      // with no special branch.
      objString.append("   ").append("transportProvider = ").append(getTransportProvider()).append(",\n");
      objString.append("   ").append("transportProviderOptions = ");
      if(getTransportProviderOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getTransportProviderOptions().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getTransportProviderOptions()[i], true));
            if (i < getTransportProviderOptions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("userIds = ");
      if(getUserIds() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUserIds(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("syncType = ").append(getSyncType()).append(",\n");
      objString.append("   ").append("initiatorId = ").append(getInitiatorId()).append(",\n");
      // The last property ends with a bare newline instead of ',\n', so no trailing comma precedes
      // the closing brace.
      objString.append("   ").append("snapshotUuid = ").append(getSnapshotUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
