package com.vmware.vise.vim.messaging.cdc;

import com.vmware.vim.binding.vim.cdc.InventoryChange;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Carries a list of inventory changes as a change log update
 * with a unique id.
 */
public class ResourceUpdate extends ChangeLogUpdate {

   private final static AtomicLong UNIQUE_RESOURCE_UPDATE_ID_COUNTER =
         new AtomicLong();
   private final static String RESOURCE_UPDATE_PREFIX = "ResourceUpdate:";

   public final List<InventoryChange> changes;

   /**
    * Each instance gets an id from a counter that is shared across threads and unique only inside
    * this JVM, e.g. "ResourceUpdate:1", then "ResourceUpdate:2".
    */
   public ResourceUpdate(List<InventoryChange> changes) {
      super(RESOURCE_UPDATE_PREFIX + UNIQUE_RESOURCE_UPDATE_ID_COUNTER.incrementAndGet(),
            System.currentTimeMillis());
      this.changes = changes;
   }

}
