package com.vmware.vise.vim.commons.messaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    * The objects that were deleted.
    */
   public List<Object> deleted = new ArrayList<Object>();

   /**
    * Attributes of the whole update for the client (e.g. "allTasks").
    */
   public Map<String, Object> metadata = new HashMap<String, Object>();

   /**
    * The id of the change that caused the update, and when the change was received and the update
    * was sent (milliseconds): the latency of the live updates.
    */
   public String changeId;
   public long timeWhenChangeIsReceived;
   public long timeWhenUpdateIsPushedToTheStream;

   /**
    * @return a new update without a destination and without items
    */
   public static <T> PartialUpdate<T> empty() {
      // The lists and the metadata start empty rather than null; the destination and changeId stay
      // null until they are set.
      return new PartialUpdate<T>();
   }

   public String getDestination() {
      return destination;
   }

   public void setDestination(String destination) {
      this.destination = destination;
   }

   /**
    * @return true when the update holds no item and no deleted object
    */
   public boolean isEmpty() {
      // Metadata and destination do not count here. Null lists count as empty, since the public
      // fields can be set to null.
      return (updates == null || updates.isEmpty()) && (deleted == null || deleted.isEmpty());
   }
}
