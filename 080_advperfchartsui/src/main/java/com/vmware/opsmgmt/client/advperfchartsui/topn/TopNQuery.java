package com.vmware.opsmgmt.client.advperfchartsui.topn;

import java.util.List;

/**
 * This class describes the TopN query. It carries a TimeRange object and the reports IDs which we will want to query the
 * performance manager with.
 */
public class TopNQuery
{
   /**
    * The first id decides which sub-entities are queried, so it must not be empty and should hold
    * reports of one kind.
    */
   public List<String> reportIds;

   public TimeRange timeRange;
}
