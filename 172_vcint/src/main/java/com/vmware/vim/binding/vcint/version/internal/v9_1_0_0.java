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
 * Internal twin of the version marker v9_1_0_0, compatible with its public version.
 */
@versionId("9.1.0.0.rc3")
@wsdlName("internalvcint")
@internal
@compatible({ com.vmware.vim.binding.vcint.version.v9_1_0_0.class })
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v9_1_0_0 {
}
