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

@versionId("8.0.0.0")
@wsdlName("internalvcint")
@internal
@compatible({com.vmware.vim.binding.vcint.version.v7_0_3_2.class, com.vmware.vim.binding.vcint.version.v8_0_0_0.class, com.vmware.vim.binding.vim.version.v8_0_0_0.class})
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v8_0_0_0 {
}
