package com.vmware.vim.vmomi.client.http.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;

/**
 * Cookie store that takes a snapshot of the cookies in the underlying cookie store when created and returns that
 * snapshot from {@link #getCookies()}. Cookies added by apache (with their path, domain, expiry, etc...) are
 * forwarded to the underlying cookie store.
 */
class SnapshotCookieStore implements CookieStore {
   /**
    * Cookie store whose reads stay fixed while writes go through, so one exchange sees a stable
    * set of cookies even if other exchanges change the shared store.
    */
   private static final Log      LOG = LogFactory.getLog(SnapshotCookieStore.class);
   private final List<Cookie>    snapshot;
   private final CookieStore     source;

   /**
    * Initializes a new instance of {@link SnapshotCookieStore} class supplied with default cookies.
    */
   SnapshotCookieStore(final CookieStore source) {
      // The copy is taken once here; cookies later added to or cleared from the source never show
      // up in this snapshot.
      snapshot = new ArrayList<Cookie>(source.getCookies());
      this.source = source;
   }

   /**
    * @see org.apache.http.client.CookieStore#addCookie(org.apache.http.cookie.Cookie)
    */
   @Override
   public void addCookie(final Cookie cookie) {
      if (LOG.isTraceEnabled()) {
         LOG.trace(String.format("Adding cookie %s, path: %s, domain: %s, expiration: %s, secure: %s",
                                 cookie.getName(), cookie.getPath(), cookie.getDomain(),
                                 cookie.getExpiryDate(), cookie.isSecure()));
      }
      // anything that apache sets, apply that to the source cookie store
      source.addCookie(cookie);
   }

   /**
    * @see org.apache.http.client.CookieStore#getCookies()
    */
   @Override
   public List<Cookie> getCookies() {
      // always the cookies snapshotted at construction
      return snapshot;
   }

   /**
    * @see org.apache.http.client.CookieStore#clearExpired(java.util.Date)
    */
   @Override
   public boolean clearExpired(final Date date) {
      // Expiry is cleared only in the source; the snapshot still returns expired cookies.
      return source.clearExpired(date);
   }

   /**
    * @see org.apache.http.client.CookieStore#clear()
    */
   @Override
   public void clear() {
      // Clearing affects only the source; getCookies keeps returning the snapshot.
      source.clear();
   }
}
