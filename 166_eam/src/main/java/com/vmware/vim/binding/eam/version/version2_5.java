/*
 * Declares the runtime-retained marker annotation for EAM API version "2_5", sharing the "eam"
 * WSDL name, service name and namespace with every other version here.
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
 * The id uses an underscore, "2_5", where neighbours use a dot; compatibility names only version2.
 */
@versionId("2_5")
@displayName("vEAM API 2_5")
@wsdlName("eam")
@compatible(value={version2.class})
@service(name="eam",namespace="eam")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2_5 {

}
