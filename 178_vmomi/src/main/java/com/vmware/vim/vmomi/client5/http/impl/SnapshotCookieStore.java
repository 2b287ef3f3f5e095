package com.vmware.vim.vmomi.client5.http.impl;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.hc.client5.http.cookie.Cookie;
import org.apache.hc.client5.http.cookie.CookieStore;

/**
* Cookie store that returns a snapshot copy of the source's cookies
* and delegates all changes to the source.
*/
class SnapshotCookieStore implements CookieStore
{
   /**
    * Changes are logged at trace only; the message includes cookie names and attributes.
    */
   final static private Log LOG = LogFactory.getLog(SnapshotCookieStore.class);
   /**
    * Fixed at construction; cookies the server sets later do not appear in getCookies.
    */
   final private List<Cookie> snapshot;
   private final CookieStore source;

   /**
    * Creates new snapshot from the source.
    * @param source The cookie store to get the snapshot from.
    */
   SnapshotCookieStore(CookieStore source) {
      // Copies the list, so later changes to the source do not alter the snapshot.
      snapshot = new ArrayList<Cookie>(source.getCookies());
      this.source = source;
   }

   /**
    * {@inheritDoc}
    */
   public void addCookie(Cookie cookie)
   {
      if (LOG.isTraceEnabled()) {
         LOG.trace(String.format("Adding cookie %s, path: %s, domain: %s, expiration: %s, secure: %s",
               cookie.getName(), cookie.getPath(), cookie.getDomain(), cookie.getExpiryInstant(),
               cookie.isSecure()));
      }
      // Writes go to the source, so cookies from this exchange still reach the shared store.
      source.addCookie(cookie);
   }

   /**
    * {@inheritDoc}
    * This method simply returns the snapshot taken in the constructor.
    */
   public List<Cookie> getCookies()
   {
      // The same mutable list is returned on each call; changing it changes the snapshot.
      return snapshot;
   }

   /**
    * {@inheritDoc}
    * Delegates to the source cookie store.
    */
   public boolean clearExpired(Date date) {
      // Converted to Instant so both overloads behave the same.
      return clearExpired(date.toInstant());
   }

   @Override
   public boolean clearExpired(Instant date) {
      return source.clearExpired(date);
   }

   /**
    * {@inheritDoc}
    * Delegates to the source cookie store.
    */
   public void clear()
   {
      // Empties the source but leaves the snapshot as it is.
      source.clear();
   }
}
