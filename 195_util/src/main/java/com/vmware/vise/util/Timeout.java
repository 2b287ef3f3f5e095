package com.vmware.vise.util;

import javax.annotation.concurrent.Immutable;

/**
 * Represents a timeout duration in milliseconds. This class can be used to
 * avoid using sentinel values, such as negative or zero values of timeouts.
 */
@Immutable
public final class Timeout {

   /**
    * The default timeout.
    * @see #toMillis()
    * @see #toIntMillis()
    */
   public static final Timeout DEFAULT = new Timeout(-1);

   /**
    * Infinite timeout.
    * @see #toMillis()
    * @see #toIntMillis()
    */
   public static final Timeout INFINITE = new Timeout(0);

   private final long _timeoutInMillis;

   private Timeout(long timeoutInMillis) {
      _timeoutInMillis = timeoutInMillis;
   }

   /**
    * Creates a {@link Timeout} corresponding to the specified <code>timeoutInMillis</code>.
    * If <code>timeoutInMillis</code> is a negative number, {@link Timeout#DEFAULT}
    * is returned. If <code>timeoutInMillis</code> is zero, {@link Timeout#INFINITE}
    * is returned.
    */
   public static Timeout valueOf(long timeoutInMillis) {
      if (timeoutInMillis < 0) {
         // Return early!
         return DEFAULT;
      }

      if (timeoutInMillis == 0) {
         // Return early!
         return INFINITE;
      }

      return new Timeout(timeoutInMillis);
   }

   /**
    * @return the timeout duration in millis. The result is a long that can be used
    *   for calculations, such as calculation of deadlines.
    */
   public long toMillis() {
      return _timeoutInMillis;
   }

   /**
    * Converts <code>this</code> to an <code>int</code> value that can be used for
    * Sockets and such that sometimes expect timeout as an <code>int</code> value.
    * If the timeout duration in millis doesn't fit <code>int</code> value, the
    * returned result is capped at the maximum value of <code>int</code>
    * ({@link Integer#MAX_VALUE}).
    */
   public int toIntMillis() {
      // The default timeout of -1 passes through as -1, and the infinite timeout as 0.
      if (_timeoutInMillis <= Integer.MAX_VALUE) {
         // Conversion is OK
         return (int) _timeoutInMillis;
      }

      // Return the maximum possible int. An alternative is to throw IllegalStateException,
      // telling the client that the timeout value is too big.
      return Integer.MAX_VALUE;
   }

   @Override
   public boolean equals(Object obj) {
      // The instanceof check also returns false for null.
      if (!(obj instanceof Timeout)) {
         // Return early!
         return false;
      }

      Timeout other = (Timeout) obj;
      return other._timeoutInMillis == _timeoutInMillis;
   }

   /**
    * Equal timeouts truncate to the same int, so equal objects always have equal hash codes.
    */
   @Override
   public int hashCode() {
      // Truncating to int is OK: equal timeouts still produce equal hash codes.
      return (int) _timeoutInMillis;
   }
}
