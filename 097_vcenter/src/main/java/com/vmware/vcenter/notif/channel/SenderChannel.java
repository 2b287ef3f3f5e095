package com.vmware.vcenter.notif.channel;

import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vcenter.notif.vapi.impl.AlreadyExistsException;
import com.vmware.vcenter.notif.vapi.impl.LocalNotificationProvider;
import com.vmware.vcenter.notif.vapi.impl.Notification;
import com.vmware.vcenter.notif.vapi.impl.PollingTaskObserver;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.websocket.CloseReason;
import javax.websocket.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A class that represents a communication channel. This channel has
 * subscription to notifications from services. When a notification occurs,
 * it is sent to the client via a WebSocket.
 */
public final class SenderChannel implements AutoCloseable {
    private static final Logger _logger = LoggerFactory.getLogger(SenderChannel.class);

    /**
     * A nop runnable to use when sending errors. It's no point to simulate long
     * polling when an error occurs.
     */
    private static final Runnable NOP_TASK = new Runnable() {
        public void run() {}
    };

    private final String _channelId;
    private final LocalNotificationProvider _localNotif;
    private final ExecutorService _executor;
    /**
     * Buffer of notifications to be sent via the websocket.
     */
    private final LinkedBlockingDeque<NotificationContext> _buffer = new LinkedBlockingDeque<>();
    /**
     * The future of the worker loop. The same thread that is submitted to
     * {@link #_executor} is used.
     */
    private volatile Future<?> _workerFuture;
    /**
     * Fair read-write lock. Subscribe and unsubscribe share the read lock so they can run
     * together, while close takes the write lock so no subscription can be registered after close
     * has read _subscriptionIds.
     */
    private final ReadWriteLock _channelLock = new ReentrantReadWriteLock(true);
    /**
     * Determine if the channel is closed. Writes are surrounded by write
     * locks. Updates of this variable must occur before any operations that
     * occur only on a open channel.
     */
    private volatile boolean _isClosed = false;
    /**
     * The subscription IDs for this channel. It is used to unsubscribe in order
     * to prevent that callback methods of the notification provider will write
     * to the web-socket after the connection has been closed.
     */
    private final ConcurrentMap<String, String> _subscriptionIds = new ConcurrentHashMap<>();
    /**
     * Written to only by the single worker task, so sendText calls never overlap on the session.
     */
    private final Session _wsSession;

    /**
     * Constructor.
     */
    SenderChannel(String channelId,
                     LocalNotificationProvider localNotif,
                     ExecutorService executor,
                     Session wsSession) {

        assert channelId != null;
        assert localNotif != null;
        assert executor != null;
        assert wsSession != null;

        _channelId = channelId;
        _localNotif = localNotif;
        _executor = executor;
        _wsSession = wsSession;
    }

    /**
     * Get the channel ID.
     */
    public String getChannelId() {
        return _channelId;
    }

    /**
     * Create a subscription to the specified component (service).
     */
    public void subscribe(
            final ExecutionContext.SecurityContext secCtx,
            final String subscriptionId,
            final String componentId)
            throws AlreadyExistsException {

        assert subscriptionId != null;
        assert componentId != null;

        final PollingTaskObserver o = new PollingTaskObserver() {
            /**
             * {@inheritDoc}
             */
            @Override
            public void onChanges(String changeList, Runnable nextPollTask) {
                _logger.debug(
                        "Channel: {}; subscription: {}; component: {}; changes: {}",
                        _channelId, subscriptionId, componentId, changeList);
                Notification notification = new Notification(subscriptionId, changeList);
                // nextPollTask runs only after the worker has written this notification. The next
                // poll therefore waits on the send, and a slow client throttles its own
                // subscription.
                SenderChannel.this.send(notification, nextPollTask);
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public void onError(Throwable t) {
                _logger.error(
                    "Subscription closed due to error - channel: {}; " + "subscription: {}; component: {}", _channelId, subscriptionId, componentId, t);
                // Dropping the ID here keeps close from unsubscribing a subscription that the
                // provider has already ended because of the error.
                _subscriptionIds.remove(subscriptionId);

                Notification notification = new Notification(subscriptionId, t);
                // An error ends the subscription, so there is no next poll to start once the error
                // has been sent.
                SenderChannel.this.send(notification, NOP_TASK);
            }
        };

        // optimistically check if channel is closed before acquiring the lock
        if (_isClosed) {
            // message is same as the message below in case the channel is
            // closed later but before _isClosed is read again.
            throw cannotSubscribeIfClosed(subscriptionId, componentId);
        }

        // The read lock keeps close from running between the closed check and the put. Without it
        // a subscription could be created after close has already cancelled the existing ones, and
        // it would never be cancelled.
        _channelLock.readLock().lock();
        try {
            if (_isClosed) {
                throw cannotSubscribeIfClosed(subscriptionId, componentId);
            }

            // If the provider throws, for example with AlreadyExistsException, the ID is never
            // recorded, so close will not try to cancel it.
            _localNotif.subscribe(secCtx, subscriptionId, componentId, o);
            _subscriptionIds.put(subscriptionId, subscriptionId);
        } finally {
            _channelLock.readLock().unlock();
        }
    }

    /**
     * Cancel a subscription.
     *
     * @param subscriptionId Identifier of the subscription.
     */
    public void unsubscribe(String subscriptionId) {
        assert subscriptionId != null;

        // optimistically check if channel is closed before acquiring the lock
        if (_isClosed) {
            return;
        }

        _channelLock.readLock().lock();
        try {
            if (_isClosed) {
                return;
            }

            // The ID is removed before the provider call, so it is gone even if the provider
            // throws IllegalArgumentException for an unknown ID.
            _subscriptionIds.remove(subscriptionId);
            _localNotif.unsubscribe(subscriptionId);
        } finally {
            _channelLock.readLock().unlock();
        }
    }

    /**
     * Enqueue a notification that will be sent in the WebSocket.
     *
     * @param notification notification to be sent -- not null
     * @param nextPollTask issue next read request -- not null
     */
    private void send(Notification notification,
                              Runnable nextPollTask) {
        assert notification != null;
        assert nextPollTask != null;

        // This check is not made under the lock, so a notification may still be queued just as
        // close runs. Once the worker is cancelled it is never sent.
        if (_isClosed) {
            _logger.info(
                "Discard message because channel is closed channel: {}; subscription: {}; error: {}",
                _channelId, notification.getSubscription(),
                notification.getError());
            return;
        }

        // The worker must exist before the first add, otherwise nothing would ever drain the
        // buffer.
        ensureWorkerRuns();

        NotificationContext context = new NotificationContext(notification, nextPollTask);
        _buffer.add(context);
    }

    /**
     * Send a heartbeat to the client. The heartbeat is put at the head of the
     * buffer, ahead of any pending notifications.
     */
    public void sendHeartbeat() {
        if (_isClosed) {
            _logger.info("Do not send heartbeat because channel {} is closed",
                         _channelId);
            return;
        }

        ensureWorkerRuns();

        NotificationContext context = new NotificationContext(Notification.HEARTBEAT,
                NOP_TASK);
        // addFirst puts the heartbeat ahead of queued notifications, so a long backlog cannot
        // delay it.
        _buffer.addFirst(context);
    }

    /**
     * Close the channel. After this method is called, any pending notifications
     * and any future notifications from the service side will be discarded.
     */
    @Override
    public void close() {
        _channelLock.writeLock().lock();
        try {
            if (_isClosed) {
                _logger.info("Attempt to close an already closed channel {}",
                             _channelId);
                return;
            }
            // This is set before subscriptions are cancelled, so callbacks fired during
            // cancellation are discarded by send.
            _isClosed = true;

            _logger.info(
                    "Closing sender loop for channel {}. Cancel subscriptions: {}",
                    _channelId, _subscriptionIds.keySet());

            for (String s : _subscriptionIds.keySet()) {
                try {
                    // Each unsubscribe is guarded on its own so that one failure does not leave
                    // the remaining subscriptions running.
                    _localNotif.unsubscribe(s);
                } catch (Throwable e) {
                    _logger.error(
                            "Error while closing subscription {} of channel {}",
                            s, _channelId, e);
                }
            }

            if (_workerFuture != null) {
                // The interrupt wakes the worker out of take, which then closes the WebSocket and
                // clears the buffer.
                _workerFuture.cancel(true);
            }
        } finally {
            _channelLock.writeLock().unlock();
        }
    }


    /**
     * Ensure the worker future is running the worker logic. The worker is
     * started the first time a message is enqueued on the channel.
     */
    private void ensureWorkerRuns() {
        // Double-checked start on the volatile future: the fast path needs no lock, and the
        // synchronized block makes sure only one worker is ever submitted.
        if (_workerFuture != null) {
            return;
        }

        synchronized (this) {
            if (_workerFuture != null) {
                return;
            }

            Runnable runnable = createWorkerTask();
            _workerFuture = _executor.submit(runnable);
        }
    }

    /**
     * Create a task that will run the sender loop.
     */
    private Runnable createWorkerTask() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Throwable endReason = null;
                try {
                    while (true) {
                        // take blocks until there is an entry. If the thread is interrupted here,
                        // the loop ends through the InterruptedException branch.
                        NotificationContext context = _buffer.take();  // blocking operation

                        _logger.debug(
                                "Sending message; channel: {}; subscription: {}; payload: {}",
                                _channelId, context.notification.getSubscription(), context.notification.getPayload());
                        _wsSession.getBasicRemote().sendText(context.notification.toString());  // blocking operation
                        context.nextPollTask.run();
                    }
                } catch (InterruptedException e) {
                    _logger.warn("Sender loop interrupted - channel: {}",
                                 _channelId);
                    // The interrupt flag is set again so the executor thread can see the
                    // cancellation.
                    Thread.currentThread().interrupt();
                    endReason = e;
                } catch (Throwable e) {
                    _logger.error("Sender loop stopped due to unexpected error - channel: {}", _channelId, e);
                    endReason = e;
                }

                // The loop only ends on an interrupt or an error. Whatever the cause, the session
                // is closed so the client learns that no more notifications will arrive.
                if (_wsSession.isOpen()) {
                    try {
                        _wsSession.close(new CloseReason(CloseReason.CloseCodes.UNEXPECTED_CONDITION,
                                    "Sender loop killed by " + endReason));
                    } catch (IOException e) {
                        _logger.info("Error while closing WebSocket for channel {}", _channelId, e);
                    }
                }

                // notifications still in the buffer are discarded
                _buffer.clear();
            }
        };

        return runnable;
    }

    /**
     * The exception is returned rather than thrown so callers can write throw and the compiler
     * sees the branch end.
     */
    private RuntimeException cannotSubscribeIfClosed(
            String subscriptionId, String componentId) {
        return new IllegalStateException(String.format(
                "Cannot create subscription because the channel is closed: " +
                "channel: %s; subscription: %s; component: %s",
                _channelId, subscriptionId, componentId));
    }

    /**
     * Pairs a notification with the task to run once it has been sent.
     */
    private final static class NotificationContext {

        final Notification notification;
        final Runnable nextPollTask;

        NotificationContext(Notification notification, Runnable nextPollTask) {
            assert notification != null;
            assert nextPollTask != null;

            this.notification = notification;
            this.nextPollTask = nextPollTask;
        }
    }
}
