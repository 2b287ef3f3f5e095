/*
 * Names an internal feature version for the vsan service as an empty annotation type. Code detects
 * it by presence alone, because RetentionPolicy.RUNTIME makes it visible to reflection and
 * @Documented lists it in the Javadoc of annotated elements.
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

@displayName("vsan nativeSnapshot version")
@versionId("f69B56EC3")
@wsdlName("internalvsan")
@internal
@compatible({com.vmware.vim.binding.vim.version.nativeSnapshot.class, com.vmware.vim.vsan.binding.vsan.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.vsan.binding.vsan.version.nativeSnapshot.class})
@versionKind(versionKind.Value.FEATURE)
@service(name = "vsan", namespace = "vsan")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface nativeSnapshot {
}
