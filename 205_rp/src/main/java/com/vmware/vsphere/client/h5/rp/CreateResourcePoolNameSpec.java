package com.vmware.vsphere.client.h5.rp;

/**
 * This class defines resource pool name data.
 */
public class CreateResourcePoolNameSpec {

   /**
    * Must be non-null and non-empty or validation throws.
    */
   public String name;


}
