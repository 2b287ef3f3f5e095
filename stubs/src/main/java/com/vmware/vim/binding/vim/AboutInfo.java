// Stand-in for the SOAP binding's data object vim.AboutInfo: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Unlike the public vim.AboutInfo, this stub has no osType, apiVersion or license product fields,
 * so code that reads them will not compile against it.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.AboutInfo")
@wsdlName("AboutInfo")
@propertyOrder({"version", "build", "fullName", "instanceUuid", "patchLevel", "productLineId", "name", "vendor", "localeVersion", "localeBuild", "apiType"})
public class AboutInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String version;
   public String build;
   public String fullName;
   public String instanceUuid;
   public String patchLevel;
   public String productLineId;
   public String name;
   public String vendor;
   public String localeVersion;
   public String localeBuild;
   public String apiType;

   public AboutInfo() {
   }

   public String getVersion() {
      return this.version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public String getBuild() {
      return this.build;
   }

   public void setBuild(String build) {
      this.build = build;
   }

   public String getFullName() {
      return this.fullName;
   }

   public void setFullName(String fullName) {
      this.fullName = fullName;
   }

   public String getInstanceUuid() {
      return this.instanceUuid;
   }

   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   public String getPatchLevel() {
      return this.patchLevel;
   }

   public void setPatchLevel(String patchLevel) {
      this.patchLevel = patchLevel;
   }

   public String getProductLineId() {
      return this.productLineId;
   }

   public void setProductLineId(String productLineId) {
      this.productLineId = productLineId;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getVendor() {
      return this.vendor;
   }

   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   public String getLocaleVersion() {
      return this.localeVersion;
   }

   public void setLocaleVersion(String localeVersion) {
      this.localeVersion = localeVersion;
   }

   public String getLocaleBuild() {
      return this.localeBuild;
   }

   public void setLocaleBuild(String localeBuild) {
      this.localeBuild = localeBuild;
   }

   public String getApiType() {
      return this.apiType;
   }

   public void setApiType(String apiType) {
      this.apiType = apiType;
   }
}
