/*
 * Defines the empty marker annotation for the internal vcint release 9.0.0.0. It has kind LTS and
 * no displayName.
 */
package com.vmware.vim.binding.vcint.version.internal;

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
 * The compatible list reaches back to the public vcint v8_0_3_1 and adds the v9_0_0_0 types of the
 * vcint and vim version packages. This continues the one-step predecessor chain from the 8.0.x
 * release markers.
 */
@versionId("9.0.0.0")
@wsdlName("internalvcint")
@internal
@compatible({com.vmware.vim.binding.vcint.version.v8_0_3_1.class, com.vmware.vim.binding.vcint.version.v9_0_0_0.class, com.vmware.vim.binding.vim.version.v9_0_0_0.class})
@service(name="vcint", namespace="vcint")
@versionKind(value=versionKind.Value.LTS)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface v9_0_0_0
{
}
