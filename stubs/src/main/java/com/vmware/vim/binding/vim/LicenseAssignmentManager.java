// Stand-in for the SOAP binding's managed-object interface vim.LicenseAssignmentManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.LicenseAssignmentManager")
@managed
@wsdlName("LicenseAssignmentManager")
public interface LicenseAssignmentManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   /**
    * The public UpdateAssignedLicense returns the resulting LicenseManagerLicenseInfo; this stub
    * declares it void, so the assigned license cannot be read from the call.
    */
   void updateAssignedLicense(String arg0, String arg1, String arg2);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UpdateAssignedLicense")
   void updateAssignedLicense(@name("arg0") String arg0, @name("arg1") String arg1, @name("arg2") String arg2, com.vmware.vim.vmomi.core.Future<Void> result);

   void removeAssignedLicense(String arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RemoveAssignedLicense")
   void removeAssignedLicense(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   com.vmware.vim.binding.vim.LicenseAssignmentManager.LicenseAssignment[] queryAssignedLicenses(String arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("QueryAssignedLicenses")
   void queryAssignedLicenses(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.LicenseAssignmentManager.LicenseAssignment[]> result);

   void uploadLicenseFile(com.vmware.vim.binding.vim.LicenseAssignmentManager.LicenseFileDescriptor arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UploadLicenseFile")
   void uploadLicenseFile(@name("arg0") com.vmware.vim.binding.vim.LicenseAssignmentManager.LicenseFileDescriptor arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.LicenseAssignmentManager.LicenseAssignment")
   @wsdlName("LicenseAssignmentManagerLicenseAssignment")
   @propertyOrder({"entityDisplayName", "assignedLicense", "entityId", "scope", "properties"})
   public static class LicenseAssignment extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String entityDisplayName;
      public com.vmware.vim.binding.vim.LicenseManager.LicenseInfo assignedLicense;
      public String entityId;
      public String scope;
      public com.vmware.vim.binding.vmodl.KeyAnyValue[] properties;

      public LicenseAssignment() {
      }

      public LicenseAssignment(String entityId, String scope, String entityDisplayName, com.vmware.vim.binding.vim.LicenseManager.LicenseInfo assignedLicense, com.vmware.vim.binding.vmodl.KeyAnyValue[] properties) {
         this.entityId = entityId;
         this.scope = scope;
         this.entityDisplayName = entityDisplayName;
         this.assignedLicense = assignedLicense;
         this.properties = properties;
      }

      public String getEntityDisplayName() {
         return this.entityDisplayName;
      }

      public void setEntityDisplayName(String entityDisplayName) {
         this.entityDisplayName = entityDisplayName;
      }

      public com.vmware.vim.binding.vim.LicenseManager.LicenseInfo getAssignedLicense() {
         return this.assignedLicense;
      }

      public void setAssignedLicense(com.vmware.vim.binding.vim.LicenseManager.LicenseInfo assignedLicense) {
         this.assignedLicense = assignedLicense;
      }

      public String getEntityId() {
         return this.entityId;
      }

      public void setEntityId(String entityId) {
         this.entityId = entityId;
      }

      public String getScope() {
         return this.scope;
      }

      public void setScope(String scope) {
         this.scope = scope;
      }

      public com.vmware.vim.binding.vmodl.KeyAnyValue[] getProperties() {
         return this.properties;
      }

      public void setProperties(com.vmware.vim.binding.vmodl.KeyAnyValue[] properties) {
         this.properties = properties;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.LicenseAssignmentManager.LicenseFileDescriptor")
   @wsdlName("LicenseAssignmentManagerLicenseFileDescriptor")
   @propertyOrder({"content"})
   public static class LicenseFileDescriptor extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String content;

      public LicenseFileDescriptor() {
      }

      public String getContent() {
         return this.content;
      }

      public void setContent(String content) {
         this.content = content;
      }
   }
}
