/*
 * Declares version13 as an internal LTS version of the vsan service: a runtime-retained,
 * documented annotation with no elements.
 */
package com.vmware.vim.vsan.binding.vsan.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@displayName("7.1")
@versionId("7.1")
@wsdlName("internalvsan")
@internal
@compatible({com.vmware.vim.binding.vim.version.version13.class, com.vmware.vim.vsan.binding.vsan.version.version12.class, com.vmware.vim.vsan.binding.vsan.version.version13.class})
@versionKind(versionKind.Value.LTS)
@service(name = "vsan", namespace = "vsan")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version13 {
}
