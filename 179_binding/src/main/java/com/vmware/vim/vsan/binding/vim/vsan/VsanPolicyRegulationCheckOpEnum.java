package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Enumeration of operator types for regulation checking
 *
 * <code>vim.vsan.VsanPolicyRegulationCheckOpEnum</code> is a vmomi enumerated
 * type.
 */
@versionClass(version16.class)
@wsdlName("VsanPolicyRegulationCheckOpEnum")
public enum VsanPolicyRegulationCheckOpEnum
{
    /**
     * Constant names are the wire values, so renaming or reordering one changes what matches a
     * regulation's op string.
     */
    equal,

    greater,

    nogreater,

    less,

    noless
}
