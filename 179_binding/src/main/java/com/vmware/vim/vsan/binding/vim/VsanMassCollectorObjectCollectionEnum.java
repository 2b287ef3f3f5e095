/*
 * Ten named object selections plus an _Unknown member, ranging from single objects such as VCENTER
 * and SERVICE_INSTANCE to groups such as all hosts, clusters or datastores; each constant is a
 * bare name.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanMassCollectorObjectCollectionEnum")
public enum VsanMassCollectorObjectCollectionEnum {
   ALL_HOSTS,
   ALL_VSAN_ENABLED_HOSTS,
   ALL_CLUSTERS,
   ALL_VSAN_ENABLED_CLUSTERS,
   VCENTER,
   SERVICE_INSTANCE,
   ALL_VSAN_ENABLED_HOSTS_EXCEPT_WITNESS,
   ALL_DATASTORES,
   ALL_VSAN_DATASTORES,
   ALL_VMFS_DATASTORES,
   VsanMassCollectorObjectCollectionEnum_Unknown
}
