package com.vmware.vise.vim.vcaddons.data;

import com.vmware.vim.binding.vim.KeyValue;

/**
 * EsxiDumpCollector configuration
 */
public class ESXiDumpCollectorConfiguration {

   /*
    * The settings to be applied to EsxiDumpCollector service
    */
   public KeyValue[]    settings;

}
