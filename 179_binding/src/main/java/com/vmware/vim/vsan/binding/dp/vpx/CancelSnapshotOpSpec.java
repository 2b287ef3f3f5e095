/*
 * Holds the request for cancelling a snapshot: a vendor id, the protected entity, the snapshot
 * UUID and per-entity snapshot options. Each is a public field with a plain getter and setter that
 * does no checking. The @propertyOrder list fixes the field order, and toString follows that
 * order. The options array is marked list and optional and carries a later version class than the
 * other three fields. It stays null unless set, and toString prints null for it, and for a missing
 * entity, instead of failing.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * This type is used to pass specification of the cancel snapshot operation.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpCancelSnapshotOpSpec")
@data
@propertyOrder({"vendorId", "pe", "snapshotUuid", "peSnapshotOptions"})
public class CancelSnapshotOpSpec
extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String vendorId;
   public ProtectedEntity pe;
   public String snapshotUuid;
   // Null until supplied; the getter returns this same array reference.
   public ProtectedEntitySnapshotOptions[] peSnapshotOptions;

   public CancelSnapshotOpSpec() {
   }

   // Stores the four arguments as given, including the array reference itself, so later changes to
   // that array show through this object.
   public CancelSnapshotOpSpec(String vendorId, ProtectedEntity pe, String snapshotUuid, ProtectedEntitySnapshotOptions[] peSnapshotOptions) {
      this.vendorId = vendorId;
      this.pe = pe;
      this.snapshotUuid = snapshotUuid;
      this.peSnapshotOptions = peSnapshotOptions;
   }

   @versionClass(version16.class)
   public String getVendorId() {
      return vendorId;
   }

   @versionClass(version16.class)
   public void setVendorId(String vendorId) {
      this.vendorId = vendorId;
   }

   @versionClass(version16.class)
   public ProtectedEntity getPe() {
      return pe;
   }

   @versionClass(version16.class)
   public void setPe(ProtectedEntity pe) {
      this.pe = pe;
   }

   @versionClass(version16.class)
   public String getSnapshotUuid() {
      return snapshotUuid;
   }

   @versionClass(version16.class)
   public void setSnapshotUuid(String snapshotUuid) {
      this.snapshotUuid = snapshotUuid;
   }

   // Marked list and optional under version23, newer than the version16 on the other accessors, so
   // null is an accepted value here.
   @list
   @optional
   @versionClass(version23.class)
   public ProtectedEntitySnapshotOptions[] getPeSnapshotOptions() {
      return peSnapshotOptions;
   }

   @list
   @optional
   @versionClass(version23.class)
   public void setPeSnapshotOptions(ProtectedEntitySnapshotOptions[] peSnapshotOptions) {
      this.peSnapshotOptions = peSnapshotOptions;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(dp.vpx.CancelSnapshotOpSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Strings are appended directly, so a null vendor id or snapshot UUID prints as null.
      objString.append("   ").append("vendorId = ").append(this.getVendorId()).append(",\n");
      objString.append("   ").append("pe = ");
      if (this.getPe() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPe(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("snapshotUuid = ").append(this.getSnapshotUuid()).append(",\n");
      objString.append("   ").append("peSnapshotOptions = ");
      if (this.getPeSnapshotOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.ProtectedEntitySnapshotOptions) [\n");
         // Each option is turned into text through concatenation and then indented. With three
         // options, commas follow only the first two.
         for (int i = 0; i < this.getPeSnapshotOptions().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getPeSnapshotOptions()[i], true));
            if(i < this.getPeSnapshotOptions().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
