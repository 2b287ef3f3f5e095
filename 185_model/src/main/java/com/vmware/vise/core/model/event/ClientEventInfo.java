package com.vmware.vise.core.model.event;

import java.util.Date;
import java.util.Map;

import com.vmware.vise.core.model.data;

/**
 * An event of a server as the client shows it: the event's texts and category, when and by whom,
 * the object it is about and the entities it names, and the server's own event object.
 */
@data
public class ClientEventInfo {

   /** The key of the event on its server, and the key of the chain it belongs to. */
   public int key;
   public int chainId;

   /** The GUID of the server that logged the event. */
   public String serverGuid;

   /** The type id of the event (its class name or, for extended events, the event type id). */
   public String eventTypeId;

   /**
    * The same message with the entity names written into the text; linkableFormattedMessage keeps
    * them as placeholders instead.
    */
   public String fullFormattedMessage;

   /** The message with the names of entities as "{placeholder}"s, see {@link #associatedEntities}. */
   public String linkableFormattedMessage;

   /** The event's long description (an XML text with the cause and actions), if any. */
   public String longDescription;

   /**
    * The key of the event's category, and its name as shown.
    */
   public String categoryKey;
   public String categoryName;

   /**
    * When the event was created, and the user it names.
    */
   public Date createdTime;
   public String userName;

   /** The reference, name and label ids of the object the event is about. */
   public Object targetEntityMor;
   public String targetEntityName;
   public String labelIds;

   /** The entities the event names, by their placeholder in the linkable message. */
   public Map<String, ClientEventEntityInfo> associatedEntities;

   /** The event as the server sent it. */
   public Object serverEvent;
}
