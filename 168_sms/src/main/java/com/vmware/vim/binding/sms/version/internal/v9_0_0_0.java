package com.vmware.vim.binding.sms.version.internal;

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
 * LTS release marker for 9.0.0.0. It is the first of the 9.x releases in this chain.
 */
@versionId("9.0.0.0")
@wsdlName("internalsms")
@internal
@compatible({
com.vmware.vim.binding.sms.version.v8_0_3_1.class,
com.vmware.vim.binding.sms.version.v9_0_0_0.class,
com.vmware.vim.binding.vim.version.v9_0_0_0.class,
})
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v9_0_0_0 {
}
