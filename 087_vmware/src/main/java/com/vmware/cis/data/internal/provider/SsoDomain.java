package com.vmware.cis.data.internal.provider;

import java.util.Objects;

/**
 * A sign-in domain: its id, name and type.
 */
public final class SsoDomain {

   private final String _id;
   private final String _name;
   private final String _type;

   /**
    * Any of the three may be null; equality, hashing and toString all accept null fields.
    */
   public SsoDomain(String id, String name, String type) {
      _id = id;
      _name = name;
      _type = type;
   }

   public String getId() {
      return _id;
   }

   public String getName() {
      return _name;
   }

   public String getType() {
      return _type;
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof SsoDomain)) {
         return false;
      }
      SsoDomain other = (SsoDomain) obj;
      // Two domains are equal only when id, name and type all match; two null fields count as a
      // match.
      return Objects.equals(_id, other._id) && Objects.equals(_name, other._name)
            && Objects.equals(_type, other._type);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_id, _name, _type);
   }

   @Override
   public String toString() {
      return "SsoDomain[id=" + _id + ", name=" + _name + ", type=" + _type + "]";
   }
}
