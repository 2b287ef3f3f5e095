package com.vmware.vim.binding.vcint.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p><strong>VC LTS Version 8.0.2.0</strong></p>
 */
@wsdlName("vcint")
@compatible({ v8_0_1_0.class, com.vmware.vim.binding.vim.version.v8_0_2_0.class })
@versionId("8.0.2.0")
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v8_0_2_0 {
}
