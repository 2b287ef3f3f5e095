/*
 * Declares the runtime-retained marker annotation for the base LTS version of the internal cis.kv
 * interface.
 */
package com.vmware.vim.binding.cis.kv.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.version.version2;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This is the only dotted id shown, and unlike the other version types it has no displayName.
 */
@versionId("1.0")
@wsdlName("internalciskv")
@internal
@compatible({
   // version1 must be qualified to reach the parent type, because the bare name would mean this
   // annotation. version2 comes from the vmodl version import.
   com.vmware.vim.binding.cis.kv.version.version1.class,
   version2.class
})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {}
