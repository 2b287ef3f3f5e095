/*
 * Declares a runtime-retained marker annotation for the vmMisc feature version of the internal
 * cis.kv interface.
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
 * The meta-annotations follow the same pattern as the other feature versions, with only the id and
 * display name set apart.
 */
@versionId("f549F627C")
@displayName("cis.kv vmMisc version")
@wsdlName("internalciskv")
@internal
@compatible({
   // The compatible set is just the parent-package base version1 plus the parent vmMisc type of
   // the same name.
   com.vmware.vim.binding.cis.kv.version.version1.class,
   com.vmware.vim.binding.cis.kv.version.vmMisc.class
})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vmMisc {}
