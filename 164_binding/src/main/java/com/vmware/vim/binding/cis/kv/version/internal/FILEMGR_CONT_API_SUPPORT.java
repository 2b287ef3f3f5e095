/*
 * Declares a member-less annotation naming one feature version of cis.kv, so using it needs no
 * arguments. Runtime retention leaves its version id, display name and WSDL name visible to
 * reflection.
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

@versionId("f10332B86")
@displayName("cis.kv FILEMGR_CONT_API_SUPPORT version")
@wsdlName("internalciskv")
@internal
@compatible({ com.vmware.vim.binding.cis.kv.version.version1.class,
      com.vmware.vim.binding.cis.kv.version.FILEMGR_CONT_API_SUPPORT.class })
@service(name = "", namespace = "")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FILEMGR_CONT_API_SUPPORT
{}
