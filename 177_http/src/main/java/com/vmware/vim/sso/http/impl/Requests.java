/*
 * Rejects requests whose nonce falls outside a time window or was already seen for the same
 * principal. Each onNewRequest call builds bound ids from the current clock, checks the new id
 * against them, and then, under a lock on the set, drops stored ids below the lower bound before
 * testing for a duplicate and recording the id. Stored ids are ordered by nonce first and
 * principal second, so dropping old entries is a single head-set clear. The set is the only state
 * shared between calls.
 */
package com.vmware.vim.sso.http.impl;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.http.AuthException;

import java.util.Comparator;
import java.util.Date;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

final class Requests
{   
   Requests(int clockToleranceSec, int maxRequestAgeSec)
   {
      assert clockToleranceSec >= 0;
      assert maxRequestAgeSec >= 0;
      
      _clockToleranceMs = toMillis(clockToleranceSec);
      _maxRequestAgeMs = toMillis(maxRequestAgeSec);
      _lastIds = new TreeSet<RequestId>();
   }
   
   
   // Public API -----------------------------------------------------------------------------------------------------
   
   void onNewRequest(PrincipalId principalId, Nonce nonce)
   {
      assert nonce != null;
      assert principalId != null;

      RequestId reqId = new RequestId(principalId, nonce);
      
      // Lower bound of the window: with maxRequestAgeSec 300 and clockToleranceSec 60 it is now
      // minus 360000 ms.
      RequestId notPreviousThan = firstAt(new Date(System.currentTimeMillis() - _maxRequestAgeMs - _clockToleranceMs));
      // The extra millisecond, together with the >= test below, lets a nonce from exactly now plus
      // tolerance pass while anything later fails.
      RequestId notOnOrLaterThan = firstAt(new Date(System.currentTimeMillis() + _clockToleranceMs + 1));
         
      // A bound id has a null principal, which sorts before any real principal with an equal
      // nonce, so an id whose nonce equals the lower bound is still accepted.
      if (reqId.compareTo(notPreviousThan) < 0)
         throw new AuthException("The request is quite old!");      
      
      // For the same reason, an id whose nonce equals the upper bound sorts after it and is
      // rejected.
      if (reqId.compareTo(notOnOrLaterThan) >= 0)
         throw new AuthException("The request is in the future!");
      
      // Purging, the duplicate test and the insert run under one lock, so two concurrent calls
      // with the same id cannot both pass the contains check.
      synchronized (_lastIds)
      {
         // Purging before the lookup keeps the set small, and any id it removes would have failed
         // the age check anyway.
         purgeOlder(notPreviousThan);
         // TreeSet.contains uses compareTo, so a duplicate means an equal nonce plus a principal
         // equal under PrincipalIdComparator, where the domain case is ignored.
         if (_lastIds.contains(reqId))
            throw new AuthException("The nonce value is not unique for this principal! This might indicate for an replay attack!");
         
         _lastIds.add(reqId);
      }
   }
   
 
   // Implementation -------------------------------------------------------------------------------------------------
   
   final class RequestId implements Comparable<RequestId>
   {
      // c-tor:
      RequestId(PrincipalId principalId, Nonce nonce)
      {
         assert nonce != null;
         
         _principalId = principalId;
         _nonce = nonce;
      }
      
      /**
       * Builds the window-bound ids used only for comparison; they are never stored in the set.
       */
      RequestId(Nonce nonce) {this(null, nonce);}
      
      // Comparable<> Members -------------------------------------------------------------------------------------------
      
      public int compareTo(RequestId o)
      {
         // Ids are ordered by nonce first; for equal nonces a null principal sorts lowest and two
         // nulls are equal.
         int nonceResult = _nonce.compareTo(o._nonce);
         return nonceResult != 0 
                ? nonceResult
                : _principalId == null 
                  ? o._principalId == null ? 0 : -1
                  : o._principalId == null ? 1 : _principalIdComparator.compare(_principalId, o._principalId);
      }
      
      // Object Members -------------------------------------------------------------------------------------------------
      
      @Override public boolean equals(Object obj)
      {
         if (this == obj)
            return true;
         
         boolean result = false;
         if (obj instanceof RequestId)
         {
            RequestId o = (RequestId) obj;
            result =    _nonce.equals(o._nonce) 
                     && (_principalId != null ? _principalId.equals(o._principalId) : o._principalId == null);
         }
         
         return result;
      }
      
      @Override public int hashCode()
      {
         // A null principal contributes 0, so the hash then rests on the nonce alone.
         return (_principalId != null ? _principalId.hashCode() * 31 : 0) + _nonce.hashCode();
      }
      
      // Implementation -------------------------------------------------------------------------------------------------
      
      private final PrincipalId _principalId;
      private final Nonce _nonce;
      
   }
   
   
   // Implementation -----------------------------------------------------------------------------------------------
   
   private void purgeOlder(RequestId notPreviousThan)
   {
      // headSet returns a live view of ids strictly below the bound, so clearing it removes them
      // from _lastIds.
      SortedSet<RequestId> old = _lastIds.headSet(notPreviousThan);
      old.clear();
   }
   
   private RequestId firstAt(Date createdOn)
   {
      Nonce notOlderThan = Nonce.firstAt(createdOn);
      return new RequestId(notOlderThan);
   }
   
   private static long toMillis(int secs)
   {
      // Converts seconds to a long millisecond count, for example 30 becomes 30000.
      return TimeUnit.SECONDS.toMillis(secs);
   }
   
   
   // Members -------------------------------------------------------------------------------------------------------
   
   private final long _clockToleranceMs;
   private final long _maxRequestAgeMs;
   /**
    * Seen request ids in compareTo order; every access is guarded by this set's own monitor.
    */
   private final SortedSet<RequestId> _lastIds;
   /**
    * RequestId is an inner class and reaches this per-instance comparator through its enclosing
    * Requests.
    */
   private final Comparator<PrincipalId> _principalIdComparator = new PrincipalIdComparator();
   
}
