package com.vmware.vcenter.notif.ws;

/**
 * Defines constants used by the WebSocket implementation.
 */
public final class Constants {

   /** The path of the /ws endpoint, appended to the API-GW path. */
   public static final String WEB_SOCKET_PATH = "/ws";
   
   /** The name of the HTTP header to identify the WebSocket channel on each WebSocket open. */
   public static final String HEADER_NS_CHANNEL_ID = "ns-channel-id";
   
   /** The name of the HTTP header used to pass on the API-GW session ID for WebSocket opens. */
   public static final String HEADER_SESSION_ID = "vmware-api-session-id";

   /** Prefix added to opIds of subscriptions. */
   public static final String SUBSCRIPTION_OPID_PREFIX = "sub:";
   
}
