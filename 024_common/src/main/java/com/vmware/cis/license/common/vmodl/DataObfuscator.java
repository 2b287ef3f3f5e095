/*
 * Declares one void operation over a varargs list of VMODL data objects.
 */
package com.vmware.cis.license.common.vmodl;

import com.vmware.vim.binding.vmodl.DataObject;

public interface DataObfuscator {

    void obfuscateDataObject(DataObject... dataObjects);
}
