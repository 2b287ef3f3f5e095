package com.vmware.vise.mvc.model;

/**
 * Simple class that represents an alarm/event type.
 */
public class AlarmEventType {
   /**
    * Display name of the alarm or event type.
    */
   public String name;
   /**
    * Type class name, kept as a string.
    */
   public String typeClass;
}
