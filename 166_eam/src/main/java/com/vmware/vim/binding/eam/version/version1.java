/*
 * Declares the runtime-retained marker annotation for EAM API version "1.0", the oldest entry,
 * referenced as EAM_VERSION_OLDEST and added last to EAM_VERSIONS_LIST.
 */
package com.vmware.vim.binding.eam.version;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unlike later versions, compatibility here points outside this package, to the vim version8 and
 * the vmodl version1 types.
 */
@versionId("1.0")
@wsdlName("eam")
@compatible(value={version8.class,com.vmware.vim.binding.vmodl.version.version1.class})
@service(name="eam",namespace="eam")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1  {

}
