/*
 * Lists the Kubernetes entity kinds persistent volume, persistent volume claim and pod, plus the
 * KubernetesEntityType_Unknown constant.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
@wsdlName("CnsKubernetesEntityType")
public enum KubernetesEntityType
{
   PERSISTENT_VOLUME,
   PERSISTENT_VOLUME_CLAIM,
   POD,
   KubernetesEntityType_Unknown
}
