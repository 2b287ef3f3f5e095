/*
 * Declares an empty, runtime-retained annotation naming one feature version of cis.kv under the
 * ciskv WSDL name, without @internal.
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
 * Version1 is its only declared compatible version; the unstable version also lists this type as
 * compatible.
 */
@versionId("f549F627C")
@displayName("cis.kv vmMisc version")
@wsdlName("ciskv")
@compatible({ version1.class })
@service(name = "", namespace = "")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vmMisc
{}
