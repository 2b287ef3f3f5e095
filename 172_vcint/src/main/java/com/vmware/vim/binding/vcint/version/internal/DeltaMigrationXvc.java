/*
 * Marker annotation that carries vcint version metadata and nothing else: id, display and WSDL
 * names, internal flag and a FEATURE kind. It is retained at runtime, so reflection can read it.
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

@versionId("f855AFFEA")
@displayName("vcint DeltaMigrationXvc version")
@wsdlName("internalvcint")
@internal
@compatible({
  // MultipleClustersPerVsphereZone comes first, followed by the same-named version types in
  // vcint.version and vim.version.
  com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class,
  com.vmware.vim.binding.vcint.version.DeltaMigrationXvc.class,
  com.vmware.vim.binding.vim.version.DeltaMigrationXvc.class,
})
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DeltaMigrationXvc {}
