/*
 * Declares the runtime-retained marker annotation for EAM API version "3.0", whose metadata
 * annotations stay readable by reflection at run time.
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
 * Compatibility names only version2_5; version6 in turn lists this type, so the chain continues
 * without gaps.
 */
@versionId("3.0")
@displayName("vEAM API 3.0")
@wsdlName("eam")
@compatible(value={version2_5.class})
@service(name="eam",namespace="eam")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3 {

}
