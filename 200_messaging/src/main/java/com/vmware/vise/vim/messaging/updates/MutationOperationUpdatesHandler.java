/*
 * Fans each published partial update out to every handler registered at that moment. Handlers can
 * be added and removed at runtime, and all three methods lock this instance, so the handler set
 * never changes while publish is walking it.
 */
package com.vmware.vise.vim.messaging.updates;

import com.vmware.vise.vim.commons.messaging.MutationOperationUpdatePublisher;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.messaging.BifrostPartialUpdateHandler;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * Handles all sending of partial updates to clients. Updates are only sent to the
 * handlers that have been registered.
 *
 */
public final class MutationOperationUpdatesHandler implements MutationOperationUpdatePublisher {
   private final Set<BifrostPartialUpdateHandler> _updateHandlers = new HashSet<>();


   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized void addHandler(final BifrostPartialUpdateHandler handler) {
      Validate.notNull(handler);
      // The set uses equals and hashCode, so registering the same handler twice keeps one entry
      // and it receives each update once.
      _updateHandlers.add(handler);
   }


   @Override
   public synchronized void removeHandler(final BifrostPartialUpdateHandler handler) {
      Validate.notNull(handler);
      _updateHandlers.remove(handler);
   }


   /**
    * {@inheritDoc }
    */
   @Override
   public synchronized void publish(final PartialUpdate<?> update) {
      Validate.notNull(update);
      // Handlers run one after another on the caller's thread while the lock is held, in an
      // unspecified HashSet order.
      for (BifrostPartialUpdateHandler handler : _updateHandlers) {
         handler.sendPartialUpdate(update);
      }
   }
}
