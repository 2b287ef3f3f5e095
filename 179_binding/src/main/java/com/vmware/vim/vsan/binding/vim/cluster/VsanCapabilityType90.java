package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * Separate enum for names added with v9_0_0_0, so the older enum and its ordinals stay unchanged.
 */
@versionClass({
   v9_0_0_0.class
})
@wsdlName("VsanCapabilityType90")
public enum VsanCapabilityType90 {

   /**
    * vSAN object health, version 2.
    */
   vsanobjhealthv2,

   /**
    * 1.x metadata resiliency.
    */
   v1metadataresiliency,

   /**
    * vSAN Sky.
    */
   vsansky,

   /**
    * Vsan replication.
    */
   vsanreplication,

   /**
    * vSAN 100 LDS.
    */
   vsan100lds,

   /**
    * Dedicated vmknic for vSAN.
    */
   vsandedicatedvmknic,

   /**
    * Global Dedup.
    */
   globaldedup,

   /**
    * vSAN stretched client.
    */
   vsanstretchedclient,

   /**
    * vSAN iSCSI VIP.
    */
   vsaniscsivip,

   /**
    * vSAN Site Maintenance.
    */
   vsansitemaintenance,

}
