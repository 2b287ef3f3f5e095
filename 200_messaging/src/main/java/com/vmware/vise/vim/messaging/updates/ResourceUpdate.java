/*
 * Wraps resource changes in a change log update numbered by its own counter, apart from the alarm
 * counter; the prefix keeps the two id series distinct.
 */
package com.vmware.vise.vim.messaging.updates;

import com.vmware.cdc.vcenter.ResourceChange;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Represents a list of resource changes, identified by a unique id.
 */
@SuppressWarnings("serial")
public class ResourceUpdate extends ChangeLogUpdate {

   private static final AtomicLong UNIQUE_RESOURCE_UPDATE_ID_COUNTER = new AtomicLong(0);
   private static final String RESOURCE_UPDATE_PREFIX = "ResourceUpdate:";

   public final List<ResourceChange> changes;

   /**
    * The counter starts at zero, so the first update gets the id "ResourceUpdate:1".
    */
   public ResourceUpdate(List<ResourceChange> changes) {
      super(RESOURCE_UPDATE_PREFIX
            + UNIQUE_RESOURCE_UPDATE_ID_COUNTER.incrementAndGet(),
            System.currentTimeMillis());
      this.changes = changes;
   }
}
