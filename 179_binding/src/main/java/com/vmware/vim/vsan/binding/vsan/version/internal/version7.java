/*
 * Declares a runtime-retained, documented annotation that stands for the internal vsan API version
 * 6.7, with the same service, WSDL name and LTS kind as the other numbered versions.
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
 * Here the vim side moves to version12, while the vsan side links the public version6 and
 * version7, so this step follows the one before it.
 */
@versionId("6.7")
@displayName("6.7")
@wsdlName("internalvsan")
@internal
@compatible({ com.vmware.vim.binding.vim.version.version12.class,
      com.vmware.vim.vsan.binding.vsan.version.version6.class,
      com.vmware.vim.vsan.binding.vsan.version.version7.class })
@service(name = "vsan", namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7 { }
