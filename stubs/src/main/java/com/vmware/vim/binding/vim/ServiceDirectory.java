// Stand-in for the SOAP binding's managed-object interface vim.ServiceDirectory: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.ServiceDirectory")
@managed
@wsdlName("ServiceDirectory")
public interface ServiceDirectory extends com.vmware.vim.binding.vmodl.ManagedObject {

   ServiceDirectory.ServiceEndpoint[] queryServiceEndpointList();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("QueryServiceEndpointList")
   void queryServiceEndpointList(com.vmware.vim.vmomi.core.Future<ServiceDirectory.ServiceEndpoint[]> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.ServiceDirectory.ServiceEndpoint")
   @wsdlName("ServiceDirectoryServiceEndpoint")
   @propertyOrder({"key", "instanceUuid", "instanceName", "vcInstanceId", "protocol", "url", "sslThumbprint", "certificate"})
   public static class ServiceEndpoint extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String key;
      public String instanceUuid;
      public String instanceName;
      public Integer vcInstanceId;
      public String protocol;
      public String url;
      public String sslThumbprint;
      public String certificate;

      public ServiceEndpoint() {
      }

      public ServiceEndpoint(String key, String instanceUuid, String instanceName, Integer vcInstanceId, String protocol, String url, String sslThumbprint, String certificate) {
         this.key = key;
         this.instanceUuid = instanceUuid;
         this.instanceName = instanceName;
         this.vcInstanceId = vcInstanceId;
         this.protocol = protocol;
         this.url = url;
         this.sslThumbprint = sslThumbprint;
         this.certificate = certificate;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String getInstanceUuid() {
         return this.instanceUuid;
      }

      public void setInstanceUuid(String instanceUuid) {
         this.instanceUuid = instanceUuid;
      }

      public String getInstanceName() {
         return this.instanceName;
      }

      public void setInstanceName(String instanceName) {
         this.instanceName = instanceName;
      }

      public Integer getVcInstanceId() {
         return this.vcInstanceId;
      }

      public void setVcInstanceId(Integer vcInstanceId) {
         this.vcInstanceId = vcInstanceId;
      }

      public String getProtocol() {
         return this.protocol;
      }

      public void setProtocol(String protocol) {
         this.protocol = protocol;
      }

      public String getUrl() {
         return this.url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public String getSslThumbprint() {
         return this.sslThumbprint;
      }

      public void setSslThumbprint(String sslThumbprint) {
         this.sslThumbprint = sslThumbprint;
      }

      public String getCertificate() {
         return this.certificate;
      }

      public void setCertificate(String certificate) {
         this.certificate = certificate;
      }
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ServiceDirectoryServiceProtocol")
   public static enum ServiceProtocol {
      vimApi,
      vimWebServices;
   }
}
