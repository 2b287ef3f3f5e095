/*
 * Declares a marker annotation, retained at runtime, for the vcAgnosticCompatCheck feature version
 * of the internal cis.kv interface.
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
 * The id is an opaque string, not a dotted number. This type's kind further down is FEATURE,
 * unlike the DEV unstable type and the LTS version1.
 */
@versionId("fDA37CC04")
@displayName("cis.kv vcAgnosticCompatCheck version")
@wsdlName("internalciskv")
@internal
@compatible({
   // Only two parent-package types are listed: the shared base version1 and the parent
   // vcAgnosticCompatCheck.
   com.vmware.vim.binding.cis.kv.version.version1.class,
   com.vmware.vim.binding.cis.kv.version.vcAgnosticCompatCheck.class
})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vcAgnosticCompatCheck {}
