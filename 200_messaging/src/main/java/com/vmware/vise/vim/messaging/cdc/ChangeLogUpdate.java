/*
 * Holds an update's identifier and creation time, both fixed at construction.
 */
package com.vmware.vise.vim.messaging.cdc;

public class ChangeLogUpdate {
   public final long createdOn;
   public final String id;
   protected ChangeLogUpdate(final String id, final long createdOn) {
      this.id = id;
      this.createdOn = createdOn;
   }
}
