/*
 * Defines an empty annotation naming one feature version of the cis.kv namespace. Runtime
 * retention lets reflection read its version id, display name and WSDL name.
 */
package com.vmware.vim.binding.cis.kv.version.internal;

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

@versionId("f810872A6")
@displayName("cis.kv FCD_CLONEVM_SUPPORT version")
@wsdlName("internalciskv")
@internal
@compatible({ com.vmware.vim.binding.cis.kv.version.version1.class,
      com.vmware.vim.binding.cis.kv.version.FCD_CLONEVM_SUPPORT.class })
@service(name = "", namespace = "")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FCD_CLONEVM_SUPPORT
{}
