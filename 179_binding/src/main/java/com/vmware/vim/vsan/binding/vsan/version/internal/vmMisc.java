/*
 * Declares a runtime-retained, documented annotation for an internal vsan feature version,
 * displayed as vsan vmMisc version.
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

/**
 * Unlike the numbered versions it is of kind FEATURE, and it ties to the vim vmMisc version, the
 * public MultipleClustersPerVsphereZone version and the public vsan vmMisc.
 */
@versionId("f54F7801A")
@displayName("vsan vmMisc version")
@wsdlName("internalvsan")
@internal
@compatible({com.vmware.vim.binding.vim.version.vmMisc.class, com.vmware.vim.vsan.binding.vsan.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.vsan.binding.vsan.version.vmMisc.class})
@service(name = "vsan", namespace = "vsan")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vmMisc { }
