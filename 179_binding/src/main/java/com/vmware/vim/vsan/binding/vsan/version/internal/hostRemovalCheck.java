/*
 * Declares an element-free marker annotation whose vmodl meta-annotations tag it as an internal
 * FEATURE version of the vsan service. Runtime retention keeps those tags readable through
 * reflection.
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

@displayName("vsan hostRemovalCheck version")
@versionId("f352F8ABB")
@wsdlName("internalvsan")
@internal
@compatible({com.vmware.vim.binding.vim.version.hostRemovalCheck.class, com.vmware.vim.vsan.binding.vsan.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.vsan.binding.vsan.version.hostRemovalCheck.class})
@versionKind(versionKind.Value.FEATURE)
@service(name = "vsan", namespace = "vsan")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface hostRemovalCheck {
}
