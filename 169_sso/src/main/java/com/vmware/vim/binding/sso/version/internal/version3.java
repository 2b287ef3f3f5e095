/*
 * Declares the internal version3 marker, a runtime-retained annotation with no elements. Tagged
 * internal under the internalsso WSDL name, it lists the public version2_5 and the public version3
 * as compatible, one step behind plus its own public twin.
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

@versionId("version3")
@wsdlName("internalsso")
@internal
@compatible({com.vmware.vim.binding.sso.version.version2_5.class, com.vmware.vim.binding.sso.version.version3.class})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
/**
 * Version declaration for versions.
 */
public @interface version3 {
}
