package com.vmware.vcenter.notif.vapi.bindings;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Asynchronous provider contract. Each call must finish through the given AsyncContext, either
 * with a result or with an error.
 */
@ProviderFor(ChannelsApiInterface.class)
public interface ChannelsProvider
        extends
            Service,
            ChannelsTypes {

    /**
     * Subscribe to a channel
     *
     * @param channel Channel to attach to, see {@link java.lang.String}
     *            {@link Channels#subscribe} and {@link Channels#unsubscribe}
     * @param subscription Name of the subscription
     * @param component name of the component that has requested access to the
     *            channel
     */
    void subscribe(String channel,
                   String subscription,
                   String component,
                   AsyncContext<Void> ctx);

    /**
     * Unsubscribe previously subscribed to a channel
     *
     * @param channel Channel to detach to, see {@link java.lang.String}
     *            {@link Channels#subscribe} and {@link Channels#unsubscribe}
     * @param subscription Name of the subscription to be removed, this name
     *            should have been previously used in a
     *            {@link Channels#subscribe} method
     */
    void unsubscribe(String channel,
                     String subscription,
                     AsyncContext<Void> ctx);

}
