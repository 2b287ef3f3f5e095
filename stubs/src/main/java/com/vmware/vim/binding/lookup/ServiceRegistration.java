// Stand-in for the SOAP binding's managed-object interface lookup.ServiceRegistration: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.lookup.version.version2.class)
@fullyQualifiedVmodlName("lookup.ServiceRegistration")
@managed
@wsdlName("ServiceRegistration")
public interface ServiceRegistration extends com.vmware.vim.binding.vmodl.ManagedObject {

   @com.vmware.vim.binding.vmodl.optional
   Info[] list(com.vmware.vim.binding.lookup.ServiceRegistration.Filter arg0);

   @versionClass(com.vmware.vim.binding.lookup.version.version2.class)
   @wsdlName("List")
   void list(@name("arg0") com.vmware.vim.binding.lookup.ServiceRegistration.Filter arg0, @com.vmware.vim.binding.vmodl.optional com.vmware.vim.vmomi.core.Future<Info[]> result);

   void create(String arg0, com.vmware.vim.binding.lookup.ServiceRegistration.CreateSpec arg1);

   @versionClass(com.vmware.vim.binding.lookup.version.version2.class)
   @wsdlName("Create")
   void create(@name("arg0") String arg0, @name("arg1") com.vmware.vim.binding.lookup.ServiceRegistration.CreateSpec arg1, com.vmware.vim.vmomi.core.Future<Void> result);

   void delete(String arg0);

   @versionClass(com.vmware.vim.binding.lookup.version.version2.class)
   @wsdlName("Delete")
   void delete(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   int setTrustAnchor(com.vmware.vim.binding.lookup.ServiceRegistration.Filter arg0, String[] arg1);

   @versionClass(com.vmware.vim.binding.lookup.version.version2.class)
   @wsdlName("SetTrustAnchor")
   void setTrustAnchor(@name("arg0") com.vmware.vim.binding.lookup.ServiceRegistration.Filter arg0, @name("arg1") String[] arg1, com.vmware.vim.vmomi.core.Future<Integer> result);

   com.vmware.vim.binding.lookup.ServiceRegistration.Info get(String arg0);

   @versionClass(com.vmware.vim.binding.lookup.version.version2.class)
   @wsdlName("Get")
   void get(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.lookup.ServiceRegistration.Info> result);

   @data
   @versionClass(com.vmware.vim.binding.lookup.version.version2.class)
   @fullyQualifiedVmodlName("lookup.ServiceRegistration.Attribute")
   @wsdlName("ServiceRegistrationAttribute")
   @propertyOrder({"value", "key"})
   public static class Attribute extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String value;
      public String key;

      public Attribute() {
      }

      public String getValue() {
         return this.value;
      }

      public void setValue(String value) {
         this.value = value;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.lookup.version.version2.class)
   @fullyQualifiedVmodlName("lookup.ServiceRegistration.CreateSpec")
   @wsdlName("ServiceRegistrationCreateSpec")
   @propertyOrder({"ownerId", "nodeId", "serviceType", "serviceVersion", "serviceEndpoints"})
   public static class CreateSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String ownerId;
      public String nodeId;
      public com.vmware.vim.binding.lookup.ServiceRegistration.ServiceType serviceType;
      public String serviceVersion;
      public com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint[] serviceEndpoints;

      public CreateSpec() {
      }

      public String getOwnerId() {
         return this.ownerId;
      }

      public void setOwnerId(String ownerId) {
         this.ownerId = ownerId;
      }

      public String getNodeId() {
         return this.nodeId;
      }

      public void setNodeId(String nodeId) {
         this.nodeId = nodeId;
      }

      public com.vmware.vim.binding.lookup.ServiceRegistration.ServiceType getServiceType() {
         return this.serviceType;
      }

      public void setServiceType(com.vmware.vim.binding.lookup.ServiceRegistration.ServiceType serviceType) {
         this.serviceType = serviceType;
      }

      public String getServiceVersion() {
         return this.serviceVersion;
      }

      public void setServiceVersion(String serviceVersion) {
         this.serviceVersion = serviceVersion;
      }

      public com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint[] getServiceEndpoints() {
         return this.serviceEndpoints;
      }

      public void setServiceEndpoints(com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint[] serviceEndpoints) {
         this.serviceEndpoints = serviceEndpoints;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.lookup.version.version2.class)
   @fullyQualifiedVmodlName("lookup.ServiceRegistration.Endpoint")
   @wsdlName("ServiceRegistrationEndpoint")
   @propertyOrder({"url", "sslTrust", "endpointType", "endpointAttributes"})
   public static class Endpoint extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public java.net.URI url;
      public String[] sslTrust;
      public EndpointType endpointType;
      public Attribute[] endpointAttributes;

      public Endpoint() {
      }

      public Endpoint(java.net.URI url, EndpointType endpointType, String[] sslTrust, Attribute[] endpointAttributes) {
         this.url = url;
         this.endpointType = endpointType;
         this.sslTrust = sslTrust;
         this.endpointAttributes = endpointAttributes;
      }

      public java.net.URI getUrl() {
         return this.url;
      }

      public void setUrl(java.net.URI url) {
         this.url = url;
      }

      public String[] getSslTrust() {
         return this.sslTrust;
      }

      public void setSslTrust(String[] sslTrust) {
         this.sslTrust = sslTrust;
      }

      public EndpointType getEndpointType() {
         return this.endpointType;
      }

      public void setEndpointType(EndpointType endpointType) {
         this.endpointType = endpointType;
      }

      public Attribute[] getEndpointAttributes() {
         return this.endpointAttributes;
      }

      public void setEndpointAttributes(Attribute[] endpointAttributes) {
         this.endpointAttributes = endpointAttributes;
      }

      @data
      @versionClass(com.vmware.vim.binding.lookup.version.version2.class)
      @fullyQualifiedVmodlName("lookup.ServiceRegistration.Endpoint.URI")
      @wsdlName("ServiceRegistrationEndpointURI")
      @propertyOrder({"host", "port", "path", "scheme", "authority"})
      public static class URI extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
         private static final long serialVersionUID = 1L;

         public String host;
         public int port;
         public String path;
         public Object scheme;
         public Object authority;

         public URI() {
         }

         public String getHost() {
            return this.host;
         }

         public void setHost(String host) {
            this.host = host;
         }

         public int getPort() {
            return this.port;
         }

         public void setPort(int port) {
            this.port = port;
         }

         public String getPath() {
            return this.path;
         }

         public void setPath(String path) {
            this.path = path;
         }

         public Object getScheme() {
            return this.scheme;
         }

         public void setScheme(Object scheme) {
            this.scheme = scheme;
         }

         public Object getAuthority() {
            return this.authority;
         }

         public void setAuthority(Object authority) {
            this.authority = authority;
         }
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.lookup.version.version2.class)
   @fullyQualifiedVmodlName("lookup.ServiceRegistration.EndpointType")
   @wsdlName("ServiceRegistrationEndpointType")
   @propertyOrder({"protocol", "type"})
   public static class EndpointType extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String protocol;
      public String type;

      public EndpointType() {
      }

      public EndpointType(String protocol, String type) {
         this.protocol = protocol;
         this.type = type;
      }

      public String getProtocol() {
         return this.protocol;
      }

      public void setProtocol(String protocol) {
         this.protocol = protocol;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.lookup.version.version2.class)
   @fullyQualifiedVmodlName("lookup.ServiceRegistration.Filter")
   @wsdlName("ServiceRegistrationFilter")
   @propertyOrder({"searchAllSsoDomains", "serviceType", "endpointType", "nodeId", "siteId", "endpointTrustAnchor"})
   public static class Filter extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public boolean searchAllSsoDomains;
      public com.vmware.vim.binding.lookup.ServiceRegistration.ServiceType serviceType;
      public com.vmware.vim.binding.lookup.ServiceRegistration.EndpointType endpointType;
      public String nodeId;
      public String siteId;
      public String[] endpointTrustAnchor;

      public Filter() {
      }

      public Filter(String siteId, String nodeId, com.vmware.vim.binding.lookup.ServiceRegistration.ServiceType serviceType, com.vmware.vim.binding.lookup.ServiceRegistration.EndpointType endpointType) {
         this.siteId = siteId;
         this.nodeId = nodeId;
         this.serviceType = serviceType;
         this.endpointType = endpointType;
      }

      public Filter(String siteId, String nodeId, com.vmware.vim.binding.lookup.ServiceRegistration.ServiceType serviceType, com.vmware.vim.binding.lookup.ServiceRegistration.EndpointType endpointType, String[] endpointTrustAnchor, boolean searchAllSsoDomains) {
         this.siteId = siteId;
         this.nodeId = nodeId;
         this.serviceType = serviceType;
         this.endpointType = endpointType;
         this.endpointTrustAnchor = endpointTrustAnchor;
         this.searchAllSsoDomains = searchAllSsoDomains;
      }

      public boolean isSearchAllSsoDomains() {
         return this.searchAllSsoDomains;
      }

      public void setSearchAllSsoDomains(boolean searchAllSsoDomains) {
         this.searchAllSsoDomains = searchAllSsoDomains;
      }

      public com.vmware.vim.binding.lookup.ServiceRegistration.ServiceType getServiceType() {
         return this.serviceType;
      }

      public void setServiceType(com.vmware.vim.binding.lookup.ServiceRegistration.ServiceType serviceType) {
         this.serviceType = serviceType;
      }

      public com.vmware.vim.binding.lookup.ServiceRegistration.EndpointType getEndpointType() {
         return this.endpointType;
      }

      public void setEndpointType(com.vmware.vim.binding.lookup.ServiceRegistration.EndpointType endpointType) {
         this.endpointType = endpointType;
      }

      public String getNodeId() {
         return this.nodeId;
      }

      public void setNodeId(String nodeId) {
         this.nodeId = nodeId;
      }

      public String getSiteId() {
         return this.siteId;
      }

      public void setSiteId(String siteId) {
         this.siteId = siteId;
      }

      public String[] getEndpointTrustAnchor() {
         return this.endpointTrustAnchor;
      }

      public void setEndpointTrustAnchor(String[] endpointTrustAnchor) {
         this.endpointTrustAnchor = endpointTrustAnchor;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.lookup.version.version2.class)
   @fullyQualifiedVmodlName("lookup.ServiceRegistration.Info")
   @wsdlName("ServiceRegistrationInfo")
   @propertyOrder({"serviceEndpoints", "nodeId", "serviceType", "serviceNameResourceKey", "serviceDescriptionResourceKey", "serviceId", "serviceVersion", "ownerId", "serviceAttributes", "serviceNameDefault", "serviceDescriptionDefault", "vendorNameResourceKey", "vendorNameDefault"})
   public static class Info extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public ServiceRegistration.Endpoint[] serviceEndpoints;
      public String nodeId;
      public ServiceType serviceType;
      public String serviceNameResourceKey;
      public String serviceDescriptionResourceKey;
      public String serviceId;
      public String serviceVersion;
      public String ownerId;
      public com.vmware.vim.binding.lookup.ServiceRegistration.Attribute[] serviceAttributes;
      public String serviceNameDefault;
      public String serviceDescriptionDefault;
      public String vendorNameResourceKey;
      public String vendorNameDefault;

      public Info() {
      }

      public ServiceRegistration.Endpoint[] getServiceEndpoints() {
         return this.serviceEndpoints;
      }

      public void setServiceEndpoints(ServiceRegistration.Endpoint[] serviceEndpoints) {
         this.serviceEndpoints = serviceEndpoints;
      }

      public String getNodeId() {
         return this.nodeId;
      }

      public void setNodeId(String nodeId) {
         this.nodeId = nodeId;
      }

      public ServiceType getServiceType() {
         return this.serviceType;
      }

      public void setServiceType(ServiceType serviceType) {
         this.serviceType = serviceType;
      }

      public String getServiceNameResourceKey() {
         return this.serviceNameResourceKey;
      }

      public void setServiceNameResourceKey(String serviceNameResourceKey) {
         this.serviceNameResourceKey = serviceNameResourceKey;
      }

      public String getServiceDescriptionResourceKey() {
         return this.serviceDescriptionResourceKey;
      }

      public void setServiceDescriptionResourceKey(String serviceDescriptionResourceKey) {
         this.serviceDescriptionResourceKey = serviceDescriptionResourceKey;
      }

      public String getServiceId() {
         return this.serviceId;
      }

      public void setServiceId(String serviceId) {
         this.serviceId = serviceId;
      }

      public String getServiceVersion() {
         return this.serviceVersion;
      }

      public void setServiceVersion(String serviceVersion) {
         this.serviceVersion = serviceVersion;
      }

      public String getOwnerId() {
         return this.ownerId;
      }

      public void setOwnerId(String ownerId) {
         this.ownerId = ownerId;
      }

      public com.vmware.vim.binding.lookup.ServiceRegistration.Attribute[] getServiceAttributes() {
         return this.serviceAttributes;
      }

      public void setServiceAttributes(com.vmware.vim.binding.lookup.ServiceRegistration.Attribute[] serviceAttributes) {
         this.serviceAttributes = serviceAttributes;
      }

      public String getServiceNameDefault() {
         return this.serviceNameDefault;
      }

      public void setServiceNameDefault(String serviceNameDefault) {
         this.serviceNameDefault = serviceNameDefault;
      }

      public String getServiceDescriptionDefault() {
         return this.serviceDescriptionDefault;
      }

      public void setServiceDescriptionDefault(String serviceDescriptionDefault) {
         this.serviceDescriptionDefault = serviceDescriptionDefault;
      }

      public String getVendorNameResourceKey() {
         return this.vendorNameResourceKey;
      }

      public void setVendorNameResourceKey(String vendorNameResourceKey) {
         this.vendorNameResourceKey = vendorNameResourceKey;
      }

      public String getVendorNameDefault() {
         return this.vendorNameDefault;
      }

      public void setVendorNameDefault(String vendorNameDefault) {
         this.vendorNameDefault = vendorNameDefault;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.lookup.version.version2.class)
   @fullyQualifiedVmodlName("lookup.ServiceRegistration.ServiceType")
   @wsdlName("ServiceRegistrationServiceType")
   @propertyOrder({"product", "type"})
   public static class ServiceType extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String product;
      public String type;

      public ServiceType() {
      }

      public ServiceType(String product, String type) {
         this.product = product;
         this.type = type;
      }

      public String getProduct() {
         return this.product;
      }

      public void setProduct(String product) {
         this.product = product;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }
   }
}
