/*
 * Marks the public license revision with version id "1.0", which the public versions class names
 * as its oldest.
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
 * Its only compatible entry is the vmodl version2 annotation, outside the license revisions.
 */
@versionId("1.0")
@wsdlName("cis.license")
@compatible(com.vmware.vim.binding.vmodl.version.version2.class)
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {}
