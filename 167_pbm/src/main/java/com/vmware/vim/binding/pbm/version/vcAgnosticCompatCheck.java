package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Feature: vcAgnosticCompatCheck
 *
 * Enable VC agnostic compatibility check using VSM during placement.
 *
 */
@versionId("f28E1F71E")
@displayName("pbm vcAgnosticCompatCheck version")
@wsdlName("pbm")
@compatible({MultipleClustersPerVsphereZone.class,
         com.vmware.vim.binding.vim.version.vcAgnosticCompatCheck.class})
@service(name="pbm", namespace="pbm")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface  vcAgnosticCompatCheck {
}
