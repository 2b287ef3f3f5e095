/*
 * Pairs a String key with a Long value, set through newInstance. Two instances are equal when both
 * fields match, and two nulls count as matching.
 */
package com.vmware.vise.core.model;

/**
 * Generation number identified by a String key.
 *
 * @deprecated
 */

@Deprecated
public final class IdentifiableGenerationNumber {
   public String key;
   public Long value;

   public static IdentifiableGenerationNumber newInstance(String key, Long value){
      IdentifiableGenerationNumber instance = new IdentifiableGenerationNumber();
      instance.key = key;
      instance.value = value;
      return instance;
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof IdentifiableGenerationNumber)){
         return false;
      }

      if (this == o) {
         return true;
      }

      IdentifiableGenerationNumber other = (IdentifiableGenerationNumber) o;

      return (key == null ? other.key == null : key.equals(other.key)) &&
             (value == null ? other.value == null : value.equals(other.value));
   }

   @Override
   public int hashCode() {
      // The two hashes are multiplied, so the hash is 0 whenever either field is null. Objects
      // that are equal still get equal hashes.
      return (key == null ? 0 : key.hashCode()) * (value == null ? 0 : value.hashCode());
   }
}
