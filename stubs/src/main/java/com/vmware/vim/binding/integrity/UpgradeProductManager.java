// Stand-in for the SOAP binding's managed-object interface integrity.UpgradeProductManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.UpgradeProductManager")
@managed
@wsdlName("UpgradeProductManager")
public interface UpgradeProductManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("availableProduct")
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   void getAvailableProduct(com.vmware.vim.vmomi.core.Future<UpgradeProductManager.UpgradeProduct[]> result);

   UpgradeProductManager.UpgradeProduct[] getAvailableProduct();

   void deleteUpgradeProduct(String arg0);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("DeleteUpgradeProduct")
   void deleteUpgradeProduct(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   UpgradeProductManager.UpgradeProduct[] queryAvailableProducts(String arg0);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("QueryAvailableProducts")
   void queryAvailableProducts(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<UpgradeProductManager.UpgradeProduct[]> result);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("UpgradeProductManagerUpgradeProductType")
   public static enum UpgradeProductType {
      Host;
   }

   @data
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @fullyQualifiedVmodlName("integrity.UpgradeProductManager.UpgradeProduct")
   @wsdlName("UpgradeProductManagerUpgradeProduct")
   @propertyOrder({"version", "build", "upgradeReleaseKey", "key", "name", "vendor"})
   public static class UpgradeProduct extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String version;
      public String build;
      public String upgradeReleaseKey;
      public String key;
      public String name;
      public String vendor;

      public UpgradeProduct() {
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

      public String getUpgradeReleaseKey() {
         return this.upgradeReleaseKey;
      }

      public void setUpgradeReleaseKey(String upgradeReleaseKey) {
         this.upgradeReleaseKey = upgradeReleaseKey;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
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
   }
}
