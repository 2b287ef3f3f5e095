package com.vmware.vim.vsan.binding.vsan.version.internal;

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
 * vSAN 19 version
 */
@versionId("7.4")
@displayName("7.4")
@wsdlName("internalvsan")
@internal
@compatible({ com.vmware.vim.binding.vim.version.version13.class,
      com.vmware.vim.vsan.binding.vsan.version.version18.class,
      com.vmware.vim.vsan.binding.vsan.version.version19.class })
@service(name = "vsan", namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version19 { }
