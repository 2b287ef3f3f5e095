/*
 * Declares the runtime-retained marker annotation for EAM API version "7.3", one of the entries
 * collected in versions.EAM_VERSIONS_LIST.
 */
package com.vmware.vim.binding.eam.version;

import com.vmware.vim.binding.vim.version.version13;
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
 * Lists version7_2 as its predecessor and the vim version13 type as a second compatible version.
 */
@versionId("7.3")
@displayName("vEAM API 7.3")
@wsdlName("eam")
@compatible(value={version7_2.class, version13.class})
@service(name="eam",namespace="eam")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7_3 {

}
