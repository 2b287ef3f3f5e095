// Stand-in for the message bus library's monitor event types.
package com.vmware.bifrost.bus.model;

public enum MonitorType {
   /** A client subscribed to a channel through the bridge. */
   MonitorNewBridgeSubscription,
   /** A holder of a channel closed it. */
   MonitorCloseChannel
}
