/*
 * Marks the internal license interface revision with version id "1.0"; runtime retention lets
 * reflection read its id, WSDL name and compatible versions.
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
 * Compatibility reaches the public "1.0" annotation and the vmodl version2 annotation, not an
 * earlier internal revision.
 */
@versionId("1.0")
@wsdlName("internalcis.license")
@internal
@compatible({com.vmware.vim.binding.cis.license.version.version1.class,
        com.vmware.vim.binding.vmodl.version.version2.class})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {}
