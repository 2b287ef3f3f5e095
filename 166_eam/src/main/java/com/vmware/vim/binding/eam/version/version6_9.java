/*
 * Declares the runtime-retained marker annotation for EAM API version "6.9", the last entry whose
 * compatible list stays inside this package.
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
 * Compatibility names only version6_8; from version7 onward a vim version type is listed as well.
 */
@versionId("6.9")
@displayName("vEAM API 6.9")
@wsdlName("eam")
@compatible(value={version6_8.class})
@service(name="eam",namespace="eam")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version6_9 {

}
