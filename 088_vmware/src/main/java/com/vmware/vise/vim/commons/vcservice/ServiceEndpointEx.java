package com.vmware.vise.vim.commons.vcservice;

import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.security.CertificateUtil;
import com.vmware.vise.vim.commons.ServiceEndpointType;

import java.net.URI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Extends {@link ServiceDirectory.ServiceEndpoint} data object with additional
 * fields.
 */
public class ServiceEndpointEx extends ServiceDirectory.ServiceEndpoint {

   /**
    * Extra identity fields plus lazily cached values; equality covers only lduGuid, endpointType,
    * nodeId and key.
    */
   private static final Log _logger = LogFactory.getLog(ServiceEndpointEx.class);

   private static final long serialVersionUID = 1L;

   public static final ServiceEndpointEx[] EMPTY_SERVICE_ENDPOINT_EX_ARRAY = {};

   private final String _lduGuid;
   private final String _host;
   private final ServiceEndpointType _endpointType;
   private final String _nodeId;
   private final String _version;

   /**
    * A real hash of 0 is indistinguishable from "not computed" and is then recomputed on every
    * call, which is harmless.
    */
   private volatile int _cachedHashCode; // 0 means not computed (lazy)
   private volatile String _cachedVcGuid; // null means not computed (lazy)

   /**
    * Instantiates an endpoint with only the LDU guid and the endpoint type set.
    *
    * @param lduGuid
    * @param endpointType
    */
   public ServiceEndpointEx(String lduGuid, ServiceEndpointType endpointType) {
      // Every other field is null, so url is null and the host becomes null.
      this(lduGuid, endpointType, null, null, null, null, null, null, null, null, null, null);
   }

   /**
    * Instantiate all base fields (except nodeId), and leave the added fields to
    * default values.
    *
    * @param lduGuid
    * @param endpointType
    * @param key
    * @param instanceUuid
    * @param instanceName
    * @param vcInstanceId
    * @param protocol
    * @param url
    * @param sslThumbprint
    * @param certificate
    */
   public ServiceEndpointEx(String lduGuid, ServiceEndpointType endpointType, String key, String instanceUuid,
      String instanceName, Integer vcInstanceId, String protocol, String url, String sslThumbprint,
      String certificate) {

      this(lduGuid, endpointType, null, key, instanceUuid, instanceName, vcInstanceId, protocol, url, null,
         sslThumbprint, certificate);
   }

   /**
    * Instantiate all fields.
    *
    * @param lduGuid
    * @param endpointType
    * @param nodeId
    * @param key
    * @param instanceUuid
    * @param instanceName
    * @param vcInstanceId
    * @param protocol
    * @param url
    * @param version
    * @param sslThumbprint
    * @param certificate
    */
   public ServiceEndpointEx(String lduGuid, ServiceEndpointType endpointType, String nodeId, String key,
      String instanceUuid, String instanceName, Integer vcInstanceId, String protocol, String url, String version,
      String sslThumbprint, String certificate) {

      super(key, instanceUuid, instanceName, vcInstanceId, protocol, url, sslThumbprint, certificate);
      // Rejected early because hashCode uses endpointType.ordinal() and would otherwise throw
      // there.
      if (endpointType == null) {
         throw new IllegalArgumentException("The endpointType should not be null");
      }
      _lduGuid = lduGuid;
      _endpointType = endpointType;
      _nodeId = nodeId;
      // derive the host field
      String host;
      try {
         // URI.create throws on a null or malformed url; either way the host is logged and left
         // null instead of failing construction.
         host = URI.create(url).getHost();
      } catch (Exception ex) {
         _logger.warn("Failed to extract the host from url " + url, ex);
         host = null;
      }
      _host = host;
      _version = version;
   }

   /**
    * Builds the VC {@link ServiceEndpointEx}.
    */
   public static ServiceEndpointEx buildVcServiceEndpoint(
      String lduGuid,
      String instanceUuid,
      String instanceName,
      String url,
      String certificate) {
      return buildVcServiceEndpoint(lduGuid, null, instanceUuid, instanceName, url,
            null, certificate);
   }

   /**
    * Builds the VC {@link ServiceEndpointEx}.
    */
   public static ServiceEndpointEx buildVcServiceEndpoint(
      String lduGuid,
      String nodeId,
      String instanceUuid,
      String instanceName,
      String url,
      String version,
      String certificate) {
      // Key has the form "<instanceUuid>/VIMAPI", so getKeySuffix returns "VIMAPI".
      String key = new StringBuilder().append(instanceUuid)
         .append("/")
         .append("VIMAPI").toString();
      String protocol = ServiceDirectory.ServiceProtocol.vimApi.name();
      // A null or unparsable certificate leaves the thumbprint null rather than failing.
      String thumbprint = tryGetCertThumbprint(certificate);
      return new ServiceEndpointEx(lduGuid, ServiceEndpointType.VC, nodeId, key,
         instanceUuid, instanceName, null, protocol, url, version, thumbprint,
         certificate);
   }

   /**
    * Builds the Inventory Service {@link ServiceEndpointEx}.
    */
   public static ServiceEndpointEx buildInventoryServiceEndpoint(
      String lduGuid,
      String isInstanceId,
      String instanceUuid,
      String url,
      String certificate) {
      return buildInventoryServiceEndpoint(lduGuid, null, isInstanceId,
            instanceUuid, url, null, certificate);
   }

   /**
    * Builds the Inventory Service {@link ServiceEndpointEx}.
    */
   public static ServiceEndpointEx buildInventoryServiceEndpoint(
      String lduGuid,
      String nodeId,
      String isInstanceId,
      String instanceUuid,
      String url,
      String version,
      String certificate) {
      // Key has the form "<instanceUuid>/VIMWEBSVC".
      String key = new StringBuilder().append(instanceUuid)
         .append("/")
         .append("VIMWEBSVC").toString();
      // getVcGuid recovers isInstanceId from the text after the slash, and
      // determineServiceEndpointType matches the prefix; all three must agree.
      String instanceName = "VSPHERE-INVENTORY-SERVICE/" + isInstanceId;
      String protocol = ServiceDirectory.ServiceProtocol.vimWebServices.name();
      String thumbprint = tryGetCertThumbprint(certificate);
      return new ServiceEndpointEx(lduGuid, ServiceEndpointType.IS, nodeId, key,
         instanceUuid, instanceName, null, protocol, url, version, thumbprint,
         certificate);
   }

   // ------------------------------------------------------------//
   // Getters and accessors //
   // ------------------------------------------------------------//

   /** Gets the LDU guid */
   public String getLduGuid() {
      return _lduGuid;
   }

   /** Gets the node id */
   public String getNodeId() {
      return _nodeId;
   }

   /** Gets the host of the endpoint url */
   public String getHost() {
      return _host;
   }

   /** Gets the version */
   public String getVersion() {
      return _version;
   }

   /** Gets the endpoint type. */
   public ServiceEndpointType getServiceEndpointType() {
      return _endpointType;
   }

   /**
    * Sets the endpoint key and resets the cached hash code.
    *
    * @param key
    */
   @Override
   public void setKey(String key) {
      super.setKey(key);
      // The key is part of the hash, so the cached value is reset to force recomputation. Changing
      // the key while the object sits in a hash set still leaves it misplaced.
      _cachedHashCode = 0;
   }

   /**
    * Compute the last suffix of the endpoint key string. Throws if the key is
    * null, does not contain a slash or ends with a slash.
    */
   public static String getKeySuffix(ServiceDirectory.ServiceEndpoint serviceEndpoint) {
      if (serviceEndpoint == null) {
         throw new IllegalArgumentException("The serviceEndpoint should not be null");
      }
      String key = serviceEndpoint.getKey();
      if (key == null) {
         throw new IllegalStateException("The 'key' property in the service"
            + " endpoint is null: " + serviceEndpoint.toString());
      }
      // Example: "abc/VIMAPI" gives idx 3 and suffix "VIMAPI"; "abc/" throws because the suffix is
      // empty.
      int idx = key.lastIndexOf('/');
      if (idx < 0) {
         throw new IllegalStateException("Missing slash in service endpoint key: "
            + key);
      } else if (idx >= key.length() - 1) {
         throw new IllegalStateException("Empty suffix in service endpoint key: "
            + key);
      }
      return key.substring(idx + 1);
   }

   /**
    * Compute the last prefix of the endpoint instanceName string. Null returned if
    * the instanceName does not contain a slash.
    *
    * @param serviceEndpoint
    */
   private static String getInstanceNamePrefix(ServiceDirectory.ServiceEndpoint serviceEndpoint) {
      if (serviceEndpoint == null) {
         throw new IllegalArgumentException("The serviceEndpoint should not be null");
      }
      String instanceName = serviceEndpoint.getInstanceName();
      if (instanceName == null) {
         throw new IllegalStateException("The 'instanceName' property in the service"
            + " endpoint is null: " + serviceEndpoint.toString());
      }
      // Example: "VSPHERE-INVENTORY-SERVICE/g1" gives "VSPHERE-INVENTORY-SERVICE"; a name with no
      // slash gives null.
      int idx = instanceName.lastIndexOf('/');
      if (idx < 0) {
         return null;
      } else if (idx >= instanceName.length() - 1) {
         throw new IllegalStateException("Empty prefix in service endpoint key: "
            + instanceName);
      }
      return instanceName.substring(0, idx);
   }

   /**
    * Convention based VC guid computation for service entries representing
    * dedicated VC and IS endpoints. This will not work for other types of
    * services.
    */
   public String getVcGuid() {
      // For VC endpoints the instance uuid is the VC guid, and nothing is cached.
      if (_endpointType == ServiceEndpointType.VC) {
         return getInstanceUuid();
      }
      if (_endpointType != ServiceEndpointType.IS) {
         throw new UnsupportedOperationException("VC GUID cannot be determined" + " for endpoints of type "
            + _endpointType);
      }
      // IS instance name is in the form 'VSPHERE-INVENTORY-SERVICE/vcGuid'
      String vcGuid = _cachedVcGuid; // read volatile
      // The race is benign: two threads may both compute the same string and store it.
      if (vcGuid != null) {
         return vcGuid;
      }
      String instanceName = getInstanceName();
      if (instanceName == null) {
         throw new IllegalStateException("The 'instanceName' property in the service"
            + " endpoint is null: " + toString());
      }
      int idx = instanceName.lastIndexOf('/');
      if (idx < 0) {
         throw new IllegalStateException("Missing slash in service endpoint"
            + " instanceName: " + instanceName);
      } else if (idx >= instanceName.length() - 1) {
         throw new IllegalStateException("Empty suffix in service endpoint"
            + " instanceName: " + instanceName);
      }
      // Example: "VSPHERE-INVENTORY-SERVICE/g1" yields "g1".
      vcGuid = instanceName.substring(idx + 1);
      _cachedVcGuid = vcGuid; // write volatile
      return vcGuid;
   }

   /** For given {@link ServiceDirectory.ServiceEndpoint}, determine endpoint type */
   public static ServiceEndpointType determineServiceEndpointType(ServiceDirectory.ServiceEndpoint serviceEndpoint) {
      String protocol = serviceEndpoint.getProtocol();
      // Evaluated before the protocol check, so a null instanceName throws even for vimApi
      // endpoints.
      String instanceNamePrefix = ServiceEndpointEx.getInstanceNamePrefix(serviceEndpoint);
      if (ServiceDirectory.ServiceProtocol.vimApi.name().equals(protocol)) {
         return ServiceEndpointType.VC;
      } else if (ServiceDirectory.ServiceProtocol.vimWebServices.name().equals(protocol)
         && "VSPHERE-INVENTORY-SERVICE".equals(instanceNamePrefix)) {
         return ServiceEndpointType.IS;
      } else {
         return ServiceEndpointType.UNKNOWN;
      }
   }

   public static ServiceEndpointEx toServiceEndpointEx(ServiceDirectory.ServiceEndpoint serviceEndpoint) {
      ServiceEndpointType serviceEndpointType = determineServiceEndpointType(serviceEndpoint);
      // lduGuid is not known from a plain endpoint and is left null; nodeId and version are also
      // null.
      return new ServiceEndpointEx(null, serviceEndpointType,
         serviceEndpoint.key, serviceEndpoint.instanceUuid,
         serviceEndpoint.instanceName, serviceEndpoint.vcInstanceId,
         serviceEndpoint.protocol, serviceEndpoint.url,
         serviceEndpoint.sslThumbprint, serviceEndpoint.certificate);
   }

   // ------------------------------------------------------------//
   // Equality and hash code - use lduGuid, serviceEndpointType, nodeId and key
   // as uniqueness qualifier for the service endpoints.
   //------------------------------------------------------------//

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof ServiceEndpointEx) {
         ServiceEndpointEx other = (ServiceEndpointEx) o;
         String thisKey = this.getKey();
         String otherKey = other.getKey();
         // The key is read through the getter because it can change after construction via setKey.
         return ObjectUtil.objectsEqual(_lduGuid, other._lduGuid)
            && _endpointType == other._endpointType
            && ObjectUtil.objectsEqual(_nodeId, other._nodeId)
            && ObjectUtil.objectsEqual(thisKey, otherKey);
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Reads the volatile field once into a local so the check and the return use the same value.
      int result = _cachedHashCode; // read volatile
      if (result == 0) {
         String thisKey = this.getKey();
         result = 17;
         result = 31 * result + ((_lduGuid != null) ? _lduGuid.hashCode() : 0);
         // Uses the ordinal, so the hash changes if the enum constants are reordered; it is not
         // stable across builds.
         result = 31 * result + _endpointType.ordinal();
         result = 31 * result + ((_nodeId != null) ? _nodeId.hashCode() : 0);
         result = 31 * result + ((thisKey != null) ? thisKey.hashCode() : 0);
         _cachedHashCode = result; // write volatile
      }
      return result;
   }

   @Override
   public String toString() {
      // Certificate and version are left out of the text, keeping it to identity and location
      // fields.
      StringBuilder sb = new StringBuilder(2000);

      sb.append(getClass().getSimpleName()).append("\n").append("   ");

      sb.append("lduGuid: ").append(_lduGuid).append("\n").append("   ");
      sb.append("serviceEndpointType: ").append(_endpointType).append("\n").append("   ");
      sb.append("nodeId: ").append(_nodeId).append("\n").append("   ");
      sb.append("key: ").append(this.getKey()).append("\n").append("   ");
      sb.append("instanceUuid: ").append(this.getInstanceUuid()).append("\n")
         .append("   ");
      sb.append("instanceName: ").append(this.getInstanceName()).append("\n")
         .append("   ");
      sb.append("vcInstanceId: ").append(this.getVcInstanceId()).append("\n")
         .append("   ");
      sb.append("protocol: ").append(this.getProtocol()).append("\n").append("   ");
      sb.append("url: ").append(this.getUrl()).append("\n").append("   ");
      sb.append("sslThumbprint: ").append(this.getSslThumbprint());

      return sb.toString();
   }

   private static String tryGetCertThumbprint(String certificate) {
      String thumbprint = null;
      try {
         // Any parse failure is logged and yields null, so builders never throw on a bad
         // certificate.
         thumbprint = certificate == null ? null : CertificateUtil.getThumbprint(certificate);
      } catch (Exception exception) {
         thumbprint = null;
         _logger.error("Error when computing vc thumbprint from certificate", exception);
      }
      return thumbprint;
   }

}
