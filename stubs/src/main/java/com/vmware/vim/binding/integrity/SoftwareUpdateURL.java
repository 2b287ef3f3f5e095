// Stand-in for the SOAP binding's data object integrity.SoftwareUpdateURL: the properties its callers use.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.SoftwareUpdateURL")
@wsdlName("SoftwareUpdateURL")
@propertyOrder({"url", "enabled", "description", "urlTypes", "systemDefined"})
public class SoftwareUpdateURL extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String url;
   public boolean enabled;
   public String description;
   public String[] urlTypes;
   public boolean systemDefined;

   public SoftwareUpdateURL() {
   }

   public String getUrl() {
      return this.url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String[] getUrlTypes() {
      return this.urlTypes;
   }

   public void setUrlTypes(String[] urlTypes) {
      this.urlTypes = urlTypes;
   }

   public boolean isSystemDefined() {
      return this.systemDefined;
   }

   public void setSystemDefined(boolean systemDefined) {
      this.systemDefined = systemDefined;
   }

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("SoftwareUpdateURLURLType")
   public static enum URLType {
      IntranetPatchSource;
   }
}
