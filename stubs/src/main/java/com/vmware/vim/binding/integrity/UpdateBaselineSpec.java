// Stand-in for the SOAP binding's data object integrity.UpdateBaselineSpec: the properties its callers use.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.UpdateBaselineSpec")
@wsdlName("UpdateBaselineSpec")
@propertyOrder({"name", "description", "attribute", "updates"})
public class UpdateBaselineSpec extends com.vmware.vim.binding.integrity.BaselineSpec {
   private static final long serialVersionUID = 1L;

   public String description;
   public com.vmware.vim.binding.integrity.BaselineAttribute attribute;
   public com.vmware.vim.binding.integrity.BaselineSoftwareUpdates updates;

   public UpdateBaselineSpec() {
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public com.vmware.vim.binding.integrity.BaselineAttribute getAttribute() {
      return this.attribute;
   }

   public void setAttribute(com.vmware.vim.binding.integrity.BaselineAttribute attribute) {
      this.attribute = attribute;
   }

   public com.vmware.vim.binding.integrity.BaselineSoftwareUpdates getUpdates() {
      return this.updates;
   }

   public void setUpdates(com.vmware.vim.binding.integrity.BaselineSoftwareUpdates updates) {
      this.updates = updates;
   }
}
