/*
 * Declares a member-less annotation that marks a single feature-kind version of cis.kv. Runtime
 * retention keeps its identifying metadata available to reflection after compilation.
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

/**
 * Lists version1 and the same-named type in the parent version package as compatible; it shares
 * the internalciskv WSDL name with the other internal feature versions.
 */
@versionId("fAC71AE96")
@displayName("cis.kv CPU_Scheduler_Info version")
@wsdlName("internalciskv")
@internal
@compatible({ com.vmware.vim.binding.cis.kv.version.version1.class,
      com.vmware.vim.binding.cis.kv.version.CPU_Scheduler_Info.class })
@service(name = "", namespace = "")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CPU_Scheduler_Info
{}
