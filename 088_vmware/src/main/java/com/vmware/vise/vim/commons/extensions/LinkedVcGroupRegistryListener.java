package com.vmware.vise.vim.commons.extensions;

import javax.servlet.http.HttpSession;

import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;

/**
 * A class has to implement this interface and register itself by calling
 * {@link LinkedVcGroupRegistry#addLinkedVcGroupRegistryListener(LinkedVcGroupRegistryListener) addLinkedVcGroupRegistryListener()}  
 * in order to receive LinkedVC groups-related events. 
 */
public interface LinkedVcGroupRegistryListener {
   /**
    * This method will be called from the thread that modified the registry.
    * For example, if the code adding a new group is executing on a worker
    * thread, this method will be called on the same worker thread. If the
    * code adding a new group is executing in a synchronized block enclosed by
    * a master lock, you should not try synchronizing on other locks as this
    * could result in a deadlock.
    * 
    * @param event specifies the event that happened with the registry. The Event
    * contains information about the linked vc group that caused the event.
    */
   public void onGroupEvent(Event event);


   /**
    * Objects of this class are sent as notifications when the registry object
    * gets an event related to linked VC groups.
    * 
    * This class could be codified into three classes: AddEvent, RemoveEvent,
    * and TagEvent; however, I assume if that is done, a client usually would
    * not care which is which, so you'd need to check whether the object is an
    * instance of one of these, then you would need to get all the data from it.
    * In that case, it would be better to just preserve everything in this class. 
    */
   public static class Event {
      // Possible groups operations for an event
      public enum GroupOp {
         /**
          * Each constant matches one registry mutation: add and remove carry the whole group,
          * addTag and removeTag also carry the tag that changed.
          */
         add, remove, addTag, removeTag
      }

      // The associated HTTP session for the object carried by the event
      public HttpSession session;

      // The object carried by the event
      public LinkedVcGroup group;

      // The linked group operation for the event
      public GroupOp operation;

      // The client id of the user session the registry belongs to, or null before it has one
      public String clientId;

      // The tag associated with the operation, or null if none
      public String tag;

      /**
       * Argument order differs from field order (group, tag, session, op). The registry passes ""
       * as the tag for add and remove.
       */
      public Event(LinkedVcGroup pGroup, String pTag, HttpSession session,
                                                                GroupOp groupOp)
      {
         // Fields stay public and mutable because the registry fills in session later on events
         // queued before a session existed.
         this.group = pGroup;
         this.operation = groupOp;
         this.tag = pTag;
         this.session = session;
         this.clientId = session == null ? null : SessionUtil.getClientId(session);
      }
   }
}
