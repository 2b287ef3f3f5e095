/*
 * Identifies one plugin within a package by its owning PluginPackageId, a required string id and a
 * version. Equality, hashing and ordering use all three fields, while toString shows only the id
 * and version.
 */
package com.vmware.vise.extensionfw;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.util.Version;

import java.util.Objects;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.CompareToBuilder;

/**
 * Unique reference of a plugin.
 */
public class PluginRef implements Comparable<PluginRef> {

   private final PluginPackageId _packageRef;
   private final String _id;
   private final Version _version;

   @JsonProperty
   public PluginPackageId packageRef() {
      return _packageRef;
   }

   @JsonProperty
   public String id() {
      return _id;
   }

   @JsonProperty
   public Version version() {
      return _version;
   }

   @Override
   public int compareTo(final PluginRef other) {
      if (other == null) {
         return 1;
      }

      // Compares the package first, then id, then version; CompareToBuilder ranks a null field
      // before a non-null one, which matters because package and version may be null.
      return new CompareToBuilder()
            .append(_packageRef, other._packageRef)
            .append(_id, other._id)
            .append(_version, other._version)
            .build();
   }

   @Override
   public int hashCode() {
      return Objects.hash(_packageRef, _id, _version);
   }

   @Override
   public boolean equals(final Object obj) {
      if (obj == null) {
         return false;
      }
      if (getClass() != obj.getClass()) {
         return false;
      }
      final PluginRef other = (PluginRef) obj;

      // Objects.equals lets null package or version fields compare equal to each other.
      return Objects.equals(_id, other._id)
            && Objects.equals(_packageRef, other._packageRef)
            && Objects.equals(_version, other._version);
   }

   /**
    * Only the id is required; a null package reference or version is accepted as given.
    */
   public PluginRef(final PluginPackageId packageRef, final String id, final Version version) {
      Validate.notNull(id);

      this._packageRef = packageRef;
      this._id = id;
      this._version = version;
   }

   @Override
   public String toString() {
      // Refs with the same id and version but in different packages print identically, so the
      // string alone does not tell them apart.
      return _id + ":" + _version;
   }
}
