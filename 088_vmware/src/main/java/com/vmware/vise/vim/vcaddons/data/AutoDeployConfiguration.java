package com.vmware.vise.vim.vcaddons.data;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vise.core.model.data;

/**
 * Auto Deploy settings as a data object. settings holds the raw key/value pairs, and the other two
 * fields are specific options.
 */
@data
public class AutoDeployConfiguration extends DataObjectImpl {

   /**
    * The fixed serial version keeps serialized instances compatible while the fields stay
    * unchanged.
    */
   private static final long serialVersionUID = 1L;

	 /**
    * Raw settings data
    */
   public KeyValue[] settings;

   /**
    * Use in case of TFTP server deployment to point the server where can find
    * the zipped TFTP boot content. Set null to use default.
    */
   public String tftpBootZipUrl;

   /**
    * Logging server information, host[:port]
    */
   public String logUrl;

}
