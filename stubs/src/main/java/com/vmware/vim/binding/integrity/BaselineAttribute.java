// Stand-in for the SOAP binding's data object integrity.BaselineAttribute: the properties its callers use.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.BaselineAttribute")
@wsdlName("BaselineAttribute")
@propertyOrder({"type", "targetType", "targetComponent"})
public class BaselineAttribute extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String type;
   public String targetType;
   public String targetComponent;

   public BaselineAttribute() {
   }

   public String getType() {
      return this.type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String getTargetType() {
      return this.targetType;
   }

   public void setTargetType(String targetType) {
      this.targetType = targetType;
   }

   public String getTargetComponent() {
      return this.targetComponent;
   }

   public void setTargetComponent(String targetComponent) {
      this.targetComponent = targetComponent;
   }

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("BaselineAttributeBaselineType")
   public static enum BaselineType {
      Upgrade,
      Patch,
      Extension;
   }
}
