/*
 * Marker annotation with no elements holding vcint version metadata: id, names, internal flag and
 * FEATURE kind. Because retention is RUNTIME, the values can be read through reflection.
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

@versionId("f52DFE6D6")
@displayName("vcint FCD_VRA_SUPPORT version")
@wsdlName("internalvcint")
@internal
@compatible({
  // Pairs this type with MultipleClustersPerVsphereZone and with the same-named types in the vcint
  // and vim version packages.
  com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class,
  com.vmware.vim.binding.vcint.version.FCD_VRA_SUPPORT.class,
  com.vmware.vim.binding.vim.version.FCD_VRA_SUPPORT.class,
})
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FCD_VRA_SUPPORT {}
