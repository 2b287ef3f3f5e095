/*
 * Defines an empty, runtime-retained marker annotation for an internal vcint feature version. It
 * is described only by the vmodl annotations on the type.
 */
package com.vmware.vim.binding.vcint.version.internal;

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
 * It follows the same shape as its sibling feature markers. The compatible list holds
 * MultipleClustersPerVsphereZone plus the vcint and vim pr1429825 version types, and the marker is
 * flagged internal.
 */
@versionId("f49D0EDD0")
@displayName("vcint pr1429825 version")
@wsdlName("internalvcint")
@internal
@compatible({com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vcint.version.pr1429825.class, com.vmware.vim.binding.vim.version.pr1429825.class})
@service(name="vcint", namespace="vcint")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface pr1429825
{
}
