package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Names added with v9_1_0_0 live here, leaving earlier capability enums untouched.
 */
@versionClass({
   v9_1_0_0.class
})
@wsdlName("VsanCapabilityType91")
public enum VsanCapabilityType91 {

   /**
    * Vsan witness container.
    */
   vsanwitnesscontainer,

   /**
    * HCI mesh data-in-transit encryption.
    */
   vsanhcimeshdit,

   /**
    * HCI mesh mixed mode.
    */
   vsanhcimeshmixmode,

   /**
    * Cross vCenter HCI mesh SC, version 2.
    */
   vsanxvchcimeshscv2,

   /**
    * Data service precheck.
    */
   dataserviceprecheck,

   /**
    * Support unmap for DHCI.
    */
   dhciunmap,

   /**
    * vSAN site management takeover.
    */
   vsansitemmandtakeover,

   /**
    * vSAN SC client, version 2.
    */
   vsanscclientv2,

   /**
    * vSAN 2.0 global dedup, version 2.
    */
   vsan2globaldedupv2,

   /**
    * Performance service for DHCI, version 2.
    */
   perfsvcdhciv2,

   /**
    * Auto-managed RAID.
    */
   automanagedraid,

   /**
    * VM disk placement across vCenters.
    */
   vsanvmdiskplacementxvc,

   /**
    * Effectivecapacity provides more details on the capacity savings gained
    * by utilizing storage efficiency operations.
    */
   vsaneffectivecapacity,

   /**
    * Immutable snapshot.
    */
   immutablesnapshot,

   /**
    * Global dedup together with encryption in vSAN 2.0.
    */
   vsan2globaldedupencryption,

   /**
    * vSAN 2.0 compression configuration.
    */
   vsan2compressionconfig,

   /**
    * VSAN file service FDS.
    */
   fileservicefds,

   /**
    * vSAN cyber recovery support.
    */
   vsancyberrecovery,

}
