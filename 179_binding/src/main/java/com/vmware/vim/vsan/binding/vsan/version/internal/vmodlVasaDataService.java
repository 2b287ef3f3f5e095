/*
 * Declares a runtime-retained, documented annotation for an internal vsan feature version,
 * displayed as vsan vmodlVasaDataService version.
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
 * Unlike the numbered versions it is of kind FEATURE, and it ties to the vim vmodlVasaDataService
 * version, the public MultipleClustersPerVsphereZone version and the public vsan
 * vmodlVasaDataService.
 */
@versionId("fBE8289B9")
@displayName("vsan vmodlVasaDataService version")
@wsdlName("internalvsan")
@internal
@compatible({com.vmware.vim.binding.vim.version.vmodlVasaDataService.class, com.vmware.vim.vsan.binding.vsan.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.vsan.binding.vsan.version.vmodlVasaDataService.class})
@service(name = "vsan", namespace = "vsan")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vmodlVasaDataService { }
