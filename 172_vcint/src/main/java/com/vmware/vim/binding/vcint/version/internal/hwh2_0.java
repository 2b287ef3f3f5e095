/*
 * Defines an empty marker annotation for an internal vcint feature version. All of its meaning
 * sits in the vmodl annotations on the type.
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
 * Like the other feature markers, it is marked internal with kind FEATURE. The compatible list
 * pairs MultipleClustersPerVsphereZone with the hwh2_0 types of both the public vcint and the vim
 * version packages.
 */
@versionId("f72FC4CB9")
@displayName("vcint hwh2_0 version")
@wsdlName("internalvcint")
@internal
@compatible({com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vcint.version.hwh2_0.class, com.vmware.vim.binding.vim.version.hwh2_0.class})
@service(name="vcint", namespace="vcint")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface hwh2_0
{
}
