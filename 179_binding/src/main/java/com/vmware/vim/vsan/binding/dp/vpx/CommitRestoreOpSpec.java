/*
 * Holds the inputs of a commit-restore operation as a plain serializable data object. It has eight
 * public fields, each also reachable through a getter and setter pair, and is filled either by the
 * no-arg constructor plus setters or by the all-fields constructor. It extends DynamicDataImpl,
 * whose dynamicType and dynamicProperty values toString prints ahead of the class's own fields.
 * Nothing here validates or copies values. The accessor annotations carry per-property metadata,
 * with peRestoreOptions tagged to version22 and the rest to version16.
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
 * Input for a commit restore operation.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpCommitRestoreOpSpec")
@data
@propertyOrder({
   "vendorId",
   "pe",
   "peRestoreOptions",
   "transportProvider",
   "transportProviderOptions",
   "userIds",
   "initiatorId",
   "snapshotUuid",
})
public class CommitRestoreOpSpec extends DynamicDataImpl {
   // Fixed at 1L so the serialized form stays compatible when the class is recompiled; changing it
   // makes previously serialized instances fail to deserialize with an InvalidClassException.
   private static final long serialVersionUID = 1L;

   /** The vendor id */
   public String vendorId;
   /** The protected entity associated with this operation */
   public ProtectedEntity pe;
   /** Array of PE specific restore options */
   public ProtectedEntityRestoreOptions[] peRestoreOptions;
   /** The transport provider associated with this operation */
   public String transportProvider;
   /** The transport provider specific options */
   public KeyValue[] transportProviderOptions;
   /** User id bindings */
   public UserIdBinding userIds;
   /** The id of the initiator of this operation */
   public String initiatorId;
   /** The snapshot id to restore from */
   public String snapshotUuid;

   /** No arg constructor */
   public CommitRestoreOpSpec() {
   }

   /** Initialize all properties constructor */
   public CommitRestoreOpSpec(String vendorId,
                              ProtectedEntity pe,
                              ProtectedEntityRestoreOptions[] peRestoreOptions,
                              String transportProvider,
                              KeyValue[] transportProviderOptions,
                              UserIdBinding userIds,
                              String initiatorId,
                              String snapshotUuid) {
      // Each argument is stored as given, including the two array references, so later edits to a
      // caller's array are visible through this spec; null is accepted for every argument.
      this.vendorId = vendorId;
      this.pe = pe;
      this.peRestoreOptions = peRestoreOptions;
      this.transportProvider = transportProvider;
      this.transportProviderOptions = transportProviderOptions;
      this.userIds = userIds;
      this.initiatorId = initiatorId;
      this.snapshotUuid = snapshotUuid;
   }

   /** Getter for the vendorId property. */
   @versionClass(version16.class)
   public String getVendorId() {
      return this.vendorId;
   }

   /** Setter for the vendorId property. */
   @versionClass(version16.class)
   public void setVendorId(String vendorId) {
      this.vendorId = vendorId;
   }

   /** Getter for the pe property. */
   @versionClass(version16.class)
   public ProtectedEntity getPe() {
      return this.pe;
   }

   /** Setter for the pe property. */
   @versionClass(version16.class)
   public void setPe(ProtectedEntity pe) {
      this.pe = pe;
   }

   /** Getter for the peRestoreOptions property. */
   @list
   @optional
   @versionClass(version22.class)
   public ProtectedEntityRestoreOptions[] getPeRestoreOptions() {
      // Returns the stored array itself, not a copy, so changing its elements changes this spec;
      // the result is null when the array was never set.
      return this.peRestoreOptions;
   }

   /** Setter for the peRestoreOptions property. */
   @list
   @optional
   @versionClass(version22.class)
   public void setPeRestoreOptions(ProtectedEntityRestoreOptions[] peRestoreOptions) {
      this.peRestoreOptions = peRestoreOptions;
   }

   /** Getter for the transportProvider property. */
   @versionClass(version16.class)
   public String getTransportProvider() {
      return this.transportProvider;
   }

   /** Setter for the transportProvider property. */
   @versionClass(version16.class)
   public void setTransportProvider(String transportProvider) {
      this.transportProvider = transportProvider;
   }

   /** Getter for the transportProviderOptions property. */
   @map
   @optional
   @versionClass(version16.class)
   public KeyValue[] getTransportProviderOptions() {
      // The options are held as an array of KeyValue pairs and marked @map; the same stored
      // reference that the setter received is handed back.
      return this.transportProviderOptions;
   }

   /** Setter for the transportProviderOptions property. */
   @map
   @optional
   @versionClass(version16.class)
   public void setTransportProviderOptions(KeyValue[] transportProviderOptions) {
      this.transportProviderOptions = transportProviderOptions;
   }

   /** Getter for the userIds property. */
   @optional
   @versionClass(version16.class)
   public UserIdBinding getUserIds() {
      return this.userIds;
   }

   /** Setter for the userIds property. */
   @optional
   @versionClass(version16.class)
   public void setUserIds(UserIdBinding userIds) {
      this.userIds = userIds;
   }

   /** Getter for the initiatorId property. */
   @versionClass(version16.class)
   public String getInitiatorId() {
      return this.initiatorId;
   }

   /** Setter for the initiatorId property. */
   @versionClass(version16.class)
   public void setInitiatorId(String initiatorId) {
      this.initiatorId = initiatorId;
   }

   /** Getter for the snapshotUuid property. */
   @optional
   @versionClass(version16.class)
   public String getSnapshotUuid() {
      return this.snapshotUuid;
   }

   /** Setter for the snapshotUuid property. */
   @optional
   @versionClass(version16.class)
   public void setSnapshotUuid(String snapshotUuid) {
      this.snapshotUuid = snapshotUuid;
   }

   // Builds a multi-line dump: a header naming the type, then one "name = value" entry per
   // property in @propertyOrder order after the two inherited values, entries separated by ",\n",
   // and a closing "\n}". Every value is read through its getter, so a subclass overriding a
   // getter changes the output.
   @Override
   public String toString() {
      // The 400-character capacity is only a starting size; StringBuilder grows past it when the
      // content is longer.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(dp.vpx.CommitRestoreOpSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints an opening bracket line
      // and a closing bracket with no entries between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element gets a six-space prefix and is turned into text with "" + element, so a
         // null element prints null instead of throwing; the comma goes after every element but
         // the last, so two elements a and b give "      a," then "      b".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      // A nested object prints as null or as its own toString passed through StringUtil.indent
      // with false, whereas array elements above pass true.
      if (getPe() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPe(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("peRestoreOptions = ");
      if (getPeRestoreOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.ProtectedEntityRestoreOptions) [\n");
         for (int i = 0; i < getPeRestoreOptions().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getPeRestoreOptions()[i], true));
            if (i < getPeRestoreOptions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Plain string fields are appended directly; StringBuilder writes a null String as the text
      // null.
      objString.append("   ").append("transportProvider = ").append(getTransportProvider()).append(",\n");
      objString.append("   ").append("transportProviderOptions = ");
      if (getTransportProviderOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getTransportProviderOptions().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getTransportProviderOptions()[i], true));
            if (i < getTransportProviderOptions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("userIds = ");
      if (getUserIds() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUserIds(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("initiatorId = ").append(getInitiatorId()).append(",\n");
      // snapshotUuid is the last property, so no comma follows it before the closing brace.
      objString.append("   ").append("snapshotUuid = ").append(getSnapshotUuid());
      objString.append("\n}");
      return objString.toString();
   }
}
