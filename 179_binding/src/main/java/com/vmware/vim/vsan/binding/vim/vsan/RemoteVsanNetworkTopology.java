package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * RemoteVsanNetworkTopology enum represents supported network topologies from a
 * remote VSAN host
 * 
 */
@versionClass(version21.class)
@wsdlName("RemoteVsanNetworkTopology")
public enum RemoteVsanNetworkTopology{
   /**
    * Unknown topology
    */
   Topology_Unknown,

   /**
    * Remote VSAN host belong to a symmetric multi-site topology
    */
   Symmetric,

   /**
    * Remote VSAN host belong to an asymmetric multi-site topology
    */
   Asymmetric
};
