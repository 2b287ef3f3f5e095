package com.vmware.vise.util;

import java.io.Serializable;

/**
 * Returns a IdVersionPair object which is a pair of {id, version}.
 * <p>
 * An id can be a reference of either a ManagedObjectReference or Extension id.
 * A version can be null for extensions or not exist.
 *
 */

public class IdVersionPair implements Serializable {
   private static final long serialVersionUID = 1L;
   private String _id;
   private String _version;

   /**
    * Constructs id version pair with defined id and version
    */
   public IdVersionPair(String id, String version) {
      _id = id;
      _version = version;
   }

   public IdVersionPair() {
   }

   public String getId() {
      return _id;
   }

   public void setId(String id) {
      _id = id;
   }

   public String getVersion() {
      return _version;
   }

   public void setVersion(String version) {
      _version = version;
   }

   /**
    * Equal ids and versions, with nulls equal to each other, make pairs equal; this fits hashCode
    * below.
    */
   @Override
   public boolean equals(Object object) {
      if (!(object instanceof IdVersionPair)) {
         return false;
      }

      IdVersionPair other = (IdVersionPair) object;
      return (ObjectUtil.objectsEqual(getId(), other.getId()) &&
            ObjectUtil.objectsEqual(getVersion(), other.getVersion()));
   }

   @Override
   public int hashCode() {
      // Id and version hashes are XORed, so a pair with id and version swapped gets the same hash.
      int h = 0;
      if (_id != null) {
         h = _id.hashCode();
      }

      if (_version != null) {
         h ^= _version.hashCode();
      }
      return h;
   }

   @Override
   public String toString(){
      // Prints "null" for a missing part, e.g. "vm-1:null".
      return getId() + ":" + getVersion();
   }
}
