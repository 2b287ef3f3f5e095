/*
 * Wraps an array of alarm changes as a change-log update whose id is "AlarmUpdate:" plus a
 * process-wide counter (first AlarmUpdate:1, then AlarmUpdate:2), stamped with creation time in
 * milliseconds.
 */
package com.vmware.vise.vim.messaging.cdc;

import com.vmware.vim.binding.vim.cdc.AlarmChange;

import java.util.concurrent.atomic.AtomicLong;

public class AlarmUpdate extends ChangeLogUpdate {
   private static final AtomicLong UNIQUE_ALARM_UPDATE_ID_COUNTER = new AtomicLong();
   private static final String ALARM_UPDATE_PREFIX = "AlarmUpdate:";
   public final AlarmChange[] changes;

   public AlarmUpdate(final AlarmChange[] changes) {
      super(ALARM_UPDATE_PREFIX + UNIQUE_ALARM_UPDATE_ID_COUNTER.incrementAndGet(),
            System.currentTimeMillis());
      this.changes = changes;
   }
}
