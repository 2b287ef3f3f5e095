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
 * Feature: ClusteredEsx_V1
 *
 * Enables VM placement and core operations on ClusteredEsx backed containers
 *
 */
@versionId("fAD80B01D")
@displayName("pbm ClusteredEsx_V1 version")
@wsdlName("internalpbm")
@internal
@compatible({com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone.class,
         com.vmware.vim.binding.pbm.version.ClusteredEsx_V1.class,
         com.vmware.vim.binding.vim.version.ClusteredEsx_V1.class})
@service(name="pbm", namespace="pbm")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface  ClusteredEsx_V1 {
}
