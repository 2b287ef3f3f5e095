package com.vmware.opsmgmt.client.advperfchartsui.topn;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.List;

/**
 * TopNProvider provides top N reports for a managed entity
 */
public interface TopNProvider
{
   /**
    * Returns one result per requested report. A result can hold an error code instead of stats.
    */
   List<TopNResult> queryReports(
         ManagedObjectReference object,
         TopNQuery query)
   throws Exception;
}
