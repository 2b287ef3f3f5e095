/*
 * Assembles one command line by appending option fragments to a starting command.
 * proxyConfiguration and cdbUrl may each add options in the order they are called, and build
 * appends a task id last and returns the text. Each setter returns the builder so calls can be
 * chained.
 */
package com.vmware.evo.sddc.lcm.services.umds.impl;

import com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration;

import java.util.Objects;
import java.util.UUID;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

@Slf4j
public class UmdsCommandBuilder {

    @NonNull
    private StringBuilder command;
    private String taskId = "";

    public UmdsCommandBuilder(String command) {
        this.command = new StringBuilder(command);
    }

    public UmdsCommandBuilder taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * Adds nothing for a null, disabled or unconfigured proxy. Credentials are appended only when
     * both the user name and the password are non-null.
     */
    public UmdsCommandBuilder proxyConfiguration(ProxyConfiguration proxyConfig) {
        if (Objects.nonNull(proxyConfig) &&  proxyConfig.isEnabled()
                && proxyConfig.isConfigured()) {
            command.append(" --proxy-ip ").append(proxyConfig.getHost())
                    .append(" --proxy-port ").append(proxyConfig.getPort());

            if(proxyConfig.getUserName() != null && proxyConfig.getPassword() != null) {
                command.append(" --proxy-username ").append(proxyConfig.getUserName())
                        .append(" --proxy-password ").append(proxyConfig.getPassword());
            }
        }
        return this;
    }

    public UmdsCommandBuilder cdbUrl(String cdbUrl) {
        if (StringUtils.isNotEmpty(cdbUrl)) {
            command.append(" --cdb-url ").append(cdbUrl);
        }
        return this;
    }

    /**
     * Appends to the same buffer, so a second call adds another --task-id. A null or empty taskId
     * gets a random UUID instead.
     */
    public String build() {
        if (StringUtils.isNotEmpty(taskId)) {
            command.append(" --task-id ").append(taskId);
        } else {
            command.append(" --task-id ").append(UUID.randomUUID());
        }
        return command.toString();
    }
}
