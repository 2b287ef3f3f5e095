// Stand-in for the SOAP binding's data object integrity.HostUpgradeBaselineSpec: the properties its callers use.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.HostUpgradeBaselineSpec")
@wsdlName("HostUpgradeBaselineSpec")
@propertyOrder({"name", "description", "attribute", "upgradeTo", "upgradeToVersion", "upgradeReleaseKey"})
public class HostUpgradeBaselineSpec extends com.vmware.vim.binding.integrity.BaselineSpec {
   private static final long serialVersionUID = 1L;

   public String description;
   public com.vmware.vim.binding.integrity.BaselineAttribute attribute;
   public String upgradeTo;
   public String upgradeToVersion;
   public String upgradeReleaseKey;

   public HostUpgradeBaselineSpec() {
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

   public String getUpgradeTo() {
      return this.upgradeTo;
   }

   public void setUpgradeTo(String upgradeTo) {
      this.upgradeTo = upgradeTo;
   }

   public String getUpgradeToVersion() {
      return this.upgradeToVersion;
   }

   public void setUpgradeToVersion(String upgradeToVersion) {
      this.upgradeToVersion = upgradeToVersion;
   }

   public String getUpgradeReleaseKey() {
      return this.upgradeReleaseKey;
   }

   public void setUpgradeReleaseKey(String upgradeReleaseKey) {
      this.upgradeReleaseKey = upgradeReleaseKey;
   }
}
