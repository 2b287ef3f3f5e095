/*
 * Defines an empty, runtime-retained marker annotation for an internal vcint feature version. Its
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
 * The compatible list pairs MultipleClustersPerVsphereZone with the toolsOffHost types in the
 * public vcint and vim version packages. The wsdlName is internalvcint, the same as in every
 * sibling marker shown here.
 */
@versionId("fF86CDD03")
@displayName("vcint toolsOffHost version")
@wsdlName("internalvcint")
@internal
@compatible({com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vcint.version.toolsOffHost.class, com.vmware.vim.binding.vim.version.toolsOffHost.class})
@service(name="vcint", namespace="vcint")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface toolsOffHost
{
}
