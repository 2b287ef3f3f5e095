/*
 * Marks the public license revision with version id "2.0", kept at runtime so reflection can read
 * it.
 */
package com.vmware.vim.binding.cis.license.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Public numbered revisions each name only the one before as compatible, chaining down to
 * version1.
 */
@versionId("2.0")
@wsdlName("cis.license")
@compatible(version1.class)
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {}
