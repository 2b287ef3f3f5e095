/*
 * Marker annotation with no members that records version metadata for the vcint service. That
 * metadata is an id, names, an internal flag and a FEATURE kind, all kept at runtime for
 * reflective lookup.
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

@versionId("f35A8A986")
@displayName("vcint CNS_SNAPSHOT_METRICS version")
@wsdlName("internalvcint")
@internal
@compatible({
  // Compatible with MultipleClustersPerVsphereZone and with the matching types of the same name in
  // the vcint and vim version packages.
  com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class,
  com.vmware.vim.binding.vcint.version.CNS_SNAPSHOT_METRICS.class,
  com.vmware.vim.binding.vim.version.CNS_SNAPSHOT_METRICS.class,
})
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CNS_SNAPSHOT_METRICS {}
