package com.vmware.vise.vim.commons.messaging;

import java.util.ArrayList;
import java.util.List;

/**
 * The changes of one kind that are sent to a client's channels at once: the items of the changed
 * objects and the destination (topic) they go to.
 *
 * @param <T> the type of the data that the items carry
 */
public class PartialUpdate<T> {

   /**
    * The topic of the update, e.g. "/topic/object-details".
    */
   public String destination;

   /**
    * One item per changed object.
    */
   public List<PartialUpdateItem<T>> updates = new ArrayList<PartialUpdateItem<T>>();

   /**
    * @return a new update without a destination and without items
    */
   public static <T> PartialUpdate<T> empty() {
      return new PartialUpdate<T>();
   }

   public String getDestination() {
      return destination;
   }

   public void setDestination(String destination) {
      this.destination = destination;
   }

   /**
    * @return true when the update holds no item
    */
   public boolean isEmpty() {
      return updates == null || updates.isEmpty();
   }
}
