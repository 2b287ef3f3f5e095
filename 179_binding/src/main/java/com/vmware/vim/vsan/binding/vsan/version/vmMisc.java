/*
 * Declares a vSAN feature version tied to the vim-side vmMisc version, kept at runtime and marked
 * FEATURE rather than LTS. vsandev lists it among its compatible entries.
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
 * Version vmMisc
 *
 */
@versionId("f54F7801A")
@wsdlName("vsan")
@displayName("vsan vmMisc version")
@compatible({
   // Pairs the vim binding's vmMisc version with MultipleClustersPerVsphereZone; the fully
   // qualified name keeps it apart from this same-named annotation.
   com.vmware.vim.binding.vim.version.vmMisc.class,
   MultipleClustersPerVsphereZone.class
})
@service(name = "vsan",
   namespace = "vsan")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vmMisc {

}
