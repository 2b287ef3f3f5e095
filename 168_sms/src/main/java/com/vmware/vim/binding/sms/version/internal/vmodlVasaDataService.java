/*
 * Declares the internal sms vmodlVasaDataService feature version as an annotation type with no
 * members. Its id, WSDL name, service and compatible versions sit in the annotations above it, and
 * runtime retention lets reflection read them.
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

@versionId("fB4AA6FB9")
@displayName("sms vmodlVasaDataService version")
@wsdlName("internalsms")
@internal
@compatible({
   // The compatible versions match those of vmMisc, except that the second and third entries name
   // vmodlVasaDataService instead.
   com.vmware.vim.binding.sms.version.MultipleClustersPerVsphereZone.class,
   com.vmware.vim.binding.sms.version.vmodlVasaDataService.class,
   com.vmware.vim.binding.vim.version.vmodlVasaDataService.class,
})
@service(name = "sms",
         namespace = "sms")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vmodlVasaDataService {
}
