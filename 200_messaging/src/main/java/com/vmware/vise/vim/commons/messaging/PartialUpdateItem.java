package com.vmware.vise.vim.commons.messaging;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The change of one object in a {@link PartialUpdate}: the object, its new data (if any), the
 * names of its changed properties and metadata for the client.
 *
 * @param <T> the type of the data
 */
public class PartialUpdateItem<T> {

   /**
    * The changed object (e.g. a managed object reference).
    */
   public Object id;

   public T data;

   /**
    * The names of the changed properties.
    */
   public List<String> deltaProperties;

   public Map<String, Object> metadata;

   /**
    * deltaProperties and metadata are left null; the metadata map is only created by
    * assignMetadata.
    */
   public static <T> PartialUpdateItem<T> of(Object id, T data) {
      PartialUpdateItem<T> item = new PartialUpdateItem<T>();
      item.id = id;
      item.data = data;
      return item;
   }

   /**
    * Sets a metadata attribute of the item.
    */
   public void assignMetadata(String name, Object value) {
      // Created on first use, so an item that never gets metadata carries null rather than an
      // empty map.
      if (metadata == null) {
         metadata = new HashMap<String, Object>();
      }
      metadata.put(name, value);
   }
}
