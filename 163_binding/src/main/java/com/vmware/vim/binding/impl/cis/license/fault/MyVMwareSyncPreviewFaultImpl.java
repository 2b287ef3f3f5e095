/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.vmware.vim.binding.impl.cis.license.fault;

public class MyVMwareSyncPreviewFaultImpl {
}
