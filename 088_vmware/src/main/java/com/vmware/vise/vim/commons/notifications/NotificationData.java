package com.vmware.vise.vim.commons.notifications;

import com.vmware.vise.core.model.data;

import java.util.Map;

/**
 * A notification pushed to the users of the web client: its type, its content and, when it is
 * meant for one place of the client only, that destination.
 */
@data
public class NotificationData {
   public String type;
   public Map<String, Object> notification;
   /**
    * Set only for a notification aimed at one place of the client.
    */
   public String destination;
}
