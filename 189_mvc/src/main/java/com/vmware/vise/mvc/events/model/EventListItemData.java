/*
 * Plain data holder for one event as shown in the client list; every field is public and set
 * directly. Its causes array holds EventCause entries, and two maps, each keyed by String, hold
 * ClientEventEntityInfo values. None of the shown code checks or derives any of the fields.
 */
package com.vmware.vise.mvc.events.model;

import com.vmware.vise.core.model.event.ClientEventEntityInfo;

import java.util.Map;

/**
 * Contains data used in the client display of events.
 */
public class EventListItemData {
   public int key;
   public long createdTime;
   public String createdTimeText;
   public String fullFormattedMessage;
   public String linkableFormattedMessage;
   public String contextSensitiveMessage;
   public String userName;
   public String categoryKey;
   public String categoryName;
   public String labelIds;
   public String targetIcon;
   public String targetEntityName;
   public String targetEntityId;
   public String taskInfoName;
   public String longDescription;
   public String serverGuid;
   public int chainId;
   public EventCause[] causes;
   public Map<String, ClientEventEntityInfo> associatedEntities;
   public Map<String, ClientEventEntityInfo> linkableEntities;
   public String nativeEventType;
}
