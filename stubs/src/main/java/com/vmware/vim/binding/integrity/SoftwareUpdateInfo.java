// Stand-in for the SOAP binding's data object integrity.SoftwareUpdateInfo: the properties its callers use.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.SoftwareUpdateInfo")
@wsdlName("SoftwareUpdateInfo")
@propertyOrder({"key", "title", "bundleType", "idByVendor", "targetType", "updateType"})
public class SoftwareUpdateInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public int key;
   public String title;
   public String bundleType;
   public String idByVendor;
   public String targetType;
   public String updateType;

   public SoftwareUpdateInfo() {
   }

   public int getKey() {
      return this.key;
   }

   public void setKey(int key) {
      this.key = key;
   }

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getBundleType() {
      return this.bundleType;
   }

   public void setBundleType(String bundleType) {
      this.bundleType = bundleType;
   }

   public String getIdByVendor() {
      return this.idByVendor;
   }

   public void setIdByVendor(String idByVendor) {
      this.idByVendor = idByVendor;
   }

   public String getTargetType() {
      return this.targetType;
   }

   public void setTargetType(String targetType) {
      this.targetType = targetType;
   }

   public String getUpdateType() {
      return this.updateType;
   }

   public void setUpdateType(String updateType) {
      this.updateType = updateType;
   }

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("SoftwareUpdateInfoTargetType")
   public static enum TargetType {
      HOST;
   }

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("SoftwareUpdateInfoTargetComponent")
   public static enum TargetComponent {
      HOST_GENERAL;
   }
}
