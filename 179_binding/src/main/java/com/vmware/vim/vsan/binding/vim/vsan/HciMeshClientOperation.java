/*
 * Names seven HCI Mesh client operations as enum constants, plus HciMeshClientOperation_unknown
 * declared last, all under version21.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Operations of an HCI Mesh client.
 */
@versionClass(version21.class)
@wsdlName("HciMeshClientOperation")
public enum HciMeshClientOperation {
   dryrunDs,
   updateDs,
   destroyDs,
   dryrun,
   mount,
   update,
   unmount,
   HciMeshClientOperation_unknown,
}
