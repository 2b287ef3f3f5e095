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
 * Oldest internal LTS version, matching VCINT_VERSION_OLDEST. Its compatible list has no older
 * vcint version, only the public vcint and vim versions with the same number.
 */
@versionId("7.0.2.0")
@wsdlName("internalvcint")
@internal
@compatible({com.vmware.vim.binding.vcint.version.v7_0_2_0.class, com.vmware.vim.binding.vim.version.v7_0_2_0.class})
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0_2_0 {
}
