package com.vmware.vise.util.concurrent;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.Validate;

/**
 * Static helpers for atomic types.
 */
public final class AtomicUtil {

   /**
    * Updates atomically the value stored in the given atomic integer iff the
    * supplied value is bigger than the current value.
    * 
    * @param atomicInt non-null atomic integer.
    * @param newValue the value to put in the atomic integer.
    * @return true if the value was stored, false if the value is smaller than
    *         the current.
    */
   public static boolean updateIfGreater(AtomicInteger atomicInt, int newValue) {
      Validate.notNull(atomicInt);

      int current = atomicInt.get();
      // Compare-and-set loop. When another thread changes the value first, the current value is
      // read again and the comparison is repeated. An equal value returns false.
      while (newValue > current) {
         boolean wasSet = atomicInt.compareAndSet(current, newValue);
         if (wasSet) {
            return true;
         }

         current = atomicInt.get();
      }

      return false;
   }
}
