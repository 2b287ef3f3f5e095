// Stand-in for the SOAP binding's API version marker vim.version.v7_0_3_1 (only the marker; callers name it in annotations).
package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("7.0.3.1")
@displayName("vim v7_0_3_1 version")
@wsdlName("vim25")
@compatible({v7_0_3_0.class})
@service(name = "vim25", namespace = "vim25")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0_3_1 {
}
