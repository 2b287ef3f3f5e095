/*
 * Enum of cluster types, named VimVsanLifecycleClusterType on the wire; LifecycleConfigDetails
 * stores its cluster type as a String whose javadoc points here.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

/**
 * Vsan cluster type
 *
 */
@versionClass(version17.class)
@wsdlName("VimVsanLifecycleClusterType")
public enum LifecycleClusterType {
    single,
    stretched,
    metadata,
    LifecycleClusterType_unknown,
}
