/*
 * Declares a marker annotation, readable at runtime, for the vmodlVasaDataService feature version
 * of the internal cis.kv interface.
 */
package com.vmware.vim.binding.cis.kv.version.internal;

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
 * The id is opaque and unique to this type. The wsdl name, internal marker and FEATURE kind match
 * those of the other feature versions.
 */
@versionId("fD8AA103F")
@displayName("cis.kv vmodlVasaDataService version")
@wsdlName("internalciskv")
@internal
@compatible({
   // As in the other feature types, the two names are qualified so that they reach the parent
   // package's version1 and vmodlVasaDataService.
   com.vmware.vim.binding.cis.kv.version.version1.class,
   com.vmware.vim.binding.cis.kv.version.vmodlVasaDataService.class
})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vmodlVasaDataService {}
