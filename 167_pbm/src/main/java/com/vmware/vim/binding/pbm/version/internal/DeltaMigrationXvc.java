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
 * Feature: DeltaMigrationXvc
 *
 * Delta Migration Cross Vc.
 *
 */
@versionId("f1C7BC56E")
@displayName("pbm DeltaMigrationXvc version")
@wsdlName("internalpbm")
@internal
@compatible({com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone.class,
         com.vmware.vim.binding.pbm.version.DeltaMigrationXvc.class,
         com.vmware.vim.binding.vim.version.DeltaMigrationXvc.class})
@service(name="pbm", namespace="pbm")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface  DeltaMigrationXvc {
}
