/*
 * Declares the internal counterpart of the public version1 marker: an annotation with no elements,
 * kept at runtime so its metadata can be read reflectively, and the only internal version whose
 * compatible list reaches back to version0.
 */
package com.vmware.vim.binding.sso.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.version.version0;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("version1")
@wsdlName("internalsso")
@internal
@compatible({com.vmware.vim.binding.sso.version.version1.class, version0.class})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
/**
 * Version declaration for versions.
 */
public @interface version1 {
}
