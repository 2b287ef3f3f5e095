/*
 * Declares the internal version3_5 marker, a runtime-retained annotation without elements. It sits
 * under the internalsso WSDL name with the internal tag, and its compatible list names the public
 * version3_2 and the public version3_5.
 */
package com.vmware.vim.binding.sso.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("version3_5")
@wsdlName("internalsso")
@internal
@compatible({com.vmware.vim.binding.sso.version.version3_2.class, com.vmware.vim.binding.sso.version.version3_5.class})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
/**
 * Version declaration for versions.
 */
public @interface version3_5 {
}
