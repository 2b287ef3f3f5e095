/*
 * Version marker pr1803450 for the internal sms namespace, of FEATURE kind and with no members,
 * whose annotations record an id, a display name and the markers it is declared compatible with.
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

@versionId("f53BACAEB")
@displayName("sms pr1803450 version")
@wsdlName("internalsms")
@internal
@compatible({
com.vmware.vim.binding.sms.version.MultipleClustersPerVsphereZone.class,
com.vmware.vim.binding.sms.version.pr1803450.class,
com.vmware.vim.binding.vim.version.pr1803450.class,
})
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface pr1803450 {
}
