package com.vmware.vcenter.apigw.common;

/**
 * Constants related to the API Gateway.
 */
public final class ApiGwConstants {
   public static final String APIGW_PATH = "/apigw";
   /**
    * Not final, so unlike its neighbours this value can be reassigned at run time.
    */
   public static int SIDECAR_PORT = 1080;
   public static final String SIDECAR_REMOTE_URI_PATH_PREFIX = "/external-vecs/";
   public static final String API_GW_SERVICE_ID = "com.vmware.vcenter.apigw";

   /*
    * Internal HTTP headers carrying the request context.
    */
   private final static String HEADER_PREFIX_VAPI_CTX = "vapi-ctx-";
   /**
    * Each header name is HEADER_PREFIX_VAPI_CTX plus a suffix, for example "vapi-ctx-vcenter-id".
    */
   public static final String HEADER_VAPI_CTX_VC_ID = HEADER_PREFIX_VAPI_CTX + "vcenter-id";
   public static final String HEADER_VAPI_CTX_OP_ID = HEADER_PREFIX_VAPI_CTX + "opid";
   public static final String HEADER_VAPI_CTX_READ_TIMEOUT = HEADER_PREFIX_VAPI_CTX + "read-timeout";
   public static final String HEADER_VAPI_CTX_COMPONENT_ID = HEADER_PREFIX_VAPI_CTX + "component-id";
   public static final String HEADER_VAPI_CTX_ROUTING_URI = HEADER_PREFIX_VAPI_CTX + "routing-uri";
   public static final String HEADER_VAPI_CTX_ROUTING_SSO_DOMAIN_ID = HEADER_PREFIX_VAPI_CTX
            + "routing-sso-domain-id";
   public static final String HEADER_VAPI_CTX_ROUTING_SSO_DOMAIN_NAME = HEADER_PREFIX_VAPI_CTX
            + "routing-sso-domain-name";
   public static final String HEADER_VAPI_CTX_ROUTING_SSO_DOMAIN_TYPE = HEADER_PREFIX_VAPI_CTX
            + "routing-sso-domain-type";

   /** Header carrying the path of the destination service */
   public static final String HEADER_APIGW_DEST_SERVICE_PATH = "apigw-dest-service-path";

   /*
    * Time to wait for initialization to complete, and the threshold for its
    * completion.
    */
   public static final long SECONDS_TO_WAIT_FOR_INITIALIZATION_TO_COMPLETE = 60;
   /**
    * Given in milliseconds, while the wait above is given in seconds: 10000 ms is 10 s of the 60 s
    * wait.
    */
   public static final long COMPLETION_THRESHOLD_FOR_FOR_INITIALIZATION_MS = 10000;

   /*****************************************************************************
    * VMODL1
    ******************************************************************************/
   public static final String VMODL_NAMESPACE = "/vmomi";

   /** Path of the vpxd service */
   public static final String VPXD_SERVICE_PATH = "/sdk";

   /** Path of the SPBM service */
   public static final String SPBM_SERVICE_PATH = "/pbm/sdk";

   /**
    * Path of the vSAN Health service
    */
   public static final String VSAN_HEALTH_SERVICE_PATH = "/vsanHealth";

   /**
    * Path of the analytics cloud health service
    */
   public static final String ANALYTICS_CLOUD_HEALTH_SERVICE_PATH = "/analytics/cloudhealth/sdk";

   /** Path of the vpxd destination service */
   public static final String VPXD_DEST_PATH = VMODL_NAMESPACE + VPXD_SERVICE_PATH;

   /** Path of the SPBM destination service */
   public static final String SPBM_DEST_PATH = VMODL_NAMESPACE + SPBM_SERVICE_PATH;

   /**
    * Path of the vSAN Health destination service
    */
   public static final String VSAN_HEALTH_DEST_PATH = VMODL_NAMESPACE + VSAN_HEALTH_SERVICE_PATH;

   /**
    * Path of the analytics cloud health destination service
    */
   public static final String ANALYTICS_CLOUD_HEALTH_DEST_PATH = VMODL_NAMESPACE
         + ANALYTICS_CLOUD_HEALTH_SERVICE_PATH;

   /*****************************************************************************
    * VAPI
    ******************************************************************************/

   /** Namespace of the REST destination paths */
   public static final String REST_NAMESPACE = "/rest";

   /**
    * Service path of the deprecated REST API.
    */
   public static final String VAPI_EP_REST_DEPRECATED_SERVICE_PATH = "/rest";

   /**
    * Service path of the current REST API.
    */
   public static final String VAPI_EP_REST_CURRENT_SERVICE_PATH = "/api";

   /**
    * Both REST paths join REST_NAMESPACE with a service path: "/rest" + "/rest" gives
    * "/rest/rest".
    */
   public static final String VAPI_EP_REST_DEPRECATED_DEST_PATH = REST_NAMESPACE
         + VAPI_EP_REST_DEPRECATED_SERVICE_PATH;

   /**
    * "/rest" + "/api" gives "/rest/api".
    */
   public static final String VAPI_EP_REST_CURRENT_DEST_PATH = REST_NAMESPACE
        + VAPI_EP_REST_CURRENT_SERVICE_PATH;

   /**
    * Holds only constants and is never instantiated.
    */
   private ApiGwConstants() {
   }
}
