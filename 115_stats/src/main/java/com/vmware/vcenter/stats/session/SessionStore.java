/*
 * Storage contract for sessions: create from a SAML token, look up, remove, and purge obsolete
 * ones.
 */
package com.vmware.vcenter.stats.session;

import com.vmware.vim.sso.client.SamlToken;

public interface SessionStore {
   Session createSession(SamlToken token);
   Session getSession(String sessionStr);
   void removeSession(String sessionId);
   int cleanObsoleteSessions();
}
