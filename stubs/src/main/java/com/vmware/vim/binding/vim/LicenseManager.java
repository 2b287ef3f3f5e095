// Stand-in for the SOAP binding's managed-object interface vim.LicenseManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.LicenseManager")
@managed
@wsdlName("LicenseManager")
public interface LicenseManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("licenseAssignmentManager")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getLicenseAssignmentManager(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference getLicenseAssignmentManager();

   @name("licenses")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getLicenses(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.LicenseManager.LicenseInfo[]> result);

   com.vmware.vim.binding.vim.LicenseManager.LicenseInfo[] getLicenses();

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.LicenseManager.DiagnosticInfo")
   @wsdlName("LicenseManagerDiagnosticInfo")
   @propertyOrder({"opFailureMessage"})
   public static class DiagnosticInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String opFailureMessage;

      public DiagnosticInfo() {
      }

      public String getOpFailureMessage() {
         return this.opFailureMessage;
      }

      public void setOpFailureMessage(String opFailureMessage) {
         this.opFailureMessage = opFailureMessage;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.LicenseManager.LicenseInfo")
   @wsdlName("LicenseManagerLicenseInfo")
   @propertyOrder({"editionKey", "licenseKey", "name", "properties", "costUnit", "total", "used"})
   public static class LicenseInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String editionKey;
      public String licenseKey;
      public String name;
      public com.vmware.vim.binding.vmodl.KeyAnyValue[] properties;
      public String costUnit;
      public int total;
      public int used;

      public LicenseInfo() {
      }

      public String getEditionKey() {
         return this.editionKey;
      }

      public void setEditionKey(String editionKey) {
         this.editionKey = editionKey;
      }

      public String getLicenseKey() {
         return this.licenseKey;
      }

      public void setLicenseKey(String licenseKey) {
         this.licenseKey = licenseKey;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public com.vmware.vim.binding.vmodl.KeyAnyValue[] getProperties() {
         return this.properties;
      }

      public void setProperties(com.vmware.vim.binding.vmodl.KeyAnyValue[] properties) {
         this.properties = properties;
      }

      public String getCostUnit() {
         return this.costUnit;
      }

      public void setCostUnit(String costUnit) {
         this.costUnit = costUnit;
      }

      public int getTotal() {
         return this.total;
      }

      public void setTotal(int total) {
         this.total = total;
      }

      public int getUsed() {
         return this.used;
      }

      public void setUsed(int used) {
         this.used = used;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.LicenseManager.FeatureInfo")
   @wsdlName("LicenseManagerFeatureInfo")
   @propertyOrder({"key", "featureName", "expiresOn", "featureDescription"})
   public static class FeatureInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String key;
      public String featureName;
      public Object expiresOn;
      public String featureDescription;

      public FeatureInfo() {
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String getFeatureName() {
         return this.featureName;
      }

      public void setFeatureName(String featureName) {
         this.featureName = featureName;
      }

      public Object getExpiresOn() {
         return this.expiresOn;
      }

      public void setExpiresOn(Object expiresOn) {
         this.expiresOn = expiresOn;
      }

      public String getFeatureDescription() {
         return this.featureDescription;
      }

      public void setFeatureDescription(String featureDescription) {
         this.featureDescription = featureDescription;
      }
   }
}
