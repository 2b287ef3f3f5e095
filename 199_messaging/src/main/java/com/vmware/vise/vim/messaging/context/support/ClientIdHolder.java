package com.vmware.vise.vim.messaging.context.support;

import org.springframework.core.NamedThreadLocal;

/**
 * Thread-bound client id.
 */
public abstract class ClientIdHolder {
   /**
    * The thread attribute to client id
    */
   private static final ThreadLocal<String> clientIdAttr =
         new NamedThreadLocal<String>("Client Id");

   /**
    * Reset the client id
    */
   public static void resetClientId() {
      // remove() rather than set(null) drops the thread's entry entirely, so pooled threads do not
      // carry a stale id into the next task.
      clientIdAttr.remove();
   }

   /**
    * Bind client id to the current thread
    * 
    * @param clientId
    *            the client id, or null to reset it
    */
   public static void setClientId(String clientId) {
      if (clientId == null) {
         // A null id clears the binding instead of storing null, so getClientId() then returns
         // null exactly as if nothing had been set.
         resetClientId();
      } else {
         clientIdAttr.set(clientId);
      }
   }

   /**
    * Get current client id
    * 
    * @return the client id bound to the current thread
    */
   public static String getClientId() {
      return clientIdAttr.get();
   }

}
