// Stand-in for the message bus bridge's registry of the channels that clients have open through the bridge.
package com.vmware.bifrost.bridge.spring.services;

import com.vmware.bifrost.bus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class BifrostBridgeSubscriptionRegistry {

   private final EventBus _eventBus;
   /** channel -> the "session/subscription" ids subscribed to it */
   private final Map<String, Set<String>> _subscriptions = new HashMap<>();

   public BifrostBridgeSubscriptionRegistry(EventBus eventBus) {
      _eventBus = eventBus;
   }

   /** @return true when this is the channel's first subscription */
   public synchronized boolean addSubscription(String channel, String subscriptionKey) {
      Set<String> keys = _subscriptions.computeIfAbsent(channel, c -> new HashSet<>());
      keys.add(subscriptionKey);
      return keys.size() == 1;
   }

   /** @return the channels that lost their last subscription */
   public synchronized List<String> removeSubscriptions(String sessionId, String subscriptionId) {
      List<String> closed = new ArrayList<>();
      String key = subscriptionId == null ? null : sessionId + "/" + subscriptionId;
      for (Map.Entry<String, Set<String>> e : new ArrayList<>(_subscriptions.entrySet())) {
         boolean changed = key != null ? e.getValue().remove(key)
               : e.getValue().removeIf(k -> k.startsWith(sessionId + "/"));
         if (changed && e.getValue().isEmpty()) {
            _subscriptions.remove(e.getKey());
            closed.add(e.getKey());
         }
      }
      return closed;
   }

   public synchronized boolean isOpen(String channel) {
      return _subscriptions.containsKey(channel);
   }

   /**
    * @return the open channels whose bus channel attribute has the given value
    */
   public synchronized Collection<String> getOpenChannelsWithAttribute(String attribute, Object value) {
      List<String> result = new ArrayList<>();
      for (String channel : _subscriptions.keySet()) {
         if (Objects.equals(_eventBus.getApi().getChannelAttribute(channel, attribute), value)) {
            result.add(channel);
         }
      }
      return result;
   }
}
