package com.vmware.vcenter.notif.channel;

import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vcenter.notif.vapi.StreamObserver;

/**
 * <p>This class manages the WebSocket channel subscriptions and allows events receiving
 * from multiple vCenter instances through the API Gateway.</p>
 */
public interface ReceiverChannelPool {

   /**
    * Adds a subscription on the channel for nodeId, opening that channel if needed.
    */
   public void subscribe(ExecutionContext.SecurityContext secCtx,
                         String subscriptionId,
                         String componentId,
                         String nodeId,
                         StreamObserver so);

   /**
    * True while the subscription is registered on an open channel.
    */
   boolean contains(String subscriptionId);

   /**
    * Unknown IDs are ignored.
    */
   public void unsubscribe(String subscriptionId);
}
