package com.vmware.vcenter.dsgw.vapi.client;

/**
 * Constants are grouped by the kind of VAPI endpoint a request is sent to; the enum itself holds
 * no routing data.
 */
public enum VapiEndpointType {

   /**
    * Content Library
    */
   CONTENT_LIBRARY,

   /**
    * Tagging Services
    */
   TAGGING,

   /**
    * Compute Policy Services
    */
   COMPUTE_POLICY,

   /**
    * VAPI top-n
    */
   TOPN,

   /**
    * VAPIs behind WCP endpoint
    */
   WCP,

   /**
    * Requests tunneled through viserver
    */
   VCSHIM,

   /**
    * Requests routed via the vapi endpoints
    */
   VAPI_ENDPOINT,

   /**
    * Requests tunneled without modification through vapi endpoint
    */
   NSXD
}
