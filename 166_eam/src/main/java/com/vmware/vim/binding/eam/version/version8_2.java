/*
 * Declares the runtime-retained marker annotation for EAM API version "8.2", with display name
 * "vEAM API 8.2" and the shared "eam" service.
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
 * The predecessor here is version7_6, so the chain steps from 7.6 straight to 8.2; vim version13
 * is still listed.
 */
@versionId("8.2")
@displayName("vEAM API 8.2")
@wsdlName("eam")
@compatible(value={version7_6.class, version13.class})
@service(name="eam",namespace="eam")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version8_2 {

}
