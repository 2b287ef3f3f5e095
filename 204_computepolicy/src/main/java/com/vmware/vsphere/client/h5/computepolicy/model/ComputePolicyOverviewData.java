package com.vmware.vsphere.client.h5.computepolicy.model;

import java.util.List;

/**
 * The Class ComputePolicyOverviewData.
 */
public class ComputePolicyOverviewData {

   /** The total count of items. */
   public int totalItemsCount;

   /** The overview items. */
   public List<ComputePolicyOverviewItem> overviewItems;

   /** The overall status. */
   public List<ComputePolicyOverviewCompliantStatus> overallStatus;
}
