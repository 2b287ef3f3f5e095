package com.vmware.vcenter.notif.channel;

import com.vmware.vcenter.notif.vapi.impl.AlreadyExistsException;
import com.vmware.vcenter.notif.vapi.impl.LocalNotificationProvider;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;

import javax.websocket.Session;

/**
 * A utility class that encapsulates the {@link SenderChannel} lifecycle.
 */
public final class SenderChannelPool {

    /**
     * Channel IDs are keys, so at most one channel is ever registered under any ID.
     */
    private final ConcurrentMap<String, SenderChannel> _senderByChannelId = new ConcurrentHashMap<>();
    private final LocalNotificationProvider _localNotif;
    private final ExecutorService _executor;

    /**
     * Constructor.
     */
    public SenderChannelPool(LocalNotificationProvider localNotif,
                                  ExecutorService executor) {
        Objects.requireNonNull(localNotif);
        Objects.requireNonNull(executor);

        _localNotif = localNotif;
        _executor = executor;
    }

    /**
     * Create and register a channel for a newly opened WebSocket.
     */
    public SenderChannel onOpenWebSocket(String channelId,
            Session wsSession) throws AlreadyExistsException {

        assert channelId != null;
        assert wsSession != null;

        SenderChannel sender = new SenderChannel(
                channelId, _localNotif, _executor, wsSession);
        // putIfAbsent makes the duplicate check and the insert atomic. A losing SenderChannel is
        // dropped before it starts a worker or takes a subscription, so nothing needs closing.
        if (_senderByChannelId.putIfAbsent(channelId, sender) != null) {
            throw new AlreadyExistsException(
                    "Channel id already exists: " + channelId);
        }

        return sender;
    }

    /**
     * Remove a channel from the pool and close it.
     */
    public void closeChannel(String channelId) {
        assert channelId != null;

        // Removing before closing means getChannel stops returning the channel before it closes. A
        // second call finds nothing and returns.
        SenderChannel sender = _senderByChannelId.remove(channelId);
        if (sender == null) {
            return;
        }

        sender.close();
    }

    /**
     * Return a channel or null if the channel is closed or has not been
     * previously created.
     */
    public SenderChannel getChannel(String channelId) {
        assert channelId != null;
        return _senderByChannelId.get(channelId);
    }
}
