package com.vmware.vim.binding.vmodl.infra.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Tag for the version identifier 'vmodl.infra.version.version1.class'.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("1.0")
@service(namespace = "infra", name = "infra")
@versionKind(versionKind.Value.LTS)
@compatible({com.vmware.vim.binding.vmodl.infra.version.version1.class})
@internal
public @interface version1 {}
