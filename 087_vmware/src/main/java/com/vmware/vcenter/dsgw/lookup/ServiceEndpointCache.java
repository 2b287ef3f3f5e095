/*
 * Interns service endpoint objects so that equal endpoints resolve to one shared instance, holding
 * the most recently used distinct endpoints in a bounded access-ordered map. intern returns a new
 * list in input order with each element swapped for its cached equal, if any. The lock on the map
 * covers the whole batch.
 */
package com.vmware.vcenter.dsgw.lookup;

import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ServiceEndpointCache
{
   private final SimpleLruCache<ServiceEndpointInfo, ServiceEndpointInfo> _cache;

   public ServiceEndpointCache(int size)
   {
      assert size >= 0;
      _cache = new SimpleLruCache<ServiceEndpointInfo, ServiceEndpointInfo>(size);
   }

   public List<ServiceEndpointInfo> intern(List<ServiceEndpointInfo> endpoints)
   {
      assert endpoints != null;
      List<ServiceEndpointInfo> interned = new ArrayList<ServiceEndpointInfo>(endpoints.size());
      synchronized (_cache)
      {
         for (ServiceEndpointInfo endpoint : endpoints)
         {
            ServiceEndpointInfo cached = _cache.get(endpoint);
            if (cached == null)
            {
               _cache.put(endpoint, endpoint);
               cached = endpoint;
            }
            interned.add(cached);
         }
      }
      return interned;
   }

   private static final class SimpleLruCache<K, V> extends LinkedHashMap<K, V>
   {
      private static final long serialVersionUID = 1L;

      private final int _size;

      private SimpleLruCache(int size)
      {
         // The third argument makes iteration follow access order, so each get moves the entry to
         // the youngest end and eviction drops the least recently used endpoint.
         super(16, 0.75f, true);
         _size = size;
      }

      @Override
      protected boolean removeEldestEntry(Map.Entry<K, V> eldest)
      {
         // Evicts after each put once the bound is passed; with size 0 every new entry is removed
         // at once, so intern returns its input elements unchanged.
         return size() > _size;
      }
   }
}
