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
 * Feature: CBRC_SHA256
 *
 * Enable auto sha-256 digest calculation support for vSphere
 *
 */
@versionId("f596B2120")
@displayName("pbm CBRC_SHA256 version")
@wsdlName("internalpbm")
@internal
@compatible({com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone.class,
         com.vmware.vim.binding.pbm.version.CBRC_SHA256.class,
         com.vmware.vim.binding.vim.version.CBRC_SHA256.class})
@service(name="pbm", namespace="pbm")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface  CBRC_SHA256 {
}
