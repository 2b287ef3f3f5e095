package com.vmware.vsphere.client.h5.computepolicy.spec;

/**
 * Data containing tag id and related resource information.
 */
public class TagUsageSpec {
   /** The tagId. */
   public String tagId;

   /** The object type. */
   public String objectType;

   /** The server guid of resource. */
   public String objectVcServer;
}
