/*
 * Declares an empty, runtime-retained annotation that stands for the internal toolsOffHost feature
 * version of the vsan service. Code checks for it by presence, since it carries no values beyond
 * its own meta-annotations.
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

@displayName("vsan toolsOffHost version")
@versionId("f04876522")
@wsdlName("internalvsan")
@internal
@compatible({com.vmware.vim.binding.vim.version.toolsOffHost.class, com.vmware.vim.vsan.binding.vsan.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.vsan.binding.vsan.version.toolsOffHost.class})
@versionKind(versionKind.Value.FEATURE)
@service(name = "vsan", namespace = "vsan")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface toolsOffHost {
}
