package com.vmware.vise.mvc.events.model;

/**
 * This class is used to gather parameters for constructing a "select" style query against system events.
 */
public class EventQuery {
   public String objectId;
   public String serverGuid;

   public int pageSize;
   public int pageNumber;
   public boolean requestingPreviousPage;

   public String[] categories;
   /**
    * Boxed Long so null can mean no bound on that side of the date range.
    */
   public Long fromDate;
   public Long toDate;
   public String[] userList;
   public boolean isSystemUser;

   /**
    * Boxed so null can mean no filter by event chain.
    */
   public Integer eventChainId;

   public int[] eventKeys;
}
