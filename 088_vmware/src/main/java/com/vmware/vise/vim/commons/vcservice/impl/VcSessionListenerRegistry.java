package com.vmware.vise.vim.commons.vcservice.impl;

import com.vmware.vise.vim.commons.VcSessionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The session listeners of the VC services of a linked group; a VC service tells them when its
 * session changes.
 */
public class VcSessionListenerRegistry {
   private static final Log _logger = LogFactory.getLog(VcSessionListenerRegistry.class);

   /**
    * Iteration runs over a snapshot, so listeners added or removed during a notification do not
    * disturb it.
    */
   private final List<VcSessionListener> _listeners = new CopyOnWriteArrayList<>();

   /**
    * The same listener added twice is told twice; remove takes out one occurrence.
    */
   public void addListener(VcSessionListener listener) {
      _listeners.add(listener);
   }

   public boolean removeListener(VcSessionListener listener) {
      return _listeners.remove(listener);
   }

   /** Tells every listener; a failing listener does not stop the others. */
   public void notifyListeners(String serviceGuid) {
      for (VcSessionListener listener : _listeners) {
         try {
            listener.sessionChanged(serviceGuid);
         } catch (RuntimeException e) {
            _logger.error("VC session listener failed: " + listener, e);
         }
      }
   }
}
