package com.vmware.vise.vim.messaging.updates;

/**
 * Base class for change log updates.
 */
@SuppressWarnings("serial")
public class ChangeLogUpdate {

   public final long createdOn;
   public final String id;

   /**
    * Subclasses pass a prefixed unique id and the epoch-millisecond creation time.
    */
   protected ChangeLogUpdate(String id, long time) {
      this.id = id;
      createdOn = time;
   }
}
