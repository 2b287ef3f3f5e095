// Stand-in for the service framework's helpers: the principal who opened a session.
package com.vmware.cis.server.util;

import com.vmware.cis.services.common.vapi.sessions.impl.VlsiBackedSessionManager;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vapi.security.PrincipalId;
import com.vmware.vim.vmomi.server.session.Session;

public final class Helper {

   private Helper() {
   }

   public static PrincipalId getPrincipal(Session session) {
      return ((AuthenticationHandler.AuthenticationResult) session
            .getAttribute(VlsiBackedSessionManager.AUTHN_RESULT)).getUser();
   }
}
