/*
 * Declares the runtime-retained marker annotation for EAM API version "7.0", the first here to
 * list an outside vim version type beside its predecessor.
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
 * Compatible with version6_9 and with the imported vim version13, which every 7.x and 8.x entry
 * here also lists.
 */
@versionId("7.0")
@displayName("vEAM API 7.0")
@wsdlName("eam")
@compatible(value={version6_9.class, version13.class})
@service(name="eam",namespace="eam")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7 {

}
