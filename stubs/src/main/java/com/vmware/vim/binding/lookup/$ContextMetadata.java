// Stand-in for the SOAP binding's type metadata of the "lookup" package tree: version markers, wire names and data types.
package com.vmware.vim.binding.lookup;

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
         "com.vmware.vim.binding.lookup.version.internal.version2",
         "com.vmware.vim.binding.lookup.version.internal.version4_0",
         "com.vmware.vim.binding.lookup.version.version2",
         "com.vmware.vim.binding.lookup.version.version4_0"
      };
      this.namespace = "lookup";
      this.wsdlNames = new String[] {
         "LookupService",
         "SearchCriteria",
         "Service",
         "ServiceContent",
         "ServiceEndpoint",
         "ServiceEndpointEndpointProtocol",
         "ServiceInstance",
         "ServiceRegistration",
         "ServiceRegistrationAttribute",
         "ServiceRegistrationCreateSpec",
         "ServiceRegistrationEndpoint",
         "ServiceRegistrationEndpointURI",
         "ServiceRegistrationEndpointType",
         "ServiceRegistrationFilter",
         "ServiceRegistrationInfo",
         "ServiceRegistrationServiceType",
         "ServiceRegistrationForm",
         "EntryNotFoundFault",
         "ServiceFault",
         "UnsupportedSiteFault"
      };
      this.types = new String[] {
         "com.vmware.vim.binding.lookup.LookupService",
         "com.vmware.vim.binding.lookup.SearchCriteria",
         "com.vmware.vim.binding.lookup.Service",
         "com.vmware.vim.binding.lookup.ServiceContent",
         "com.vmware.vim.binding.lookup.ServiceEndpoint",
         "com.vmware.vim.binding.lookup.ServiceEndpoint",
         "com.vmware.vim.binding.lookup.ServiceInstance",
         "com.vmware.vim.binding.lookup.ServiceRegistration",
         "com.vmware.vim.binding.lookup.ServiceRegistration",
         "com.vmware.vim.binding.lookup.ServiceRegistration",
         "com.vmware.vim.binding.lookup.ServiceRegistration",
         "com.vmware.vim.binding.lookup.ServiceRegistration",
         "com.vmware.vim.binding.lookup.ServiceRegistration",
         "com.vmware.vim.binding.lookup.ServiceRegistration",
         "com.vmware.vim.binding.lookup.ServiceRegistration",
         "com.vmware.vim.binding.lookup.ServiceRegistration",
         "com.vmware.vim.binding.lookup.ServiceRegistrationForm",
         "com.vmware.vim.binding.lookup.fault.EntryNotFoundFault",
         "com.vmware.vim.binding.lookup.fault.ServiceFault",
         "com.vmware.vim.binding.lookup.fault.UnsupportedSiteFault"
      };
      this.dataObjectNames = new String[] {
         "com.vmware.vim.binding.lookup.SearchCriteria",
         "com.vmware.vim.binding.lookup.Service",
         "com.vmware.vim.binding.lookup.ServiceContent",
         "com.vmware.vim.binding.lookup.ServiceEndpoint",
         "com.vmware.vim.binding.lookup.ServiceRegistration$Attribute",
         "com.vmware.vim.binding.lookup.ServiceRegistration$CreateSpec",
         "com.vmware.vim.binding.lookup.ServiceRegistration$Endpoint",
         "com.vmware.vim.binding.lookup.ServiceRegistration$Endpoint$URI",
         "com.vmware.vim.binding.lookup.ServiceRegistration$EndpointType",
         "com.vmware.vim.binding.lookup.ServiceRegistration$Filter",
         "com.vmware.vim.binding.lookup.ServiceRegistration$Info",
         "com.vmware.vim.binding.lookup.ServiceRegistration$ServiceType",
         "com.vmware.vim.binding.lookup.ServiceRegistrationForm"
      };
      this.dataObjectTypes = new String[] {
         "com.vmware.vim.binding.lookup.SearchCriteria",
         "com.vmware.vim.binding.lookup.Service",
         "com.vmware.vim.binding.lookup.ServiceContent",
         "com.vmware.vim.binding.lookup.ServiceEndpoint",
         "com.vmware.vim.binding.lookup.ServiceRegistration$Attribute",
         "com.vmware.vim.binding.lookup.ServiceRegistration$CreateSpec",
         "com.vmware.vim.binding.lookup.ServiceRegistration$Endpoint",
         "com.vmware.vim.binding.lookup.ServiceRegistration$Endpoint$URI",
         "com.vmware.vim.binding.lookup.ServiceRegistration$EndpointType",
         "com.vmware.vim.binding.lookup.ServiceRegistration$Filter",
         "com.vmware.vim.binding.lookup.ServiceRegistration$Info",
         "com.vmware.vim.binding.lookup.ServiceRegistration$ServiceType",
         "com.vmware.vim.binding.lookup.ServiceRegistrationForm"
      };
   }
}
