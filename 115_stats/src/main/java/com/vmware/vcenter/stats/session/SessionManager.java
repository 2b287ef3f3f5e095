/*
 * Session lifecycle contract: create, delete and describe sessions per invocation context, get a
 * caller's VC session, and look up a session by id while refreshing its access.
 */
package com.vmware.vcenter.stats.session;

import com.vmware.cis.SessionTypes;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.std.errors.ServiceUnavailable;
import com.vmware.vim.stats.webui.SessionContext;

public interface SessionManager {
   char[] create(InvocationContext ctx) throws ServiceUnavailable;
   void delete(InvocationContext ctx);
   SessionTypes.Info getInfo(InvocationContext ctx);
   SessionContext getSrsVcSession(InvocationContext ctx) throws Exception;
   Session getSessionAndUpdateAccess(String sessionStr);
}
