/*
 * Member-less annotation whose metadata describes one vcint version: opaque id, names, internal
 * flag, service and FEATURE kind. RUNTIME retention makes that metadata available by reflection.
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

@versionId("f9CF3E1FC")
@displayName("vcint EventsOrdering version")
@wsdlName("internalvcint")
@internal
@compatible({
  // Compatible types are MultipleClustersPerVsphereZone and the version types of the same name in
  // the vcint and vim packages.
  com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class,
  com.vmware.vim.binding.vcint.version.EventsOrdering.class,
  com.vmware.vim.binding.vim.version.EventsOrdering.class,
})
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface EventsOrdering {}
