package com.vmware.vise.vim.commons.vcservice;

import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;

import java.security.KeyStore;

/**
 * A client-side representation of vSphere distributed service
 * <p>
 * VcService is intended to represent a distributed service that represent vSphere
 * client functionality on the user/client side. Distributed service does not have
 * to be vCenter on the back-end
 *
 */

public interface VcService {

   /**
    * Retrieves the vCenter object that represents service's functionality
    *
    * @return vCenter Web Service instance object
    * @see ServiceInstance
    */
   public ServiceInstance getServiceInstance();

   /**
    * Retrieves the metadata, like vCenter name or API version, of this vCenter
    * Web Service instance
    *
    * @return an object containing the metadata of the vCenter Web Service instance
    * @see ServiceInstanceContent
    */
   public ServiceInstanceContent getServiceInstanceContent();

   /**
    * Gets distributed service endpoint information
    *
    * @return array containing {@link ServiceEndpointEx} instances
    * @see ServiceDirectory.ServiceEndpoint
    */
   public ServiceEndpointEx[] getServiceEndPoints();

   /**
    * Gets deserializer used to unmarshal events received from distributed service
    *
    * @return deserializer
    * @see Unmarshaller
    */
   public Unmarshaller getDeserializer();

   /**
    * Retrieves the vCenter Web Service instance's URL
    *
    * @return the vCenter Web Service instance's URL
    */
   public String getServiceUrl();

   /**
    * Retrieves the name of the vCenter Web Service instance, as its service directory lists it (the
    * instance name of its own endpoint), or the host of its URL when no endpoint names it
    *
    * @param fetch true to read the name from the server's service directory now (and keep it),
    *        false to give the name read last, or the one of the endpoints known since login
    * @return the name of the vCenter Web Service instance
    */
   public String getServiceName(boolean fetch);

   /**
    * Retrieves the globally uniquely identifier of the vCenter Web Service instance
    *
    * @return globally unique identifier for vCenter Web Service instance. Sample
    *         of a globally unique identifier is 'vcUuid'
    */
   public String getServiceGuid();

   /**
    * Returns the version string of the connected service.
    */
   public String getServiceVersion();

   /**
    * Retrieves the thumbprint associated with the vCenter Web Service
    *
    * @return the thumbprint associated with the vCenter Web Service
    */
   public String getThumbprint();

   /** The digest algorithm of {@link #getThumbprint()} ("SHA-1" or "SHA-256"), or null. */
   public String getThumbprintDigestAlgorithm();

   /** The trust store of the server's certificate, or null when the thumbprint is checked instead. */
   public KeyStore getTrustStore();

   /** The id of the node that runs the vCenter Web Service. */
   public String getNodeId();

   /** The single sign-on domain the vCenter Web Service belongs to. */
   public SsoDomain getSsoDomain();

   /**
    * Checks if it is possible to login to the vCenter Web Service instance by using
    * the token authentication mechanism
    *
    * @return true if the vCenter Web Service instance supports the token
    *         authentication mechanism
    */
   public boolean supportsLoginByToken();

   /**
    * Retrieves connection information for the back-end service
    *
    * @return aggregated connection information, like user session details, the
    *         session cookie, error code etc.
    * @see VcServiceConnectionInfo
    */
   public VcServiceConnectionInfo getConnectionInfo();

   /**
    * Fetches all distributed service endpoints
    * <p>
    * Service endpoints are returned in their base form as represented in vSphere
    * with no named groups
    *
    * @return all available distributed service endpoints
    */
   public ServiceDirectory.ServiceEndpoint[] fetchServiceEndpoints();

   /**
    * Creates a proxy to the managed object represented by given managed object
    * reference
    * <p>
    * The proxy can be used to call {@link ManagedObject} methods in Web Service
    * style
    *
    * @param ref managed object reference
    * @return a proxy to the managed object
    */
   public <T extends ManagedObject> T getManagedObject(ManagedObjectReference ref);

   /**
    * Checks whether this vCenter WebService instance is in connected state
    *
    * @deprecated use {@link #getConnectionInfo()} instead
    */
   @Deprecated
   public Boolean getConnectionState();

   /**
    * Gets the code of the last error encountered during a vCenter WebService
    * operation
    *
    * @deprecated use {@link #getConnectionInfo()} instead
    */
   @Deprecated
   public String getErrorCode();

   /**
    * Gets the session cookie for the vCenter Web Service instance
    *
    * @deprecated use {@link #getConnectionInfo()} instead
    */
   @Deprecated
   public String getSessionCookie();

   /**
    * Gets user session details associated with the vCenter Web Service instance
    *
    * @deprecated use {@link #getConnectionInfo()} instead
    */
   @Deprecated
   public UserSession getUserSession();

   /**
    * Gets vmomi client
    *
    * @deprecated use {@link #getDeserializer()} instead
    */
   @Deprecated
   public Client getVmomiClient();

   /**
    * Gets the VMODL version to which this VcService connects
    *
    * @return VMODL version
    */
   public Class<?> getVmodlVersion();

   /**
    * Gets the version id of the VMODL version to which this VcService connects
    *
    * @return the version id, or null when the version is not known yet
    */
   public String getVmodlVersionStringValue();

   /**
    * Gets the customer experience program consent data of the VC (a JSON text), from its advanced
    * setting
    *
    * @return the consent data, or null when the VC has none
    */
   public String getConsentData();
}
