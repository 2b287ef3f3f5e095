package com.vmware.vise.vim.vcaddons.data;

import com.vmware.vim.binding.vim.KeyValue;

/**
 * EsxAutoDeployService configuration
 */
public class AutoDeployConfiguration {
   /*
    * The url at which the tftpboot.zip is located.
    */
   public String    tftpBootZipUrl;

   /*
    * url to place with VMware autodeploy client while looking for log file
    */
   public String    logUrl;

   /*
    * The settings of the auto deploy service.
    */
   public KeyValue[]    settings;

}
