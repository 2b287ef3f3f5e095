/*
 * Enumerates four node type constants under a WSDL name and version tag: three remote node kinds
 * plus NodeType_Unknown.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
@wsdlName("ServerNodeType")
public enum ServerNodeType {
   NodeType_Unknown,
   REMOTE_NODE,
   REMOTE_WITNESS_NODE,
   REMOTE_METADATA_NODE,
}
