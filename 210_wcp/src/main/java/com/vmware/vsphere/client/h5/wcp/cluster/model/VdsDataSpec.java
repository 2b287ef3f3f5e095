package com.vmware.vsphere.client.h5.wcp.cluster.model;

// Holds a VDS resource object and its name.
public class VdsDataSpec {
   /**
    * Both fields are untyped, so callers must know the concrete types.
    */
   public Object resourceObject;
   public Object name;
}
