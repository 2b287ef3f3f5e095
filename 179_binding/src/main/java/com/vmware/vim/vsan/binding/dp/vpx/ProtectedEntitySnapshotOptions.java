/*
 * Groups two optional settings, a ProtectedEntitySnapshot named basePeSnapshot and a
 * PeAdvancedOptions object, in a data object extending DynamicDataImpl. Both properties carry
 * @optional and nothing here checks them, so either or both may be null. The two-argument
 * constructor fills both public fields at once, while the setters change them one at a time, and
 * the getters return the same references. toString prints the dynamic fields, then basePeSnapshot
 * and peAdvancedOptions in @propertyOrder order, each as null or as its own nested toString text.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@internal
@versionClass(version21.class)
@wsdlName("DpProtectedEntitySnapshotOptions")
@data
@propertyOrder({
    "basePeSnapshot",
    "peAdvancedOptions",
})
public class ProtectedEntitySnapshotOptions
   extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;

   // Shared by reference with whatever ProtectedEntitySnapshot was passed in. Changing that
   // snapshot's uuid later also changes what this object holds and prints.
   public ProtectedEntitySnapshot basePeSnapshot;

   public PeAdvancedOptions peAdvancedOptions;

   public ProtectedEntitySnapshotOptions() {
   }

   public ProtectedEntitySnapshotOptions(
      ProtectedEntitySnapshot basePeSnapshot,
      PeAdvancedOptions peAdvancedOptions)
   {
      this.basePeSnapshot = basePeSnapshot;
      this.peAdvancedOptions = peAdvancedOptions;
   }


   @optional
   @versionClass(version21.class)
   public ProtectedEntitySnapshot getBasePeSnapshot()
   {
      return this.basePeSnapshot;
   }

   @optional
   @versionClass(version21.class)
   public void setBasePeSnapshot(ProtectedEntitySnapshot basePeSnapshot)
   {
      this.basePeSnapshot = basePeSnapshot;
   }

   @optional
   @versionClass(version21.class)
   public PeAdvancedOptions getPeAdvancedOptions()
   {
      return this.peAdvancedOptions;
   }

   @optional
   @versionClass(version21.class)
   public void setPeAdvancedOptions(PeAdvancedOptions peAdvancedOptions)
   {
      this.peAdvancedOptions = peAdvancedOptions;
   }

   @Override()
   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.ProtectedEntitySnapshotOptions) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      }else{
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("basePeSnapshot = ");
      if(getBasePeSnapshot() == null) {
         objString.append("null");
      }else{
         // A present snapshot is printed through ProtectedEntitySnapshot.toString. Its whole
         // block, including its own dynamic fields and uuid, is nested here with the indent flag
         // false.
         objString.append(StringUtil.indent("" + getBasePeSnapshot(), false));
      }
      // The comma and newline separate basePeSnapshot from peAdvancedOptions. The final property
      // ends with a plain newline before the closing brace.
      objString.append(",\n");
      objString.append("   ").append("peAdvancedOptions = ");
      if(getPeAdvancedOptions() == null) {
         objString.append("null");
      }else{
         objString.append(StringUtil.indent("" + getPeAdvancedOptions(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
