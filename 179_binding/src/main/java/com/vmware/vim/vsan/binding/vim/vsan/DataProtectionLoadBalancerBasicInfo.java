/*
 * Carries a single host UUID string as dynamic data and is the parent type that
 * DataProtectionLoadBalancerDetailedInfo extends. The field is public and also reachable through a
 * getter and setter that neither check nor change the value, so hostUuid may be null, empty or any
 * text. toString prints the dynamic type, the inherited dynamic properties and hostUuid as one
 * indented block.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

//@formatter:off
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("DataProtectionLoadBalancerBasicInfo")
@data
@propertyOrder({
   "hostUuid"
})
public class DataProtectionLoadBalancerBasicInfo
extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   public String hostUuid;

   // Leaves hostUuid null until the setter or a direct field assignment gives it a value.
   public DataProtectionLoadBalancerBasicInfo() {
      // No-op default ctor
   }

   public DataProtectionLoadBalancerBasicInfo(
      final String hostUuid
   )
   {
      this.hostUuid = hostUuid;
   }

   // Not marked @optional, unlike the thumbprint accessors in the subclass.
   @versionClass(VSAN_DEV_MODE.class)
   public String getHostUuid()
   {
      return this.hostUuid;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public void setHostUuid(final String hostUuid) {
      this.hostUuid = hostUuid;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.DataProtectionLoadBalancerBasicInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostUuid = ");
      // A null hostUuid prints as the word null; this line closes the block without a trailing
      // comma.
      objString.append(getHostUuid()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
//@formatter:on
