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
 * vSAN 16 version
 */
@versionId("vSAN 7.0U2")
@displayName("vSAN 7.0U2")
@wsdlName("internalvsan")
@internal
@compatible({ com.vmware.vim.binding.vim.version.version13.class,
      com.vmware.vim.vsan.binding.vsan.version.version15.class,
      com.vmware.vim.vsan.binding.vsan.version.version16.class })
@service(name = "vsan", namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version16 { }
