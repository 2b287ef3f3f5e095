package com.vmware.vim.binding.pbm.provider;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.binding.pbm.version.version1;

/**
 * Base managed-object type of the policy providers (placement hub finder, profile provider).
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmProvider")
public interface Provider extends ManagedObject {
}
