/*
 * FEATURE-kind marker for pmem_nfc in the internal sms namespace, with no members; its class-level
 * annotations carry all of its data, and RUNTIME retention keeps that data readable by reflection.
 */
package com.vmware.vim.binding.sms.version.internal;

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

@versionId("fE85BC342")
@displayName("sms pmem_nfc version")
@wsdlName("internalsms")
@internal
@compatible({
// Each feature marker in this package lists MultipleClustersPerVsphereZone first, followed by its
// own sms.version and vim.version namesakes.
com.vmware.vim.binding.sms.version.MultipleClustersPerVsphereZone.class,
com.vmware.vim.binding.sms.version.pmem_nfc.class,
com.vmware.vim.binding.vim.version.pmem_nfc.class,
})
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface pmem_nfc {
}
