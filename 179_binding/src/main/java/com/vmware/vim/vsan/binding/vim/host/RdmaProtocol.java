package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This enum defines the VMkernel adapter types for VSAN Rdma transport
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version16.class)
@wsdlName("RdmaProtocol")
public enum RdmaProtocol {

   /** VMkernel adapter uses RoCE v2 */
   RoCEv2,
}
