/*
 * Declares the runtime-retained marker annotation for EAM API version "6.0", with display name
 * "vEAM API 6.0" and the shared "eam" service and namespace.
 */
package com.vmware.vim.binding.eam.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Its single compatible entry is version3, the entry placed right after it in EAM_VERSIONS_LIST.
 */
@versionId("6.0")
@displayName("vEAM API 6.0")
@wsdlName("eam")
@compatible(value={version3.class})
@service(name="eam",namespace="eam")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version6 {

}
