package com.vmware.vcenter.notif.channel;

import java.time.Clock;
import java.util.concurrent.atomic.AtomicLong;

/**
 * <p>This class is used to track the connection state in the form of last activity
 * timestamp. When WS heartbeat is received, the tracker timestamp should be updated
 * accordingly.</p>
 */
public final class HeartbeatTrackerFactory {

   /**
    * Must be positive; a tracker counts as lost once its last heartbeat is older than this.
    */
   private final long _lostConnectionTimeoutMs;
   private final Clock _clock;

   public HeartbeatTrackerFactory(long lostConnectionTimeoutMs) {
      this(lostConnectionTimeoutMs, Clock.systemUTC());
   }

   public HeartbeatTrackerFactory(long lostConnectionTimeoutMs, Clock clock) {
      assert lostConnectionTimeoutMs > 0;
      assert clock != null;
      _lostConnectionTimeoutMs = lostConnectionTimeoutMs;
      _clock = clock;
   }

   /**
    * The tracker is stamped at creation, so a new connection is not reported lost before its first
    * heartbeat arrives.
    */
   public HeartbeatTracker newHeartbeatTracker() {
      HeartbeatTracker tracker = new HeartbeatTracker();
      tracker.updateLastReceivedHeartbeat();
      return tracker;
   }

   /**
    * Inner class so every tracker shares the factory's clock and timeout; the AtomicLong lets
    * heartbeat and check threads touch it without locking.
    */
   public final class HeartbeatTracker {
      private final AtomicLong _lastHeartbeatMs = new AtomicLong(0L);

      public void updateLastReceivedHeartbeat() {
         long nowMs = _clock.millis();
         _lastHeartbeatMs.set(nowMs);
      }

      public boolean isLostConnectionDetected() {
         // Strict comparison: a heartbeat exactly timeout milliseconds old still counts as alive.
         long lostConnectionBeforeMs =
            _clock.millis() - _lostConnectionTimeoutMs;
         return _lastHeartbeatMs.get() < lostConnectionBeforeMs;
      }
   }
}
