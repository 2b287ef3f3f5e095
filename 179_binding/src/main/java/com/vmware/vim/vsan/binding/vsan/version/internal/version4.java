/*
 * Declares a runtime-retained, documented annotation that stands for the internal vsan API version
 * 6.6.1, with the same service, WSDL name and LTS kind as the other numbered versions.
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
 * Compatibility pairs vim version11 with the public vsan version3 and version4, which links this
 * step to the one before it.
 */
@versionId("6.6.1")
@displayName("6.6.1")
@wsdlName("internalvsan")
@internal
@compatible({ com.vmware.vim.binding.vim.version.version11.class,
      com.vmware.vim.vsan.binding.vsan.version.version3.class,
      com.vmware.vim.vsan.binding.vsan.version.version4.class })
@service(name = "vsan", namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version4 { }
