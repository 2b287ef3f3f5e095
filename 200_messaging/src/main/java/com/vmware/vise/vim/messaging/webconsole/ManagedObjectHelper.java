package com.vmware.vise.vim.messaging.webconsole;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import javax.servlet.http.HttpSession;

/**
 * Helper for retrieving {@link ManagedObject} instances
 * 
 */
public class ManagedObjectHelper {

   /**
    * @param managedObjectReference - reference to the managed object
    * @return - the managed object
    * @throws Exception - if there was a problem retrieving the managed object
    */
   public <T extends ManagedObject> T getManagedObject(
         final ManagedObjectReference managedObjectReference) throws Exception {
      // The cast is unchecked, so a reference to a different managed type fails with
      // ClassCastException at the caller's assignment, not here.
      return (T) ManagedObjectUtil.getManagedObject(managedObjectReference);
   }

   /**
    * Checks if the session from the current thread context is authenticated.
    */
   public boolean isSessionFromThreadContextAuthenticated() {
      // false asks not to create a session, so a request without one is reported as not
      // authenticated instead of gaining an empty session.
      HttpSession session = SessionUtil.getHttpSession(false);

      if (session == null) {
         return false;
      }

      String clientId = SessionUtil.getClientId(session);

      if (clientId == null) {
         return false;
      }

      // A session counts as authenticated only if it exists, carries a client id, and that id is
      // still valid.
      return SessionUtil.isValidClientId(clientId);
   }

}
