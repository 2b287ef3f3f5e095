/*
 * Publishes generic messages to the "messaging." channels of the client tied to the HTTP session
 * bound to the calling thread. A Message is serialized to JSON with Jackson, and a failed or empty
 * serialization is dropped with an error log. The resulting string is then sent on each matching
 * channel that the subscription registry finds by the clientId channel attribute, which
 * BifrostServiceWrapper stores when it accepts a subscription. Object-change notices are wrapped
 * in a ModelChangeMessage and go through the same path.
 */
package com.vmware.vise.vim.messaging;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.bifrost.bridge.spring.services.BifrostBridgeSubscriptionRegistry;
import com.vmware.bifrost.bus.EventBus;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.messaging.model.Message;
import com.vmware.vise.vim.messaging.model.ModelChangeMessage;
import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;
import com.vmware.vise.vim.messaging.websocket.MessagingService;

import java.util.Collection;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BifrostMessagingService implements BifrostService, MessagingService {
    /**
     * Selects this service's channels from among all open channels that belong to the same client.
     */
    public static final String CHANNEL_PREFIX = "messaging.";
    
    
    private static final Log _logger = LogFactory.getLog(BifrostMessagingService.class);

    private final EventBus _eventBus;
    private final BifrostBridgeSubscriptionRegistry _subscriptionRegistry;

    public BifrostMessagingService(
            final EventBus eventBus, BifrostBridgeSubscriptionRegistry subscriptionRegistry) {
       Validate.notNull(eventBus);
       Validate.notNull(subscriptionRegistry);
       _eventBus = eventBus;
       _subscriptionRegistry = subscriptionRegistry;
    }

    @Override
    public final void handleNewSubscription(final String channel, final String clientId) {
    }

    @Override
    public void sendMessage(Message message) {
        ObjectMapper jsonMapper = new ObjectMapper();
        String msgStr = null;
        try {
            msgStr = jsonMapper.writeValueAsString(message);
        } catch (Exception e) {
            _logger.error("Exception while converting message to json: ", e);
            return;
        }
        
        // A null or empty serialization result is not sent.
        if (StringUtils.isEmpty(msgStr)) {
           _logger.error("Empty message will not be sent.");
           return;
        }
    
        sendUpdatesToBifrostChannels(msgStr);
    }
    
    @Override
    public void sendMessage(ObjectChangeInfo changeInfo) {
       // Changes without an object id are dropped silently, with no log entry.
       if (changeInfo == null || StringUtils.isEmpty(changeInfo.objectId)) {
          return;
       }

       ModelChangeMessage event = new ModelChangeMessage();
       event.setObjectChangeInfo(changeInfo);
       sendMessage(event);
    }
    
    private void sendUpdatesToBifrostChannels(String msgStr) {
       // get all clientId channels, then iterate over all channels to check startWith messaging prefix and send
        String clientId = SessionUtil.getClientId(SessionUtil.getHttpSession(false));
        Collection<String> openChannelsForClient = _subscriptionRegistry
                .getOpenChannelsWithAttribute(BifrostServiceWrapper.CLIENT_ID_CHANNEL_ATTR,
                        clientId);
        for (String channel : openChannelsForClient) {
           // The registry can return a client's channels for other services too, such as
           // "alarms.ab12" next to "messaging.ab12"; only the latter receives the message.
           if (channel != null && channel.startsWith(CHANNEL_PREFIX)) {
              _eventBus.sendResponseMessage(channel, msgStr);
           }
        }
     }
}
