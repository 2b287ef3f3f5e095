/*
 * Carries the input for retiring one snapshot as a DynamicDataImpl data object: a vendorId string,
 * the protected entity, the snapshot's UUID string and an optional array of snapshot options. The
 * first three properties carry the version16 marker and have no @optional marker.
 * peSnapshotOptions carries version23 and is marked @list and @optional. toString prints the
 * inherited dynamic fields and then the four properties in @propertyOrder order.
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

@internal
@versionClass(version16.class)
@wsdlName("DpRetireSnapshotOpSpec")
@data
@propertyOrder({"vendorId", "pe", "snapshotUuid", "peSnapshotOptions"})
public class RetireSnapshotOpSpec extends DynamicDataImpl {

   public RetireSnapshotOpSpec() {
   }

   // Assigns all four fields directly. The options array is kept by reference, so later changes to
   // the caller's array show up in this object and its toString output.
   public RetireSnapshotOpSpec(String vendorId, ProtectedEntity pe, String snapshotUuid,
         ProtectedEntitySnapshotOptions[] peSnapshotOptions) {
      this.vendorId = vendorId;
      this.pe = pe;
      this.snapshotUuid = snapshotUuid;
      this.peSnapshotOptions = peSnapshotOptions;
   }

   private static final long serialVersionUID = 1L;
   // vendorId and snapshotUuid are plain strings with no format check here; an empty or null value
   // is stored and printed unchanged.
   public String vendorId;
   public ProtectedEntity pe;
   public String snapshotUuid;
   public ProtectedEntitySnapshotOptions[] peSnapshotOptions;

   @versionClass(version16.class)
   public String getVendorId() {
      return this.vendorId;
   }

   @versionClass(version16.class)
   public void setVendorId(String val) {
      this.vendorId = val;
   }

   @versionClass(version16.class)
   public ProtectedEntity getPe() {
      return this.pe;
   }

   @versionClass(version16.class)
   public void setPe(ProtectedEntity val) {
      this.pe = val;
   }

   @versionClass(version16.class)
   public String getSnapshotUuid() {
      return this.snapshotUuid;
   }

   @versionClass(version16.class)
   public void setSnapshotUuid(String val) {
      this.snapshotUuid = val;
   }

   // The only accessor pair in this class marked @list and @optional, and the only one under
   // version23.
   @list
   @optional
   @versionClass(version23.class)
   public ProtectedEntitySnapshotOptions[] getPeSnapshotOptions() {
      return this.peSnapshotOptions;
   }

   @list
   @optional
   @versionClass(version23.class)
   public void setPeSnapshotOptions(ProtectedEntitySnapshotOptions[] val) {
      this.peSnapshotOptions = val;
   }

   @Override
   public String toString() {
      // The 240-character starting capacity is a hint only; longer nested output grows the
      // builder.
      final StringBuilder objString = new StringBuilder(3 * 80);
      objString.append("(dp.vpx.RetireSnapshotOpSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
           if (i < this.getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
         }
         objString.append(   "   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("vendorId = ");
      // append writes null for a null string, so vendorId and snapshotUuid need no null branch,
      // unlike pe and the options array.
      objString.append(this.getVendorId());
      objString.append(",").append("\n");
      objString.append("   ").append("pe = ");
      // pe is an object, so it gets an explicit null check. When present, its own toString goes
      // through StringUtil.indent with false, as single objects do elsewhere in this code.
      if (this.getPe() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPe(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("snapshotUuid = ");
      objString.append(this.getSnapshotUuid());
      objString.append(",").append("\n");
      objString.append("   ").append("peSnapshotOptions = ");
      if (this.getPeSnapshotOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.ProtectedEntitySnapshotOptions) [\n");
         // With two option entries, the first line ends in a comma and the second does not. An
         // empty array prints only its header line and the closing bracket.
         for (int i = 0; i < this.getPeSnapshotOptions().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + this.getPeSnapshotOptions()[i], true));
           if (i < this.getPeSnapshotOptions().length-1) {
              objString.append(",");
           }
           objString.append("\n");
         }
         objString.append(   "   ").append("]");
      }
      // peSnapshotOptions is printed last, so no comma is written before the closing brace.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
