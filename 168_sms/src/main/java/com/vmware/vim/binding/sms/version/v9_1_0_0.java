package com.vmware.vim.binding.sms.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * v9_1_0_0 LTS VMODL Version
 * 
 */
@versionId("9.1.0.0.rc3")
@wsdlName("sms")
@compatible({v9_0_0_0.class, com.vmware.vim.binding.vim.version.v9_1_0_0.class})
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v9_1_0_0 {

}
