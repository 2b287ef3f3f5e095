/*
 * Member-less marker annotation for vcint version metadata: id, names, internal flag and FEATURE
 * kind. RUNTIME retention keeps the metadata visible to reflection.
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

@versionId("fA9FE7DCB")
@displayName("vcint HBRAgentMerge version")
@wsdlName("internalvcint")
@internal
@compatible({
  // Compatible with MultipleClustersPerVsphereZone and the same-named types in vcint.version and
  // vim.version.
  com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class,
  com.vmware.vim.binding.vcint.version.HBRAgentMerge.class,
  com.vmware.vim.binding.vim.version.HBRAgentMerge.class,
})
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface HBRAgentMerge {}
