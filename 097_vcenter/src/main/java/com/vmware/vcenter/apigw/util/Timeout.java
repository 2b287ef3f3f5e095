package com.vmware.vcenter.apigw.util;

import javax.annotation.concurrent.Immutable;

/**
 * Immutable timeout value object
 *
 */
@Immutable
public final class Timeout {

   /** A {@link Timeout} instance that represents the default timeout */
   public static final Timeout DEFAULT = new Timeout(-1L);

   /** A {@link Timeout} instance that represents an infinite timeout */
   public static final Timeout INFINITE = new Timeout(0L);

   private final long _timeoutInMillis;

   private Timeout(long timeoutInMillis) {
      _timeoutInMillis = timeoutInMillis;
   }

   /**
    * Constructs a new instance of {@link Timeout}
    *
    * @param timeoutInMillis a timeout value in milliseconds
    * @return a {@link Timeout}; positive timeout values are possible
    *     but {@link #DEFAULT} and {@link #INFINITE} are singleton instances.
    */
   public static Timeout of(long timeoutInMillis) {
      // Every negative value collapses to DEFAULT and zero to INFINITE, so those two are always
      // the shared instances and may be compared by identity.
      if (timeoutInMillis < 0) {
         return DEFAULT;
      }
      if (timeoutInMillis == 0) {
         return INFINITE;
      }
      return new Timeout(timeoutInMillis);
   }

   /**
    * Returns the timeout value in milliseconds
    *
    * @return timeout value in milliseconds
    */
   public long toMillis() {
      return _timeoutInMillis;
   }

   /**
    * Returns the timeout value in milliseconds as an integer.
    *
    * If the timeout value is greater that {@link Integer#MAX_VALUE},
    * {@link Integer#MAX_VALUE} is returned.
    *
    * @return the timeout value in milliseconds
    */
   public int toIntMillis() {
      // Values above the int range are capped, e.g. 3000000000 becomes 2147483647; DEFAULT still
      // gives -1 and INFINITE 0.
      return (_timeoutInMillis <= Integer.MAX_VALUE) ? (int) _timeoutInMillis : Integer.MAX_VALUE;
   }

   // Object methods

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      // Exact class check; the class is final, so no subclass can break symmetry.
      if (obj.getClass() != Timeout.class) {
         return false;
      }
      return ((Timeout) obj)._timeoutInMillis == _timeoutInMillis;
   }

   @Override
   public int hashCode() {
      // Folds the high and low 32 bits together, the same mixing as Long.hashCode.
      return (int) (_timeoutInMillis ^ (_timeoutInMillis >>> 32));
   }

   @Override
   public String toString() {
      // Identity checks work because of() never creates a second instance for 0 or negative
      // values.
      if (this == INFINITE) {
         return "INFINITE timeout";
      }
      if (this == DEFAULT) {
         return "DEFAULT timeout";
      }
      return _timeoutInMillis + " ms";
   }
}
