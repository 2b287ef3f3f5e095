/*
 * Declares the runtime-retained marker annotation for EAM API version "2.0", carrying its id,
 * display name, WSDL name, service name and namespace for reflective lookup.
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
 * The compatible list names only version1, one link of the chain in which each later version names
 * its direct predecessor.
 */
@versionId("2.0")
@displayName("vEAM API 2.0")
@wsdlName("eam")
@compatible(value={version1.class})
@service(name="eam",namespace="eam")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {

}
