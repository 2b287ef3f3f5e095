/*
 * Exposes channel subscribe and unsubscribe as a vAPI provider by looking up the SenderChannel for
 * the given channel ID in the shared SenderChannelPool and delegating to it. Java exceptions are
 * turned into vAPI standard errors: IllegalArgumentException becomes InvalidArgument,
 * AlreadyExistsException becomes AlreadyExists, and anything else is logged and rethrown
 * unchanged. A missing channel is an error for subscribe but is silently ignored for unsubscribe.
 */
package com.vmware.vcenter.notif.vapi.impl;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vcenter.notif.channel.SenderChannel;
import com.vmware.vcenter.notif.channel.SenderChannelPool;
import com.vmware.vcenter.notif.vapi.bindings.ChannelsSyncProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the Channels service (vAPI provider).
 *
 * @see SenderChannel for information on the channels.
 */
final class ChannelsProviderImpl implements ChannelsSyncProvider {
    private static final Logger _logger = LoggerFactory.getLogger(ChannelsProviderImpl.class);

    private final SenderChannelPool _senderChannels;

    /**
     * Constructor.
     *
     * @param senderChannels Pool of the active channels
     */
    public ChannelsProviderImpl(SenderChannelPool senderChannels) {
        Objects.requireNonNull(senderChannels);

        _senderChannels = senderChannels;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void subscribe(String channel, String subscriptionId,
                               String componentId, InvocationContext invCtx) {

        // The pool returns null both for a channel ID that was never opened and for one already
        // removed by closeChannel.
        SenderChannel senderChannel = _senderChannels.getChannel(
                channel);
        if (senderChannel == null) {
            _logger.error(
                "Could not create subscription '{}' for component '{}' because channel '{}' does not exist",
                subscriptionId, componentId, channel);
            // throwInvalidArgument always throws, so the null senderChannel is never dereferenced
            // below.
            throwInvalidArgument("Channel does not exist : " + channel);
        }

        _logger.debug(
                "Creating subscription '{}' for component '{}' on channel '{}'",
                subscriptionId, componentId, channel);

        ExecutionContext executionContext = invCtx.getExecutionContext();
        try {
            // The caller's security context is passed through, so the resulting ChangeLog polls
            // run with the credentials of this invocation. A channel closed after the lookup makes
            // this throw IllegalStateException, which is handled by the last catch, not the first.
            senderChannel.subscribe(
                    executionContext.retrieveSecurityContext(),
                    subscriptionId, componentId);
        } catch (IllegalArgumentException e) {
            _logger.error(
                    "Could not create subscription '{}' for component '{}' on channel '{}'",
                    subscriptionId, componentId, channel, e);
            throwInvalidArgument(e.getMessage());
        } catch (AlreadyExistsException e) {
            _logger.error(
                    "Could not create subscription '{}' for component '{}' on channel '{}' because the subscription id is already in use",
                    subscriptionId, componentId, channel, e);
            throwSubAlreadyExists(e.getMessage());
        } catch (Throwable e) {
            // Unexpected error
            _logger.error(
                    "Could not create subscription '{}' for component '{}' on channel '{}' due to unexpected error",
                    subscriptionId, componentId, channel, e);
            // Only unchecked exceptions can reach this point, so Java's precise rethrow lets the
            // Throwable propagate without a throws clause.
            throw e;
        }
    }

   /**
    * {@inheritDoc}
    *
    */
    @Override
    public void unsubscribe(String channel, String subscriptionId,
                                 InvocationContext invCtx) {

        SenderChannel c = _senderChannels.getChannel(channel);
        if (c == null) {
            // channel is closed or unknown
            return;
        }

        try {
            // A channel closed after the lookup returns here without error; an unknown
            // subscription ID makes the local provider throw IllegalArgumentException, which
            // becomes InvalidArgument.
            c.unsubscribe(subscriptionId);
            _logger.debug("Subscription: {} canceled.", subscriptionId);
        } catch (IllegalArgumentException e) {
            _logger.error("Could not cancel subscription '{}' on channel '{}'",
                    subscriptionId, channel, e);
            throwInvalidArgument(e.getMessage());
        } catch (Throwable e) {
            // Unexpected error
            _logger.error(
                    "Could not cancel subscription '{}' on channel '{}' due to unexpected error",
                    subscriptionId, channel, e);
            throw e;
        }
    }

    /**
     * Always throws and never returns normally; errorMsg becomes the default text of a message
     * with no arguments, identified by the fixed key.
     */
    private static void throwInvalidArgument(String errorMsg) {
        LocalizableMessage message = new LocalizableMessage(
                "com.vmware.vcenter.notif.Channels.invalidArgument",
                errorMsg, Collections.<String>emptyList());
        throw new InvalidArgument(Arrays.asList(message), null);
    }

    /**
     * Same shape as throwInvalidArgument, but signals a subscription ID already in use on this
     * node.
     */
    private static void throwSubAlreadyExists(String errorMsg) {
        LocalizableMessage message = new LocalizableMessage(
                "com.vmware.vcenter.notif.Channels.subscriptionAlreadyExists",
                errorMsg, Collections.<String>emptyList());
        throw new AlreadyExists(Arrays.asList(message), null);
    }
}
