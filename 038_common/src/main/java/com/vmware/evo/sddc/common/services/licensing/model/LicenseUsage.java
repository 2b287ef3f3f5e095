/*
 * Holds a license's total and used capacity as two longs, set through the builder or constructor
 * or through the setters after the no-arg constructor; equality and hashing cover both values.
 */
package com.vmware.evo.sddc.common.services.licensing.model;

import java.beans.ConstructorProperties;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * POJO mapping the license usage like totalCapacity and used capacity
 */
@Getter
@ToString
@NoArgsConstructor
@EqualsAndHashCode
public class LicenseUsage {

   private long totalCapacity;
   private long usedCapacity;

   /**
    * ConstructorProperties names the arguments, so mappers that read it can call this constructor
    * by property name.
    */
   @Builder
   @ConstructorProperties({"totalCapacity", "usedCapacity"})
   public LicenseUsage(long totalCapacity, long usedCapacity) {
      this.totalCapacity = totalCapacity;
      this.usedCapacity = usedCapacity;
   }

   public void setTotalCapacity(long totalCapacity) {
      this.totalCapacity = totalCapacity;
   }

   public void setUsedCapacity(long usedCapacity) {
      this.usedCapacity = usedCapacity;
   }
}
