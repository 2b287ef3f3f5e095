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
 * Feature: FCD_VSAN_PARTITION_HANDLING
 *
 * FCD operations returns working or in-progress not-working tasks, these tasks should return error in case
 * coordinator host is not able to reach one or more host with in a partition.
 *
 */
@versionId("f51105691")
@displayName("pbm FCD_VSAN_PARTITION_HANDLING version")
@wsdlName("internalpbm")
@internal
@compatible({com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone.class,
         com.vmware.vim.binding.pbm.version.FCD_VSAN_PARTITION_HANDLING.class,
         com.vmware.vim.binding.vim.version.FCD_VSAN_PARTITION_HANDLING.class})
@service(name="pbm", namespace="pbm")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface  FCD_VSAN_PARTITION_HANDLING {
}
