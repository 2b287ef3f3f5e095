/*
 * Declares the runtime-retained marker annotation for EAM API version "7.1", with display name
 * "vEAM API 7.1" and the shared "eam" service metadata.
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
 * Two compatible entries: the direct predecessor version7 and the vim version13 type.
 */
@versionId("7.1")
@displayName("vEAM API 7.1")
@wsdlName("eam")
@compatible(value={version7.class, version13.class})
@service(name="eam",namespace="eam")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7_1 {

}
