/*
 * Defines pr1803450 as a marker annotation with no members and RUNTIME retention. It is flagged
 * @internal and of FEATURE kind, and is bound to the vsan service and namespace and to the
 * internalvsan WSDL name.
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

@displayName("vsan pr1803450 version")
@versionId("f0648341B")
@wsdlName("internalvsan")
@internal
@compatible({com.vmware.vim.binding.vim.version.pr1803450.class, com.vmware.vim.vsan.binding.vsan.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.vsan.binding.vsan.version.pr1803450.class})
@versionKind(versionKind.Value.FEATURE)
@service(name = "vsan", namespace = "vsan")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface pr1803450 {
}
