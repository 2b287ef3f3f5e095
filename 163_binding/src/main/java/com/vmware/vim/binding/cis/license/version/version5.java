/*
 * Marks the public license revision with version id "5.0", which the public versions class names
 * as its dotted version.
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
 * Public dev names this revision as its only compatible one.
 */
@versionId("5.0")
@wsdlName("cis.license")
@compatible(version4.class)
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version5 {}
