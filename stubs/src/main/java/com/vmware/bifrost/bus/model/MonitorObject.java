// Stand-in for the message bus library's monitor event: what happened to which channel, with its data.
package com.vmware.bifrost.bus.model;

public class MonitorObject {

   private final MonitorType _type;
   private final String _channel;
   private final Object _data;

   public MonitorObject(MonitorType type, String channel, Object data) {
      _type = type;
      _channel = channel;
      _data = data;
   }

   public MonitorType getType() {
      return _type;
   }

   public String getChannel() {
      return _channel;
   }

   public Object getData() {
      return _data;
   }
}
