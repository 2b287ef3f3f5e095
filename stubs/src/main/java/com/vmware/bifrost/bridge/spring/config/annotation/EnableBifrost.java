// Stand-in for the message bus bridge's switch: importing the bridge's Spring configuration.
package com.vmware.bifrost.bridge.spring.config.annotation;

import com.vmware.bifrost.bridge.spring.config.BifrostBridgeSpringConfig;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Import(BifrostBridgeSpringConfig.class)
public @interface EnableBifrost {
}
