/*
 * Enum of two lifecycle check operations, bound to the wire name VimVsanLifecycleCheckOperation
 * and tagged with version17.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

/**
 * Lifecyle operation check
 *
 */
@versionClass(version17.class)
@wsdlName("VimVsanLifecycleCheckOperation")
public enum LifecycleCheckOperation {
    noChecks,
    LifecycleCheckOperation_unknown,
}
