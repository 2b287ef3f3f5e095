/*
 * Multi-valued map that stores each key's values in a CopyOnWriteArrayList, so a value list can be
 * iterated while it is being appended to; the caller supplies the backing map.
 */
package com.vmware.vise.vim.data.adapters.search.impl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.collections4.multimap.AbstractListValuedMap;

/**
 * List valued map whose value lists are CopyOnWriteArrayList instances.
 */
public class CopyOnWriteArrayListValuedMap<K, V> extends AbstractListValuedMap<K, V> {

   public CopyOnWriteArrayListValuedMap(Map<K, ? extends List<V>> map) {
      super(map);
   }

   @Override
   protected List<V> createCollection() {
      return new CopyOnWriteArrayList<V>();
   }

}
