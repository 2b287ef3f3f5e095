/*
 * Defines an empty marker annotation for an internal vcint feature version of kind FEATURE. Its
 * identity and compatibility come from the vmodl annotations on it.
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
 * The compatible list names MultipleClustersPerVsphereZone and the two public networkAwareDrs
 * version types, one from vcint and one from vim. RUNTIME retention keeps uses of the marker
 * visible at run time.
 */
@versionId("fD73235FB")
@displayName("vcint networkAwareDrs version")
@wsdlName("internalvcint")
@internal
@compatible({com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vcint.version.networkAwareDrs.class, com.vmware.vim.binding.vim.version.networkAwareDrs.class})
@service(name="vcint", namespace="vcint")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface networkAwareDrs
{
}
