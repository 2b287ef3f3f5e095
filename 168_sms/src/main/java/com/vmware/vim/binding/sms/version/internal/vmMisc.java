/*
 * Declares the internal sms vmMisc feature version as an annotation type with no members. The
 * annotations on it carry its id, WSDL name, service and compatible versions, and runtime
 * retention keeps them readable by reflection.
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

@versionId("f8F1413B9")
@displayName("sms vmMisc version")
@wsdlName("internalsms")
@internal
@compatible({
   // The compatible versions are one sms version plus the sms and vim versions that share this
   // name.
   com.vmware.vim.binding.sms.version.MultipleClustersPerVsphereZone.class,
   com.vmware.vim.binding.sms.version.vmMisc.class,
   com.vmware.vim.binding.vim.version.vmMisc.class,
})
@service(name = "sms",
         namespace = "sms")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vmMisc {
}
