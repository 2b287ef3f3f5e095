package com.vmware.cis.data.internal.adapters.lookup;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;

import java.net.URI;
import java.security.KeyStore;

import org.apache.commons.lang3.Validate;

/**
 * An endpoint of a service that the data service reads: its address and how to trust it, the
 * node and sign-in domain it belongs to, its type and protocol, and the id and versions of the
 * service behind it.
 */
public final class ServiceEndpointInfo {

   private final String _serviceName;
   /**
    * Volatile because setUrl may rewrite it after construction, and threads holding this endpoint
    * must see the new address. All other fields are fixed.
    */
   private volatile URI _url;
   private final String _nodeId;
   private final KeyStore _trustStore;
   private final String _thumbprint;
   private final String _thumbprintDigestAlgorithm;
   private final String _endpointType;
   private final String _endpointProtocol;
   private final String _serviceUuid;
   private final Class<?> _vmodlVersion;
   private final String _serviceVersion;
   private final SsoDomain _ssoDomain;

   public ServiceEndpointInfo(String serviceName, URI url, String nodeId, KeyStore trustStore,
         String thumbprint, String thumbprintDigestAlgorithm, String endpointType,
         String endpointProtocol, String serviceUuid, Class<?> vmodlVersion,
         String serviceVersion, SsoDomain ssoDomain) {
      // The URL is the only required field. The others may be null, e.g. the sign-in domain, which
      // callers check before use.
      Validate.notNull(url, "The endpoint URL is required.");
      _serviceName = serviceName;
      _url = url;
      _nodeId = nodeId;
      _trustStore = trustStore;
      _thumbprint = thumbprint;
      _thumbprintDigestAlgorithm = thumbprintDigestAlgorithm;
      _endpointType = endpointType;
      _endpointProtocol = endpointProtocol;
      _serviceUuid = serviceUuid;
      _vmodlVersion = vmodlVersion;
      _serviceVersion = serviceVersion;
      _ssoDomain = ssoDomain;
   }

   public String getServiceName() {
      return _serviceName;
   }

   public URI getUrl() {
      return _url;
   }

   /**
    * Points the endpoint at another address, e.g. the local proxy that forwards to it.
    */
   public void setUrl(URI url) {
      // The same rule as in the constructor: the URL is never null.
      Validate.notNull(url, "The endpoint URL is required.");
      _url = url;
   }

   public String getNodeId() {
      return _nodeId;
   }

   public KeyStore getTrustStore() {
      return _trustStore;
   }

   public String getThumbprint() {
      return _thumbprint;
   }

   public String getThumbprintDigestAlgorithm() {
      return _thumbprintDigestAlgorithm;
   }

   public String getEndpointType() {
      return _endpointType;
   }

   public String getEndpointProtocol() {
      return _endpointProtocol;
   }

   public String getServiceUuid() {
      return _serviceUuid;
   }

   public Class<?> getVmodlVersion() {
      return _vmodlVersion;
   }

   public String getServiceVersion() {
      return _serviceVersion;
   }

   public SsoDomain getSsoDomain() {
      return _ssoDomain;
   }

   @Override
   public String toString() {
      return "ServiceEndpointInfo[" + _serviceName + ", url=" + _url + ", node=" + _nodeId
            + ", service=" + _serviceUuid + ", type=" + _endpointType + "/" + _endpointProtocol
            + "]";
   }
}
