package com.vmware.vim.binding.pbm.version.internal;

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
 * Feature: CNS_CROSS_VC_RELOCATION
 *
 * Cross VC FCD relocation workflow as part of Cross VC DR orchestrated by VC API
 * relocationContainers.
 *
 */
@versionId("fB85B148D")
@displayName("pbm CNS_CROSS_VC_RELOCATION version")
@wsdlName("internalpbm")
@internal
@compatible({com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone.class,
         com.vmware.vim.binding.pbm.version.CNS_CROSS_VC_RELOCATION.class,
         com.vmware.vim.binding.vim.version.CNS_CROSS_VC_RELOCATION.class})
@service(name="pbm", namespace="pbm")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface  CNS_CROSS_VC_RELOCATION {
}
