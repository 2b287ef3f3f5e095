/*
 * Carries a virtual switch name and an optional VLAN number as a data object with public fields
 * and matching accessors. toString prints the inherited dynamic fields and then both values in the
 * @propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

@versionClass(v9_0_0_0.class)
@wsdlName("VsanIscsiVipVswitchConfig")
@data
@propertyOrder({
    "vswitchName",
    "vlanId",
})
public class VipVswitchConfig extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public VipVswitchConfig() {
   }

   public VipVswitchConfig(
      String vswitchName,
      Integer vlanId
   ) {
      this.vswitchName = vswitchName;
      this.vlanId = vlanId;
   }

   public String vswitchName;

   @versionClass(v9_0_0_0.class)
   public String getVswitchName() {
      return vswitchName;
   }

   @versionClass(v9_0_0_0.class)
    public void setVswitchName(String vswitchName) {
      this.vswitchName = vswitchName;
   }

   // Boxed as Integer, so an absent value can be null, which is kept apart from 0 or any other
   // number.
   public Integer vlanId;

   @optional
   @versionClass(v9_0_0_0.class)
   public Integer getVlanId() {
      return vlanId;
   }

   @optional
    @versionClass(v9_0_0_0.class)
    public void setVlanId(Integer vlanId) {
      this.vlanId = vlanId;
   }

   @Override
   public String toString() {
      // The initial capacity is 160 characters, and longer output makes the builder grow.
      final StringBuilder objString = new StringBuilder(10*16);
      objString.append("(vim.vsan.VipVswitchConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Dynamic properties print as null, or as a bracketed list with one element per line and
      // commas between elements only.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
           objString.append("(vmodl.DynamicProperty) [\n");
               for(int i = 0; i < getDynamicProperty().length; i++) {
                   objString.append("      ");
                   objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                   if(i < getDynamicProperty().length - 1) {
                       objString.append(",");
                   }
                   objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
           }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vswitchName = ");
      // Both values are appended directly. A null name or VLAN prints as null, and a vlanId of 10
      // gives the line "vlanId = 10".
      objString.append(getVswitchName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vlanId = ");
      objString.append(getVlanId());
      objString.append("\n}");
      return objString.toString();
   }
}
