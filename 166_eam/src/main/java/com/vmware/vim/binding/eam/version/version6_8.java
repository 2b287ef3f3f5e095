/*
 * Declares the runtime-retained marker annotation for EAM API version "6.8", one entry in the
 * chain collected by versions.EAM_VERSIONS_LIST.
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
 * Compatibility names only version6_7; version6_9 points back to this type in the same way.
 */
@versionId("6.8")
@displayName("vEAM API 6.8")
@wsdlName("eam")
@compatible(value={version6_7.class})
@service(name="eam",namespace="eam")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version6_8 {

}
