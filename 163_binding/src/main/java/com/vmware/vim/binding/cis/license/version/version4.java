/*
 * Marks the public license revision with version id "4.0", its metadata kept for reflection at
 * runtime.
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
 * Compatible names only version3; internal version4 lists both public version3 and version4.
 */
@versionId("4.0")
@wsdlName("cis.license")
@compatible(version3.class)
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version4 {}
