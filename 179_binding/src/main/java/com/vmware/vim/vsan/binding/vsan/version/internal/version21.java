package com.vmware.vim.vsan.binding.vsan.version.internal;

import com.vmware.vim.binding.vim.version.v8_0_0_1;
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
 * vSAN 21 version
 */
@versionId("8.0.0.2")
@displayName("8.0.0.2")
@wsdlName("internalvsan")
@internal
@compatible({ v8_0_0_1.class, com.vmware.vim.vsan.binding.vsan.version.version20.class,
      com.vmware.vim.vsan.binding.vsan.version.version21.class })
@service(name = "vsan", namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version21 { }
