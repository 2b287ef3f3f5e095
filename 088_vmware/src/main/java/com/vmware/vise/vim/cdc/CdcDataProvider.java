/*
 * Supplies a CdcData value to callers through its single getter.
 */
package com.vmware.vise.vim.cdc;

public interface CdcDataProvider {
   CdcData getCdcData();
}
