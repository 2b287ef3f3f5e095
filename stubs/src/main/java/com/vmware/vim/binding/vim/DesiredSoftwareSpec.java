// Stand-in for the SOAP binding's data object vim.DesiredSoftwareSpec: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.DesiredSoftwareSpec")
@wsdlName("DesiredSoftwareSpec")
@propertyOrder({"baseImageSpec"})
public class DesiredSoftwareSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.DesiredSoftwareSpec.BaseImageSpec baseImageSpec;

   public DesiredSoftwareSpec() {
   }

   public com.vmware.vim.binding.vim.DesiredSoftwareSpec.BaseImageSpec getBaseImageSpec() {
      return this.baseImageSpec;
   }

   public void setBaseImageSpec(com.vmware.vim.binding.vim.DesiredSoftwareSpec.BaseImageSpec baseImageSpec) {
      this.baseImageSpec = baseImageSpec;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.DesiredSoftwareSpec.BaseImageSpec")
   @wsdlName("DesiredSoftwareSpecBaseImageSpec")
   @propertyOrder({"version"})
   public static class BaseImageSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String version;

      public BaseImageSpec() {
      }

      public String getVersion() {
         return this.version;
      }

      public void setVersion(String version) {
         this.version = version;
      }
   }
}
