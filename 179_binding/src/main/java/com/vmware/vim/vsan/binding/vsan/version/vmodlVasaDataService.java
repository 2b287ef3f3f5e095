/*
 * Declares a vSAN feature version for vmodlVasaDataService, kept at runtime and marked FEATURE. It
 * is one of the entries in the vsandev compatible list.
 */
package com.vmware.vim.vsan.binding.vsan.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version vmodlVasaDataService
 *
 */
@versionId("fBE8289B9")
@wsdlName("vsan")
@displayName("vsan vmodlVasaDataService version")
@compatible({
   // Qualifies the vim binding's vmodlVasaDataService, which shares this annotation's simple name,
   // and pairs it with MultipleClustersPerVsphereZone, as vmMisc does.
   com.vmware.vim.binding.vim.version.vmodlVasaDataService.class,
   MultipleClustersPerVsphereZone.class
})
@service(name = "vsan",
   namespace = "vsan")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vmodlVasaDataService {

}
