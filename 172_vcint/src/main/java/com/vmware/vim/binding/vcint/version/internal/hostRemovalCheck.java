/*
 * Defines an empty marker annotation for one internal vcint feature version. The vmodl annotations
 * placed on the type carry its identity and compatibility data.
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
 * It is marked internal, with kind FEATURE. Its compatible list names
 * MultipleClustersPerVsphereZone and the hostRemovalCheck types in the public vcint and vim
 * version packages. RUNTIME retention lets code read uses of this marker through reflection.
 */
@versionId("f64A6A987")
@displayName("vcint hostRemovalCheck version")
@wsdlName("internalvcint")
@internal
@compatible({com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vcint.version.hostRemovalCheck.class, com.vmware.vim.binding.vim.version.hostRemovalCheck.class})
@service(name="vcint", namespace="vcint")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface hostRemovalCheck
{
}
