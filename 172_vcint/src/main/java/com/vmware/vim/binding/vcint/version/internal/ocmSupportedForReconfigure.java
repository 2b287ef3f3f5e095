/*
 * Defines an empty, runtime-retained marker annotation standing for one internal vcint feature
 * version. The vmodl annotations on the type record its id, names and service.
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
 * It is marked internal with kind FEATURE. Its compatible list holds
 * MultipleClustersPerVsphereZone alongside the ocmSupportedForReconfigure types from both the
 * public vcint and the vim version packages.
 */
@versionId("f90648DE0")
@displayName("vcint ocmSupportedForReconfigure version")
@wsdlName("internalvcint")
@internal
@compatible({com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vcint.version.ocmSupportedForReconfigure.class, com.vmware.vim.binding.vim.version.ocmSupportedForReconfigure.class})
@service(name="vcint", namespace="vcint")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface ocmSupportedForReconfigure
{
}
