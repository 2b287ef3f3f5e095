package com.vmware.vise.util;

import java.io.Serializable;
import java.util.Objects;

/**
 * Value pair of an id and a version; both may be null and both are mutable, so a pair used as a
 * map key or set element must not be changed afterwards.
 */
public class IdVersionPair implements Serializable {

   private static final long serialVersionUID = 1L;
   private String _id;
   private String _version;
   
   public IdVersionPair(String id, String version) {
      _id = id;
      _version = version;
   }
   
   public IdVersionPair() {
      // left blank intentionally
   }
   
   public String getId() {
      return _id;
   }
   
   public void setId(String value) {
      _id = value;
   }
   
   public String getVersion() {
      return _version;
   }
   
   public void setVersion(String value) {
      _version = value;
   }
   
   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof IdVersionPair)) {
         return false;
      }
      
      IdVersionPair other = (IdVersionPair) obj;
      return Objects.equals(this.getId(), other.getId()) &&
   
      Objects.equals(this.getVersion(), other.getVersion());
   }
   
   @Override
   public int hashCode() {
      
      // use XOR on ID and version hash codes in order to get a method that guarantees that if two objects are equal
      // then their hash codes are equal
      int result = 0;
      
      // A null id or version adds nothing to the XOR, so ("a", null) and (null, "a") get the same
      // hash although they are not equal.
      if (null != this._id) {
         result = this._id.hashCode();
      }
      
      if (null != this._version) {
         result = result ^ this._version.hashCode();
      }
      
      return result;
   }
   
   @Override
   public String toString() {
      // Null parts print as "null", e.g. "a:null".
      return this.getId() + ":" + this.getVersion();
   }

}
