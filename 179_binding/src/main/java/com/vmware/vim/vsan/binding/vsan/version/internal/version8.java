/*
 * Declares a runtime-retained, documented annotation that stands for the internal vsan API version
 * labelled VMC M5, with the same service, WSDL name and LTS kind as the other numbered versions.
 */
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
 * Compatibility keeps vim version12 and links the public vsan version7 and version8, so this step
 * follows the one before it.
 */
@versionId("VMC M5")
@displayName("VMC M5")
@wsdlName("internalvsan")
@internal
@compatible({ com.vmware.vim.binding.vim.version.version12.class,
      com.vmware.vim.vsan.binding.vsan.version.version7.class,
      com.vmware.vim.vsan.binding.vsan.version.version8.class })
@service(name = "vsan", namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version8 { }
