/*
 * Defines an empty marker annotation for one internal vcint feature version. It is described
 * entirely by the vmodl annotations on the type.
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
 * The kind is FEATURE and the marker is flagged internal. Its compatible list names
 * MultipleClustersPerVsphereZone and the pr1803450 types from both the public vcint and the vim
 * version packages.
 */
@versionId("f1CE4EA83")
@displayName("vcint pr1803450 version")
@wsdlName("internalvcint")
@internal
@compatible({com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vcint.version.pr1803450.class, com.vmware.vim.binding.vim.version.pr1803450.class})
@service(name="vcint", namespace="vcint")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface pr1803450
{
}
