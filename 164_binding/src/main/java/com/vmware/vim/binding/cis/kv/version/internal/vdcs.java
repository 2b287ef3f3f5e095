/*
 * Declares a runtime-retained marker annotation for the vdcs feature version of the internal
 * cis.kv interface.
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
 * The annotation has no elements, so this id, display name and shared wsdl name are the only data
 * it adds, besides its kind and compatible list.
 */
@versionId("fADE2D93E")
@displayName("cis.kv vdcs version")
@wsdlName("internalciskv")
@internal
@compatible({
   // The fully qualified names point to the parent package's version1 and vdcs, not to the
   // internal types of the same name.
   com.vmware.vim.binding.cis.kv.version.version1.class,
   com.vmware.vim.binding.cis.kv.version.vdcs.class
})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vdcs {}
