package com.vmware.vise.vim.messaging;

import com.vmware.cdc.vcenter.listener.ChangeNotifier;

import java.util.EnumSet;

/**
 * Every method runs its work on the live updates executor, so callers return before the notifiers
 * are created, opened or closed.
 */
public interface ChangeNotifierManager {

   /**
    * Creates a change notifier for each registered vmomi client
    */
   void configure();

   /**
    * Opens and reconfigures an already created change notifier
    * @param notifier
    * @param listeners - - the vmomi change listeners that should be added to notifier configuration
    */
   void reconfigureAndCommit(ChangeNotifier notifier, EnumSet<ListenerKind> listeners);

   /**
    * Closes all created notifiers
    */
   void closeNotifiers();

   /**
    * Opens all created notifiers
    */
   void commitConfiguration();

   /**
    *  Open vim folder & object listeners on a notifier
    * @param serverGuid
    */
   void openInventory(String serverGuid);

   /**
    *  Close vim folder & object listeners on a notifier
    * @param serverGuid
    */
   void closeInventory(String serverGuid);

}
