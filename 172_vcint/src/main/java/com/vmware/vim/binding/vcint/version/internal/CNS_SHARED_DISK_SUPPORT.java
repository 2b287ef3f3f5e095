/*
 * Element-less annotation holding vcint version metadata, readable at runtime by reflection.
 * Unlike its neighbours in this package, it is declared with the MILESTONE kind, not FEATURE.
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

@versionId("m3B020B29")
@displayName("vcint CNS_SHARED_DISK_SUPPORT version")
@wsdlName("internalvcint")
@internal
@compatible({
  // The compatibility list starts with the dummy type instead of MultipleClustersPerVsphereZone,
  // then names the same-named vcint and vim version types.
  com.vmware.vim.binding.vcint.version.dummy.class,
  com.vmware.vim.binding.vcint.version.CNS_SHARED_DISK_SUPPORT.class,
  com.vmware.vim.binding.vim.version.CNS_SHARED_DISK_SUPPORT.class,
})
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.MILESTONE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CNS_SHARED_DISK_SUPPORT {}
