/*
 * Defines the empty marker annotation for the internal vcint release 8.0.3.1. It has kind LTS, and
 * its versionId is in dotted form.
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
 * The compatible list names the preceding public vcint v8_0_3_0, then the v8_0_3_1 types from the
 * vcint and vim version packages. This follows the same predecessor link the other release markers
 * use.
 */
@versionId("8.0.3.1")
@wsdlName("internalvcint")
@internal
@compatible({com.vmware.vim.binding.vcint.version.v8_0_3_0.class, com.vmware.vim.binding.vcint.version.v8_0_3_1.class, com.vmware.vim.binding.vim.version.v8_0_3_1.class})
@service(name="vcint", namespace="vcint")
@versionKind(value=versionKind.Value.LTS)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface v8_0_3_1
{
}
