/*
 * Defines an empty marker annotation for one internal vcint feature version. Its data lives only
 * in the vmodl annotations on the type.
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
 * The service is vcint in namespace vcint, and the kind is FEATURE. The compatible list names
 * MultipleClustersPerVsphereZone and the pmem_nfc types in the public vcint and vim version
 * packages.
 */
@versionId("f92B7A18C")
@displayName("vcint pmem_nfc version")
@wsdlName("internalvcint")
@internal
@compatible({com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vcint.version.pmem_nfc.class, com.vmware.vim.binding.vim.version.pmem_nfc.class})
@service(name="vcint", namespace="vcint")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface pmem_nfc
{
}
