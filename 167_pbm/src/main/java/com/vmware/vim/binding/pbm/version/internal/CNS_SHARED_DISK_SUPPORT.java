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
 * Feature: CNS_SHARED_DISK_SUPPORT
 *
 * Shared disk support for CNS volumes, Placement and lifecycle management
 *
 */
@versionId("m7737ABF8")
@displayName("pbm CNS_SHARED_DISK_SUPPORT version")
@wsdlName("internalpbm")
@internal
@compatible({com.vmware.vim.binding.pbm.version.dummy.class,
         com.vmware.vim.binding.pbm.version.CNS_SHARED_DISK_SUPPORT.class,
         com.vmware.vim.binding.vim.version.CNS_SHARED_DISK_SUPPORT.class})
@service(name="pbm", namespace="pbm")
@versionKind(value=versionKind.Value.MILESTONE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface  CNS_SHARED_DISK_SUPPORT {
}
