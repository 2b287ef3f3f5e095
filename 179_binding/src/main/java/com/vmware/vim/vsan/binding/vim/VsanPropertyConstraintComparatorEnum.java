/*
 * Names the comparator constants for a property constraint; the final constant, with its _Unknown
 * suffix, stands apart from the named comparisons.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Used as the value of VsanPropertyConstraint comparator
 *
 */
@versionClass(version7.class)
@wsdlName("VsanPropertyConstraintComparatorEnum")
public enum VsanPropertyConstraintComparatorEnum {

    EQUALS,
    GREATER,
    SMALLER,
    POP,
    CONTAINS,
    TEXTUALLY_MATCHES,
    VsanPropertyConstraintComparatorEnum_Unknown
}
