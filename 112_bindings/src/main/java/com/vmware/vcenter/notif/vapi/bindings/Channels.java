package com.vmware.vcenter.notif.vapi.bindings;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Client-side view of the notification channels service. Each operation comes in four overloads:
 * blocking or callback-based, each with or without an InvocationConfig. On the stub, the shorter
 * forms pass a null InvocationConfig to the fuller ones, so all four build the same request. The
 * blocking forms return only after the call has finished. The callback forms report their outcome
 * through the callback. Subscribe declares two error types, invalid argument and already exists.
 * Unsubscribe declares only invalid argument, so removing an unknown subscription is not declared
 * as a distinct error. The channel and subscription pair identifies what unsubscribe removes, so
 * the subscription name must match one used in an earlier subscribe.
 */
public interface Channels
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
                   String component);

    /**
     * Subscribe to a channel
     *
     * @param channel Channel to attach to, see {@link java.lang.String}
     *            {@link Channels#subscribe} and {@link Channels#unsubscribe}
     * @param subscription Name of the subscription
     * @param component name of the component that has requested access to the
     *            channel
     * @param ctx The {@link InvocationConfig} to use for the call.
     */
    void subscribe(String channel,
                   String subscription,
                   String component,
                   InvocationConfig ctx);

    /**
     * Subscribe to a channel
     *
     * @param channel Channel to attach to, see {@link java.lang.String}
     *            {@link Channels#subscribe} and {@link Channels#unsubscribe}
     * @param subscription Name of the subscription
     * @param component name of the component that has requested access to the
     *            channel
     * @param callback Callback to invoke with result of the operation.
     */
    void subscribe(String channel,
                   String subscription,
                   String component,
                   AsyncCallback<Void> callback);

    /**
     * Subscribe to a channel
     *
     * @param channel Channel to attach to, see {@link java.lang.String}
     *            {@link Channels#subscribe} and {@link Channels#unsubscribe}
     * @param subscription Name of the subscription
     * @param component name of the component that has requested access to the
     *            channel
     * @param callback Callback to invoke with result of the operation.
     * @param ctx The {@link InvocationConfig} to use for the call.
     */
    void subscribe(String channel,
                   String subscription,
                   String component,
                   AsyncCallback<java.lang.Void> callback,
                   InvocationConfig ctx);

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
                     String subscription);

    /**
     * Unsubscribe previously subscribed to a channel
     *
     * @param channel Channel to detach to, see {@link java.lang.String}
     *            {@link Channels#subscribe} and {@link Channels#unsubscribe}
     * @param subscription Name of the subscription to be removed, this name
     *            should have been previously used in a
     *            {@link Channels#subscribe} method
     * @param ctx The {@link InvocationConfig} to use for the call.
     */
    void unsubscribe(String channel,
                     String subscription,
                     InvocationConfig ctx);

    /**
     * Unsubscribe previously subscribed to a channel
     *
     * @param channel Channel to detach to, see {@link java.lang.String}
     *            {@link Channels#subscribe} and {@link Channels#unsubscribe}
     * @param subscription Name of the subscription to be removed, this name
     *            should have been previously used in a
     *            {@link Channels#subscribe} method
     * @param callback Callback to invoke with result of the operation.
     */
    void unsubscribe(String channel,
                     String subscription,
                     AsyncCallback<Void> callback);

    /**
     * Unsubscribe previously subscribed to a channel
     *
     * @param channel Channel to detach to, see {@link java.lang.String}
     *            {@link Channels#subscribe} and {@link Channels#unsubscribe}
     * @param subscription Name of the subscription to be removed, this name
     *            should have been previously used in a
     *            {@link Channels#subscribe} method
     * @param callback Callback to invoke with result of the operation.
     * @param ctx The {@link InvocationConfig} to use for the call.
     */
    void unsubscribe(String channel,
                     String subscription,
                     AsyncCallback<java.lang.Void> callback,
                     InvocationConfig ctx);

}
