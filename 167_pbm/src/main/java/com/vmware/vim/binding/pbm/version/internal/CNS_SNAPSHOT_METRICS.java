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
 * Feature: CNS_SNAPSHOT_METRICS
 *
 * Capacity Metrics for snapshots, in table reporting
 *
 */
@versionId("f752FDFB1")
@displayName("pbm CNS_SNAPSHOT_METRICS version")
@wsdlName("internalpbm")
@internal
@compatible({com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone.class,
         com.vmware.vim.binding.pbm.version.CNS_SNAPSHOT_METRICS.class,
         com.vmware.vim.binding.vim.version.CNS_SNAPSHOT_METRICS.class})
@service(name="pbm", namespace="pbm")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface  CNS_SNAPSHOT_METRICS {
}
