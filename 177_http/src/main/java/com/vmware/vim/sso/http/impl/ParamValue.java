/*
 * One named token parameter with a non-empty value, plus helpers to split the value at a character
 * count and rejoin pieces of the same parameter. ChunkBuilder uses first and ltrim to place what
 * fits in a chunk and carry the rest forward. Instances are immutable and equality compares key
 * and value.
 */
package com.vmware.vim.sso.http.impl;

final class ParamValue {
   enum Param {

      token, nonce, bodyhash, signature_alg, signature;
      
      /**
       * @return <code>true</code> if the parameter is mandatory to be
       * exchanged or <code>false</code> if it is optional.
       */
      boolean required() { return this != bodyhash; }
   }
   
   private final Param _key;
   private final String _value;
   
   ParamValue(Param key, String value) {
      assert key != null;
      assert value != null && !value.isEmpty();
      
      _key = key;
      _value = value;
   }
   
   @Override
   public int hashCode() { return 31 * _key.hashCode() + _value.hashCode(); }
   
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      
      boolean result = false;
      if (obj instanceof ParamValue) {
         ParamValue o = (ParamValue) obj;
         result = _key.equals(o._key) && _value.equals(o._value);
      }
      return result;
   }
   
   @Override
   public String toString() { return String.format("Param(%s, %s)", _key, _value); }
   
   Param key() { return _key; }
   
   String value() { return _value; }
   
   /**
    * Drops the first chars characters: 0 returns this and the full length returns null, meaning
    * nothing is left. Example: "abcdef" with 2 gives "cdef".
    */
   ParamValue ltrim(int chars) {
      assert chars >= 0 && chars <= _value.length();
      return chars == 0 ? this
            : (chars == _value.length() ? null 
                  : new ParamValue(_key, _value.substring(chars)));
   }
   
   /**
    * The counterpart of ltrim: keeps the first chars characters, null for 0 and this for the full
    * length, so first(n) and ltrim(n) together cover the whole value. A count above the length
    * fails in substring.
    */
   ParamValue first(int chars) {
      assert chars >= 0;
      return chars == 0 ? null
            : (chars == _value.length() ? this 
                  : new ParamValue(_key, _value.substring(0, chars)));
   }
   
   /**
    * Keys must match; values are joined in call order, so pieces have to be added front to back.
    */
   ParamValue concat(ParamValue param) {
      assert param != null && param.key().equals(_key);
      return new ParamValue(_key, _value.concat(param.value()));
   }
}
