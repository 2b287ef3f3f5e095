// Stand-in for the SOAP binding's type metadata of the "dataservice" package tree: version markers, wire names and data types.
package com.vmware.vim.binding.dataservice;

import com.vmware.vim.vmomi.core.types.impl.VmodlContextMetadata;

/**
 * Tables the runtime reads when a caller loads this package into a VmodlContext: the version markers,
 * the wire namespace, each wire type name with the Java class that declares it, and the data object
 * classes.
 */
public class $ContextMetadata extends VmodlContextMetadata {
   public $ContextMetadata() {
      this.version = 2;
      this.versions = new String[] {
         "com.vmware.vim.binding.dataservice.version.internal.version2"
      };
      this.namespace = "dataservice";
      this.wsdlNames = new String[] {
         "QName",
         "ServiceInformation",
         "AuthorizationService",
         "Privilege",
         "Role",
         "AuthorizationServiceInternal",
         "Tag",
         "TagManager"
      };
      this.types = new String[] {
         "com.vmware.vim.binding.dataservice.QName",
         "com.vmware.vim.binding.dataservice.ServiceInformation",
         "com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService",
         "com.vmware.vim.binding.dataservice.accesscontrol.Privilege",
         "com.vmware.vim.binding.dataservice.accesscontrol.Role",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthorizationServiceInternal",
         "com.vmware.vim.binding.dataservice.tagging.Tag",
         "com.vmware.vim.binding.dataservice.tagging.TagManager"
      };
      this.dataObjectNames = new String[] {
         "com.vmware.vim.binding.dataservice.QName",
         "com.vmware.vim.binding.dataservice.ServiceInformation",
         "com.vmware.vim.binding.dataservice.accesscontrol.Privilege",
         "com.vmware.vim.binding.dataservice.accesscontrol.Role",
         "com.vmware.vim.binding.dataservice.tagging.Tag"
      };
      this.dataObjectTypes = new String[] {
         "com.vmware.vim.binding.dataservice.QName",
         "com.vmware.vim.binding.dataservice.ServiceInformation",
         "com.vmware.vim.binding.dataservice.accesscontrol.Privilege",
         "com.vmware.vim.binding.dataservice.accesscontrol.Role",
         "com.vmware.vim.binding.dataservice.tagging.Tag"
      };
   }
}
