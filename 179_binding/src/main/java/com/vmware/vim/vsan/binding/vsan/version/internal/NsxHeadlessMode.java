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
 * Internal twin of the vsan NsxHeadlessMode version.
 */
@displayName("vsan NsxHeadlessMode version")
@versionId("NsxHeadlessMode")
@wsdlName("internalvsan")
@internal
@compatible({com.vmware.vim.vsan.binding.vsan.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.vsan.binding.vsan.version.NsxHeadlessMode.class})
@versionKind(versionKind.Value.FEATURE)
@service(name = "vsan", namespace = "vsan")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NsxHeadlessMode {
}
