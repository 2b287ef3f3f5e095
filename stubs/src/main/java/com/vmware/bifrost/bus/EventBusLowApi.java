// Stand-in for the message bus library's low level API: the channels, their holders and attributes, and the monitor stream.
package com.vmware.bifrost.bus;

import com.vmware.bifrost.bus.model.Message;

import io.reactivex.Observable;

public interface EventBusLowApi {

   /** The stream of monitor events (payload: a MonitorObject). */
   Observable<Message> getMonitor();

   /** Sends a monitor event. */
   void sendMonitorEvent(Object monitorObject);

   /** Opens the channel (if needed) and adds a hold of it. */
   Object getChannelObject(String channel, String from);

   int getChannelRefCount(String channel);

   Object getChannelAttribute(String channel, String attribute);

   void setChannelAttribute(String channel, String attribute, Object value);
}
