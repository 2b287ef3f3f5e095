package com.vmware.vcenter.apigw.common;

import static com.vmware.vcenter.apigw.common.ApiGwConstants.ANALYTICS_CLOUD_HEALTH_DEST_PATH;
import static com.vmware.vcenter.apigw.common.ApiGwConstants.SPBM_DEST_PATH;
import static com.vmware.vcenter.apigw.common.ApiGwConstants.VAPI_EP_REST_CURRENT_DEST_PATH;
import static com.vmware.vcenter.apigw.common.ApiGwConstants.VAPI_EP_REST_DEPRECATED_DEST_PATH;
import static com.vmware.vcenter.apigw.common.ApiGwConstants.VPXD_DEST_PATH;
import static com.vmware.vcenter.apigw.common.ApiGwConstants.VSAN_HEALTH_DEST_PATH;

import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Determines the type of the service targeted by an incoming API GW request,
 * together with the protocol used to contact it and its destination path, if
 * any.
 */
public enum ServiceType {

   /** vCenter Single Sign-On */
   SSO(Protocol.VMODL1, null),

   /** API Gateway itself */
   API_GATEWAY(Protocol.APIGW, null),

   /** Default type for VAPI services */
   GENERAL_VAPI_SERVICE(Protocol.VAPI, null),

   /** Appliance Management services. */
   APPL_MGMT(Protocol.VAPI, null),

   /** VMODL1-based vCenter management endpoint. */
   VPXD(Protocol.VMODL1, VPXD_DEST_PATH),

   /**
    * VMODL1-based Storage Policy Based Mgmt endpoint.
    */
   SPBM(Protocol.VMODL1, SPBM_DEST_PATH),

   /**
    * vSAN Health endpoint.
    */
   VSAN_HEALTH(Protocol.VMODL1, VSAN_HEALTH_DEST_PATH),

   /**
    * Analytics cloud health endpoint.
    */
   ANALYTICS_CLOUD_HEALTH(Protocol.VMODL1, ANALYTICS_CLOUD_HEALTH_DEST_PATH),

   /**
    * Current REST API.
    */
   VAPI_EP_REST_CURRENT(Protocol.REST, VAPI_EP_REST_CURRENT_DEST_PATH),

   /**
    * Deprecated REST API.
    */
   VAPI_EP_REST_DEPRECATED(Protocol.REST, VAPI_EP_REST_DEPRECATED_DEST_PATH);

   /**
    * Requested protocol to contact the service
    */
   private final Protocol _protocol;

   /**
    * Predetermined destination path of the service, if any.
    */
   private final Optional<String> _destPath;

   /**
    * A null destPath is kept as Optional.empty(), so getDestPath() never returns null.
    */
   ServiceType(@Nonnull Protocol protocol, @Nullable String destPath) {
      this._protocol = protocol;
      this._destPath = Optional.ofNullable(destPath);
   }

   @Nonnull
   public Protocol getProtocol() {
      return _protocol;
   }

   @Nonnull
   public Optional<String> getDestPath() {
      return _destPath;
   }

   public static enum Protocol {
      APIGW, VAPI, VMODL1, REST;
   }
}
