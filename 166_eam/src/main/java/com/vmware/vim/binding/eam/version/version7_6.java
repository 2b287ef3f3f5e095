/*
 * Declares the runtime-retained marker annotation for EAM API version "7.6", the last 7.x entry
 * before the 8.x versions.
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
 * Compatible with version7_5 and vim version13; version8_2 names this type as its predecessor.
 */
@versionId("7.6")
@displayName("vEAM API 7.6")
@wsdlName("eam")
@compatible(value={version7_5.class, version13.class})
@service(name="eam",namespace="eam")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7_6 {

}
