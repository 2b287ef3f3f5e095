/*
 * Holds one user's stats-report session, built from a SAML token. It keeps a random UUID id, the
 * token's subject, UPN and groups, and creation and last-access times in milliseconds from
 * System.nanoTime. It also keeps a VC session context opened with the token. Validity is judged
 * against absolute and idle timeouts from SessionProperties. getVcSession reopens a closed VC
 * session, and invalidateSession closes an open one.
 */
package com.vmware.vcenter.stats.session;

import com.vmware.cis.SessionTypes;
import com.vmware.vcenter.stats.utils.SessionProperties;
import com.vmware.vcenter.stats.utils.StoreServletContext;
import com.vmware.vcenter.stats.utils.TopnUtil;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.stats.webui.SessionContext;
import com.vmware.vim.stats.webui.WebHelper;

import java.util.List;
import java.util.UUID;

public class Session {
   private String sessionId;
   private PrincipalId principalId;
   private String upn;
   private long createTime;
   /**
    * volatile so that an access-time update written by one thread is seen by another thread
    * calling isValid.
    */
   private volatile long lastAccessTime;
   private List<PrincipalId> groups;
   private SamlToken samlToken;
   private SessionContext vcSession;

   public Session(SamlToken token) throws Exception {
      sessionId = UUID.randomUUID().toString();
      principalId = token.getSubject();
      upn = TopnUtil.getUPN(token);
      groups = token.getGroupList();
      // Times come from the monotonic clock, so wall-clock changes do not affect them. They become
      // dates only after adding the offset computed in getInfo.
      createTime = System.nanoTime()/ 1000000;
      lastAccessTime = createTime;
      samlToken = token;
      vcSession = createSessionContext();
   }

   public String getSessionId() {
      return sessionId;
   }

   public PrincipalId getPrincipalId() {
      return principalId;
   }

   public String getUPN() {
      return upn;
   }

   public List<PrincipalId> getGroups() {
      return groups;
   }

   public long getCreateTime() {
      return createTime;
   }

   public void updateLastAccessTime() {
         lastAccessTime = System.nanoTime()/ 1000000;
   }

   public SamlToken getSamlToken() {
      return samlToken;
   }

   public boolean isValid() {
      long now = System.nanoTime()/ 1000000;
      long absoluteTimeout = createTime +
            SessionProperties.getSessionAbsoluteTimeout();
      long idleTimeout = lastAccessTime +
            SessionProperties.getSessionIdleTimeout();
      // Example: a session created at 1000 ms with a 5000 ms absolute timeout turns invalid once
      // now passes 6000, however recently it was accessed.
      if (absoluteTimeout < now || idleTimeout < now) {
         return false;
      }
      return true;
   }

   public SessionTypes.Info getInfo() {
      SessionTypes.Info info = new SessionTypes.Info();
      info.setUser(upn);
      // This is the gap between the wall clock and the monotonic millisecond clock. Adding it
      // turns the stored times into epoch milliseconds for the UTC timestamps.
      long wallClockOffset = System.currentTimeMillis() - System.nanoTime() / 1000000;
      info.setCreatedTime(TopnUtil.toCalendar(createTime + wallClockOffset).toInstant().atZone(java.time.ZoneOffset.UTC));
      info.setLastAccessedTime(TopnUtil.toCalendar(lastAccessTime + wallClockOffset).toInstant().atZone(java.time.ZoneOffset.UTC));
      return info;
   }

   public SessionContext getVcSession() throws Exception {
      if (vcSession.isSessionClosed()) {
         // session expired/timeout. Re-login
         vcSession = createSessionContext();
      }
      return vcSession;
   }

   public void invalidateSession() {
      if( !this.vcSession.isSessionClosed()) {
         this.vcSession.destroy();
      }
   }
   private SessionContext createSessionContext() throws Exception {
        // Establish a VC session for this user with the SAML token.
        StoreServletContext store = StoreServletContext.getInstance();
        SessionContext sessionContext =
              WebHelper.getStatsReportInitializer(store.getServletContext())
                    .createSessionContext(upn, null, samlToken, null);
        if (sessionContext == null) {
          throw new Exception(
                "Error creating VC session");
        }
        return sessionContext;
    }
}
