/*
 * Defines a marker annotation with no elements, so it is applied bare as @hwh2_0. Its metadata
 * marks an internal feature version for the vsan service and is kept at runtime for reflective
 * lookup.
 */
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

@displayName("vsan hwh2_0 version")
@versionId("f82C2250D")
@wsdlName("internalvsan")
@internal
@compatible({com.vmware.vim.binding.vim.version.hwh2_0.class, com.vmware.vim.vsan.binding.vsan.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.vsan.binding.vsan.version.hwh2_0.class})
@versionKind(versionKind.Value.FEATURE)
@service(name = "vsan", namespace = "vsan")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface hwh2_0 {
}
