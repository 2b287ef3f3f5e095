/*
 * Holds a property collector update set together with a caller-supplied creation time, both fixed
 * at construction and only read afterwards.
 */
package com.vmware.vise.vim.messaging;

import com.vmware.vim.binding.vmodl.query.PropertyCollector;

/**
 * Encapsulates UpdateSet and adds a timestamp.
 */
public class Update {
   private final PropertyCollector.UpdateSet updateSet;

   /**
    * Stored exactly as passed in; no clock or time unit is applied here.
    */
   private final long createdOn;

   public Update(final PropertyCollector.UpdateSet updateSet, final long createdOn) {
      this.updateSet = updateSet;
      this.createdOn = createdOn;
   }

   public PropertyCollector.UpdateSet getUpdateSet() {
      return updateSet;
   }

   public long getCreatedOn() {
      return createdOn;
   }
}
