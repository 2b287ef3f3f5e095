package com.vmware.vise.vim.messaging;

/**
 * Used for enabling/disabling vmomi listeners:
 * some views should open only alarms or inventory updates requests or both
 */
public enum ListenerKind {
   /**
    * Stored in EnumSets per notifier; INVENTORY covers the resource listener, ALARMS the alarm
    * listener.
    */
   INVENTORY,
   ALARMS
}
