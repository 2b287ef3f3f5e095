/*
 * String values accepted by the optional source and admin_status parameters of get and list, plus
 * the service id that InterfacesStub uses as its interface identifier.
 */
package com.vmware.nsx.transport_nodes.network;

public interface InterfacesTypes {
   public static final String GET_SOURCE_REALTIME = "realtime";
   public static final String GET_SOURCE_CACHED = "cached";
   public static final String LIST_ADMIN_STATUS_UP = "UP";
   public static final String LIST_ADMIN_STATUS_DOWN = "DOWN";
   public static final String LIST_SOURCE_REALTIME = "realtime";
   public static final String LIST_SOURCE_CACHED = "cached";
   public static final String _VAPI_SERVICE_ID =
        "com.vmware.nsx.transport_nodes.network.interfaces";

}
