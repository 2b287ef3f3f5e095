package com.vmware.vcenter.stats.login.impl;

import com.vmware.cis.SessionSyncProvider;
import com.vmware.cis.SessionTypes;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.stats.session.SessionManager;

import org.springframework.beans.factory.annotation.Required;

/**
 * Login Service implementation, conforms to a Interface defined with IDL.
 */
public class LoginImpl implements SessionSyncProvider {

   /**
    * Injected once by Spring through the required setter; every session call below delegates to
    * it.
    */
   private SessionManager sessionManager;

   /**
    * Creates a vc statsreport session and returns a unique sessionId.
    */
   @Override
   public char[] create(InvocationContext invocationContext) {
      return sessionManager.create(invocationContext);
   }

   /**
    * Deletes a session.
    */
   @Override
   public void delete(InvocationContext invocationContext) {
      sessionManager.delete(invocationContext);
   }

   /**
    * Returns info about current stats report session.
    */
   @Override
   public SessionTypes.Info get(InvocationContext ctx) {
     return sessionManager.getInfo(ctx);
   }

   /**
    * Spring fails context startup if this setter is never called.
    */
   @Required
   public void setSessionManager(SessionManager sessionManager) {
      // With assertions enabled, a second injection trips this; without them the later value
      // replaces the first.
      assert(this.sessionManager ==  null);
      this.sessionManager = sessionManager;
   }
}
