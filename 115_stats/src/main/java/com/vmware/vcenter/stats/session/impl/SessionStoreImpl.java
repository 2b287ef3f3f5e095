/*
 * Keeps live sessions in a concurrent map keyed by session id, plus a second map counting sessions
 * per UPN, and enforces caps on both the total and the per-UPN count. createSession and
 * removeSession are synchronized, so a limit check, insert and count update never interleave with
 * a removal and its count update. getSession reads the map without locking. cleanObsoleteSessions
 * walks the map and removes each invalid session through removeSession, which also invalidates the
 * session and lowers its UPN count.
 */
package com.vmware.vcenter.stats.session.impl;

import com.vmware.vapi.std.errors.ServiceUnavailable;
import com.vmware.vcenter.stats.session.Session;
import com.vmware.vcenter.stats.session.SessionStore;
import com.vmware.vcenter.stats.utils.LocalizableMessageUtil;
import com.vmware.vcenter.stats.utils.SessionProperties;
import com.vmware.vcenter.stats.utils.TopnUtil;
import com.vmware.vim.sso.client.SamlToken;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

public class SessionStoreImpl implements SessionStore {

   static final Logger logger = Logger.getLogger(SessionStoreImpl.class.getName());


   private final ConcurrentHashMap<String, Session> sessions;
   private final ConcurrentHashMap<String, AtomicInteger> upnSessionCountMap;

   public SessionStoreImpl() {
      this.sessions = new ConcurrentHashMap<>();
      this.upnSessionCountMap = new ConcurrentHashMap<>();
   }

   /**
    * Create a new session with the given saml token and return it back.
    */
    @Override
   public synchronized Session createSession(SamlToken token) {
      // Check for session count exceed.
      validateSessionsCount(token);

      Session session = null;
      try {
         // Any failure while building the session is rethrown as ServiceUnavailable carrying the
         // original message, so callers see the same error type as for a limit breach.
         session = new Session(token);
      } catch (Exception e) {
         throw new ServiceUnavailable(
               LocalizableMessageUtil.createLocalizableMessagesList(e.getMessage()), null);
      }
      // The insert and the UPN increment both run under the method lock, so the count never lags
      // behind the map for another synchronized caller.
      sessions.put(session.getSessionId(), session);
      incrementUPNSessionCount(session.getUPN());

      logger.debug(
            "Created new session for UPN " + session.getUPN());
      return session;
   }

   @Override
   public Session getSession(String sessionId) {
      return sessions.get(sessionId);
   }

   @Override
   public synchronized void removeSession(String sessionId) {
      // remove returns null for an unknown or already removed id. A second removal of the same id
      // is therefore only logged and never decrements the UPN count twice.
      Session invalidatedSession = sessions.remove(sessionId);

      if (invalidatedSession != null) {
         logger.debug("Invalidated session");
         invalidatedSession.invalidateSession();
         decrementUPNSessionCount(invalidatedSession.getUPN());
      } else {
         logger.debug("Session not found in store, do not invalidate");
      }
   }

   /**
    * Removes all sessions that are no longer valid.
    *
    * @return Count of number sessions which were cleaned from session store.
    */
   @Override
   public int cleanObsoleteSessions() {
      int count = 0;
      // Iterating a ConcurrentHashMap while removing from it does not throw. Sessions added during
      // the walk may or may not be visited.
      for (Session session : sessions.values()) {
         // Checks and clears the interrupt flag, then returns the number removed so far.
         if (Thread.interrupted()) {
            logger.warn("Thread was interrupted, returning...");
            return count;
         }

         if (session != null && !session.isValid()) {
            removeSession(session.getSessionId());
            count++;
         }
      }
      return count;
   }

   /**
    * Fail the request when user exceeds the maximum number of allowable overall sessions or the
    * maximum number of allowable sessions per user.
    */
   private void validateSessionsCount(SamlToken token) {
      String upn = TopnUtil.getUPN(token);

      // Session count from system.
      int currentSessionCount = getSessionCount();
      int maxSessionCount = SessionProperties.getMaxSessionCount();

      // Session count from current user.
      int currentUPNSessionCount = getUPNSessionCount(upn);
      int maxUPNSessionCount = SessionProperties.getMaxUPNSessionCount();

      logger.debug("UPN: " + upn + " currentSessionCount: " + currentSessionCount
            + ", maxSessionCount: " + maxSessionCount + ", currentUPNSessionCount: "
            + currentUPNSessionCount + ", maxUPNSessionCount: " + maxUPNSessionCount);

      // The limits are inclusive. For example, with a maximum of 10 and 10 sessions already
      // stored, the next create fails.
      if (currentSessionCount >= maxSessionCount || currentUPNSessionCount >= maxUPNSessionCount) {
         String error = "Service Unavailable: Session count exceeded";
         logger.error(error);
         throw new ServiceUnavailable(
               LocalizableMessageUtil.createLocalizableMessagesList(error), null);
      }
   }

   /** UPN based session management. */
   private int getUPNSessionCount(String upn) {
      AtomicInteger count = upnSessionCountMap.get(upn);
      // A UPN with no entry counts as 0 sessions.
      return (count == null) ? 0 : count.get();
   }

   private void incrementUPNSessionCount(String upn) {
      AtomicInteger count = upnSessionCountMap.get(upn);
      // This get-then-put is not atomic by itself; it relies on being called only from the
      // synchronized createSession.
      if (count == null) {
         upnSessionCountMap.put(upn, new AtomicInteger(1));
      } else {
         count.incrementAndGet();
      }
   }

   private void decrementUPNSessionCount(String upn) {
      AtomicInteger count = upnSessionCountMap.get(upn);
      if (count == null) {
         logger.debug("Session count for " + upn + " is null");
      } else {
         // At a count of 1, the entry is removed instead of being lowered to 0, so the map holds
         // only UPNs with live sessions. remove(upn, count) deletes the entry only while it still
         // maps to this same counter.
         if (count.get() == 1) {
            logger.debug("Destroying only session exists for UPN " + upn);
            upnSessionCountMap.remove(upn, count);
         } else {
            count.decrementAndGet();
         }
      }
   }

   /** Sessions count. */
   private int getSessionCount() {
      return sessions.size();
   }
}
