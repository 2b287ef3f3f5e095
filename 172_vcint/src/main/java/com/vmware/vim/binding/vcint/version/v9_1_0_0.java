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
 * <p><strong>VC LTS Version 9.1 Release Candidate</strong></p>
 */
@wsdlName("vcint")
@compatible({ v9_0_0_0.class, com.vmware.vim.binding.vim.version.v9_1_0_0.class })
@versionId("9.1.0.0.rc3")
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v9_1_0_0 {
}
