/*
 * Wraps a required plugin product name as an identifier; equality, hashing, ordering and toString
 * all depend on that name alone, and name() is exposed to JSON.
 */
package com.vmware.vise.extensionfw;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.CompareToBuilder;

/**
 * Id of the plugin product.
 *
 */
public class PluginProductId implements Comparable<PluginProductId> {

   private final String _name;

   @JsonProperty
   public String name() {
      return _name;
   }

   public PluginProductId(final String name) {
      // Validate.notNull throws a NullPointerException for a null name, so every instance has a
      // name.
      Validate.notNull(name);
      this._name = name;
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(_name);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && getClass() == obj.getClass()) {
         final PluginProductId other = (PluginProductId) obj;

         // Requires the exact same class, so subclass instances never equal a PluginProductId.
         return Objects.equals(_name, other._name);
      }

      return false;
   }

   @Override
   public String toString() {
      return _name;
   }

   @Override
   public int compareTo(final PluginProductId o) {
      // Orders by the name's natural string order; a null argument causes a NullPointerException
      // when its name is read.
      return new CompareToBuilder()
            .append(_name, o._name)
            .build();
   }
}
