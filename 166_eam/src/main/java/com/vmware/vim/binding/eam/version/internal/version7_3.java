package com.vmware.vim.binding.eam.version.internal;

import com.vmware.vim.binding.vim.version.version13;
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
@versionId("7.3")
@displayName("vEAM API 7.3")
@compatible({com.vmware.vim.binding.eam.version.version7_2.class, com.vmware.vim.binding.eam.version.version7_3.class, version13.class})
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7_3 {
}
