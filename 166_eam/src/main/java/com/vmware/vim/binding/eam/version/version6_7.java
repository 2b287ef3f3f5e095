/*
 * Declares the runtime-retained marker annotation for EAM API version "6.7", carrying id, display
 * name, WSDL name and service metadata for reflective readers.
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
 * The compatible list holds just version6_5, keeping the one-step chain between neighbouring
 * versions.
 */
@versionId("6.7")
@displayName("vEAM API 6.7")
@wsdlName("eam")
@compatible(value={version6_5.class})
@service(name="eam",namespace="eam")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version6_7 {

}
