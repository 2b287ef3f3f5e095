/*
 * Defines an empty, runtime-retained marker annotation naming one internal vcint feature version.
 * Its metadata comes from the vmodl annotations on the type.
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
 * The displayName and wsdlName values repeat the pattern of the sibling feature markers. The
 * compatible list names MultipleClustersPerVsphereZone plus the vcint and vim nativeSnapshot
 * version types.
 */
@versionId("f4C17989F")
@displayName("vcint nativeSnapshot version")
@wsdlName("internalvcint")
@internal
@compatible({com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vcint.version.nativeSnapshot.class, com.vmware.vim.binding.vim.version.nativeSnapshot.class})
@service(name="vcint", namespace="vcint")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface nativeSnapshot
{
}
