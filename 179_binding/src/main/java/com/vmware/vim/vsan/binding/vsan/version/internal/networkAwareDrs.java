/*
 * Declares networkAwareDrs as a marker annotation that carries only version metadata: an internal
 * FEATURE kind, the internalvsan WSDL name, and the vsan service and namespace, all retained at
 * runtime.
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

@displayName("vsan networkAwareDrs version")
@versionId("f090959D8")
@wsdlName("internalvsan")
@internal
@compatible({com.vmware.vim.binding.vim.version.networkAwareDrs.class, com.vmware.vim.vsan.binding.vsan.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.vsan.binding.vsan.version.networkAwareDrs.class})
@versionKind(versionKind.Value.FEATURE)
@service(name = "vsan", namespace = "vsan")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface networkAwareDrs {
}
