package com.vmware.vise.util;

import javax.annotation.concurrent.Immutable;

/**
 * Describes a timeout in milliseconds
 */
@Immutable
public final class Timeout {
   /** 
    * Default times out. Its actual amount depands on the context.
    * E.g. it may be the default HTTP session timeout set in a 
    * configuration file. 
    */
   public static final Timeout DEFAULT = new Timeout(-1); 
   /** Infinite timeout */
   public static final Timeout INFINITE = new Timeout(0); 
   
   /**
    * -1 is the DEFAULT value and 0 is INFINITE; valueOf keeps every other value positive.
    */
   private final long _timeoutInMillis;
   
   // Private constructor. Instances must be created with the #valueOf method.
   private Timeout(long timeoutInMillis) {
      _timeoutInMillis = timeoutInMillis;
   }
   
   /**
    * Factory method
    * @param millis Timeout (milliseconds). Negative values will produce 
    * {@link #DEFAULT} whereas {@code 0} will produce {@link #INFINITE}
    * @return The instance of timeout.
    */
   public static Timeout valueOf(long millis) {
      // Every negative value maps to the DEFAULT instance, so -5 and -1 are not told apart.
      if ((millis < 0)) {
         return DEFAULT;
      }
      if (millis == 0) {
         return INFINITE;
      }
      return new Timeout(millis);
   }
   
   /**
    * @return The timeout in milliseconds.
    * The meaning of the value depends on the requester context.
    */
   public long toMillis() {
      return _timeoutInMillis; 
   }
   
   /**
    * @return {@link #toMillis()} as int, casted from {@code long}, 
    * if the actual milliseconds are <= {@link Integer#MAX_VALUE}.
    * {@link Integer#MAX_VALUE} is returned if {@code toMillis()} is greater than {@link Integer#MAX_VALUE}.
    */
   public int toIntMillis() {
      // Large values are capped, not wrapped; DEFAULT still gives -1.
      return _timeoutInMillis <= Integer.MAX_VALUE ? (int)_timeoutInMillis : Integer.MAX_VALUE;
   }
   
   /**
    * Equality comparison.
    * 
    * @param other the object to compare for equality
    * @return true if millisecond values are equal
    */
   @Override
   public boolean equals(Object other) {
      if (!(other instanceof Timeout)) {
         return false;
      }
      return ((Timeout) other)._timeoutInMillis == _timeoutInMillis;
   }
   
   /**
    * The hash truncates to the low 32 bits; equal timeouts still get equal hashes, which keeps the
    * equals contract.
    */
   @Override
   public int hashCode() {
      // the timeout truncated to int
      return (int) this._timeoutInMillis;
   }
}
