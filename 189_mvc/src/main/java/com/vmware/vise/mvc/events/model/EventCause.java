package com.vmware.vise.mvc.events.model;

/**
 * Contains cause information about a specific event.
 */
public class EventCause {
   /**
    * Plain data holder; this class sets no defaults, so either field may be null.
    */
   public String description;
   public String action;
}
