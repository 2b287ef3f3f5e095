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
 * v8_0_2_0 LTS VMODL Version
 * 
 */
@versionId("8.0.2.0")
@wsdlName("sms")
@compatible({v8_0_1_0.class, com.vmware.vim.binding.vim.version.v8_0_2_0.class})
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v8_0_2_0 {

}
