package com.vmware.vise.core.model.monitor;

/**
 * Query request for event details.
 */
public class EventByKeyQuery {
   /**
    * All keys in one query share the single serverGuid below.
    */
   public int[] eventKeys;
   public String serverGuid;
}
