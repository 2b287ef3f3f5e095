/*
 * Declares an empty, runtime-retained annotation for one feature version of cis.kv. It carries the
 * ciskv WSDL name and has no @internal marker.
 */
package com.vmware.vim.binding.cis.kv.version;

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
 * Its only declared compatible version is version1, and the unstable version lists this type among
 * its own compatible versions.
 */
@versionId("fDA37CC04")
@displayName("cis.kv vcAgnosticCompatCheck version")
@wsdlName("ciskv")
@compatible({ version1.class })
@service(name = "", namespace = "")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vcAgnosticCompatCheck
{}
