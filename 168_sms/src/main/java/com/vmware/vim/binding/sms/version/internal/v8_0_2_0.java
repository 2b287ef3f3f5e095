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
 * LTS release marker, and unlike the feature markers it has no displayName. The versionId is the
 * dotted release number, here 8.0.2.0.
 */
@versionId("8.0.2.0")
@wsdlName("internalsms")
@internal
@compatible({
com.vmware.vim.binding.sms.version.v8_0_1_0.class,
com.vmware.vim.binding.sms.version.v8_0_2_0.class,
com.vmware.vim.binding.vim.version.v8_0_2_0.class,
})
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v8_0_2_0 {
}
