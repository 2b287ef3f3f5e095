/*
 * Empty annotation type used only for its metadata: an opaque version id, display and WSDL names,
 * internal flag, vcint service and FEATURE kind. RUNTIME retention makes these visible to
 * reflection.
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

@versionId("f46C23AB4")
@displayName("vcint ClusteredEsx_V1 version")
@wsdlName("internalvcint")
@internal
@compatible({
  // The three compatible entries are MultipleClustersPerVsphereZone and the same-named version
  // types in the vcint and vim packages.
  com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class,
  com.vmware.vim.binding.vcint.version.ClusteredEsx_V1.class,
  com.vmware.vim.binding.vim.version.ClusteredEsx_V1.class,
})
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ClusteredEsx_V1 {}
