package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * The last constant catches values the server sends that this client does not recognise, so
 * decoding a newer value never fails.
 */
@versionClass(
   v9_0_0_0.class
)
@wsdlName("VsanSnapStatsExpirationType")
public enum VsanSnapStatsExpirationType {

   /**
    * It gets expired if the data item has remained unchanged for a configurable
    * time period
    */
   afterSet,

   /**
    * It gets expired if it hasn't been read for a configurable time period,
    * even if it has been updated
    *
    */
   afterGet,

   /**
    * It gets expired after a configurable amount of time has elapsed (time to
    * live)
    *
    */
   afterTtl,

   /**
    * It never gets expired
    *
    */
   never,

   /**
    * Unknown value received from server.
    */
   VsanSnapStatsExpirationType_Unknown,
}
