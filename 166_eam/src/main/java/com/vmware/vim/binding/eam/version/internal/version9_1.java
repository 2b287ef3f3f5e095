package com.vmware.vim.binding.eam.version.internal;

import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Binding version definition class.
 */
@internal
@service(name="eam", namespace="eam")
@wsdlName("internaleam")
@versionId("9.1.0.0")
@displayName("vEAM API 9.1")
@compatible({com.vmware.vim.binding.eam.version.version9_0.class, com.vmware.vim.binding.eam.version.version9_1.class, v9_0_0_0.class})
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version9_1 {
}
