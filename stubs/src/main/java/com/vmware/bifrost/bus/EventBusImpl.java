// Stand-in for the message bus library's in-process bus: channels with reference counts and attributes, carried by RxJava subjects.
package com.vmware.bifrost.bus;

import com.vmware.bifrost.bus.model.Message;
import com.vmware.bifrost.bus.model.MonitorObject;
import com.vmware.bifrost.bus.model.MonitorType;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventBusImpl implements EventBus, EventBusLowApi {

   private static final class Channel {
      final Subject<Message> stream = PublishSubject.<Message>create().toSerialized();
      final Map<String, Object> attributes = new ConcurrentHashMap<>();
      int refCount;
   }

   private final Map<String, Channel> _channels = new ConcurrentHashMap<>();
   private final Subject<Message> _monitor = PublishSubject.<Message>create().toSerialized();

   @Override
   public EventBusLowApi getApi() {
      return this;
   }

   @Override
   public void sendResponseMessage(String channel, Object payload) {
      channel(channel).stream.onNext(new Message(payload, false));
   }

   @Override
   public void sendRequestMessage(String channel, Object payload) {
      channel(channel).stream.onNext(new Message(payload, true));
   }

   @Override
   public void listenRequestStream(String channel, Consumer<Message> consumer) {
      getChannelObject(channel, "listenRequestStream");
      channel(channel).stream.filter(Message::isRequest).subscribe(consumer);
   }

   @Override
   public void listenStream(String channel, Consumer<Message> consumer) {
      getChannelObject(channel, "listenStream");
      channel(channel).stream.filter(m -> !m.isRequest()).subscribe(consumer);
   }

   @Override
   public void closeChannel(String channel, String from) {
      Channel c = _channels.get(channel);
      if (c == null) {
         return;
      }
      boolean removed;
      synchronized (c) {
         c.refCount = Math.max(0, c.refCount - 1);
         removed = c.refCount == 0;
      }
      sendMonitorEvent(new MonitorObject(MonitorType.MonitorCloseChannel, channel, from));
      if (removed) {
         _channels.remove(channel, c);
         c.stream.onComplete();
      }
   }

   @Override
   public Observable<Message> getMonitor() {
      return _monitor;
   }

   @Override
   public void sendMonitorEvent(Object monitorObject) {
      _monitor.onNext(new Message(monitorObject, false));
   }

   @Override
   public Object getChannelObject(String channel, String from) {
      Channel c = channel(channel);
      synchronized (c) {
         c.refCount++;
      }
      return c;
   }

   @Override
   public int getChannelRefCount(String channel) {
      Channel c = _channels.get(channel);
      return c == null ? 0 : c.refCount;
   }

   @Override
   public Object getChannelAttribute(String channel, String attribute) {
      Channel c = _channels.get(channel);
      return c == null ? null : c.attributes.get(attribute);
   }

   @Override
   public void setChannelAttribute(String channel, String attribute, Object value) {
      channel(channel).attributes.put(attribute, value);
   }

   private Channel channel(String name) {
      return _channels.computeIfAbsent(name, n -> new Channel());
   }
}
