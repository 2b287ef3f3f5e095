/*
 * Annotation with no members that exists to carry vcint version metadata, namely id, display and
 * WSDL names, internal flag, service and FEATURE kind. It is kept at runtime so reflection can
 * read it.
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

@versionId("f713B93DD")
@displayName("vcint FCD_VSAN_PARTITION_HANDLING version")
@wsdlName("internalvcint")
@internal
@compatible({
  // MultipleClustersPerVsphereZone, then the types sharing this name in the vcint.version and
  // vim.version packages.
  com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class,
  com.vmware.vim.binding.vcint.version.FCD_VSAN_PARTITION_HANDLING.class,
  com.vmware.vim.binding.vim.version.FCD_VSAN_PARTITION_HANDLING.class,
})
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FCD_VSAN_PARTITION_HANDLING {}
