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
 * The compatible list names the prior release v8_0_1_0, plus the v8_0_2_0 types of the public
 * vcint and vim version packages. Each later release marker below names its predecessor in the
 * same way.
 */
@versionId("8.0.2.0")
@wsdlName("internalvcint")
@internal
@compatible({com.vmware.vim.binding.vcint.version.v8_0_1_0.class, com.vmware.vim.binding.vcint.version.v8_0_2_0.class, com.vmware.vim.binding.vim.version.v8_0_2_0.class})
@service(name="vcint", namespace="vcint")
@versionKind(value=versionKind.Value.LTS)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface v8_0_2_0
{
}
