package com.vmware.vim.binding.vmodl.reflect.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * VMODL internal reflection API version.
 */
@versionId("2.0")
@wsdlName("internalreflect")
@internal
@compatible({com.vmware.vim.binding.vmodl.reflect.version.version1.class,
             com.vmware.vim.binding.vmodl.reflect.version.version2.class})
@service(name = "reflect", namespace = "reflect")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {
}
