package com.vmware.vcenter.notif.vapi.bindings;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Blocking provider contract. Returning normally signals success. Throwing a RuntimeException
 * becomes an error result.
 */
@ProviderFor(ChannelsSyncApiInterface.class)
public interface ChannelsSyncProvider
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
                   InvocationContext ctx);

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
                     InvocationContext ctx);

}
