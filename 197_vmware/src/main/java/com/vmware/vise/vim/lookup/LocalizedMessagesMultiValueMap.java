package com.vmware.vise.vim.lookup;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

/**
 * Multi value map that exposes the map view which is protected in its
 * super class.
 *
 * @param <K> multi value map key type
 * @param <V> multi value map value type
 */
class LocalizedMessagesMultiValueMap<K, V> extends ArrayListValuedHashMap<K, V> {

   /**
    * Returns the live backing map, so changes made through it change this multimap.
    */
   Map<K, List<V>> toMap() {
      // add method that is protected in super class into subclass,
      // which make it accessible from other classes
      return getMap();
   }

}
