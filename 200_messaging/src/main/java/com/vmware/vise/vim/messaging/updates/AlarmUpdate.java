/*
 * Wraps alarm changes in a change log update, numbered by a counter shared across threads and
 * stamped with the wall-clock time of construction.
 */
package com.vmware.vise.vim.messaging.updates;

import com.vmware.cdc.vcenter.AlarmChange;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Represents a set of alarm changes, identified by a unique id.
 */
@SuppressWarnings("serial")
public class AlarmUpdate extends ChangeLogUpdate {

   /**
    * Incremented atomically, so updates built concurrently do not share a number.
    */
   private static final AtomicLong UNIQUE_ALARM_UPDATE_ID_COUNTER = new AtomicLong();
   private static final String ALARM_UPDATE_PREFIX = "AlarmUpdate:";

   public final Collection<AlarmChange> changes;

   public AlarmUpdate(Collection<AlarmChange> changes) {
      // The first update gets the id "AlarmUpdate:1" and the next "AlarmUpdate:2".
      super(ALARM_UPDATE_PREFIX
            + UNIQUE_ALARM_UPDATE_ID_COUNTER.incrementAndGet(), System.currentTimeMillis());
      this.changes = changes;
   }
}
