/*
 * Lists the storage pool disk types for version20, which are singleTier and a final constant named
 * with an _Unknown suffix.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

@versionClass(version20.class)
@wsdlName("StoragePoolDiskType")
public enum StoragePoolDiskType {
   singleTier, 
   StoragePoolDiskType_Unknown,
   ;
}
