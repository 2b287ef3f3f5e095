package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * This enum defines a host's stretched cluster site location type.
 */
@versionClass(version15.class)
@wsdlName("VsanSiteLocationType")
public enum VsanSiteLocationType {
   /**
    * The host is in a non-stretched vSAN cluster and does not have a site location.
    *
    */
   None,
   /**
    * The host is in a stretched vSAN cluster and located at a preferred site.
    *
    */
   Preferred,
   /**
    * The host is in a stretched vSAN cluster and located at a non preferred site.
    *
    */
   NonPreferred,
   /**
    * The only undocumented constant here. Handle it apart from None, which is documented as a host
    * in a non-stretched cluster.
    */
   VsanSiteLocationType_Unknown,
}
