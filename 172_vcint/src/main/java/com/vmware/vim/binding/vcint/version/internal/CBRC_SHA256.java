/*
 * Element-less marker annotation that carries vcint version metadata: an opaque id, display and
 * WSDL names, the internal flag, the service and a FEATURE kind. RUNTIME retention keeps all of it
 * readable through reflection.
 */
package com.vmware.vim.binding.vcint.version.internal;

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

@versionId("f9D7D2470")
@displayName("vcint CBRC_SHA256 version")
@wsdlName("internalvcint")
@internal
@compatible({
  // Compatible set: MultipleClustersPerVsphereZone plus the same-named version types in the vcint
  // and vim version packages.
  com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class,
  com.vmware.vim.binding.vcint.version.CBRC_SHA256.class,
  com.vmware.vim.binding.vim.version.CBRC_SHA256.class,
})
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CBRC_SHA256 {}
