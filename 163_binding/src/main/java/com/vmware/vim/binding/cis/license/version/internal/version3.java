/*
 * Marks the internal license revision with version id "3.0", keeping its metadata readable by
 * reflection at runtime.
 */
package com.vmware.vim.binding.cis.license.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compatible lists public version2 and version3, the older public revision and the one sharing
 * this id "3.0".
 */
@versionId("3.0")
@wsdlName("internalcis.license")
@internal
@compatible({com.vmware.vim.binding.cis.license.version.version2.class,
        com.vmware.vim.binding.cis.license.version.version3.class})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3 {}
