package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * VsanDatastoreType
 * 
 */
@versionClass(version15.class)
@wsdlName("VsanDatastoreType")
public enum VsanDatastoreType {
   /** VsanDatastoreType.VSAN  (version15+) */
   vsan,

   /** VsanDatastoreType.VSANDIRECT  (version15+) */
   vsandirect,

   /** VsanDatastoreType.PMEM  (version15+) */
   pmem,

   /** Value not known to this binding. */
   VsanDatastoreType_Unknown
}
