package com.vmware.vise.vim.vcaddons.data;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vise.core.model.data;

/**
 * Configuration of the ESXi dump collector.
 */
@data
public class ESXiDumpCollectorConfiguration extends DataObjectImpl {

   /**
    * The fixed serial version keeps serialized instances compatible while the fields stay
    * unchanged.
    */
   private static final long serialVersionUID = 1L;

	 /**
    * Raw settings data
    */
   public KeyValue[] settings;

}
