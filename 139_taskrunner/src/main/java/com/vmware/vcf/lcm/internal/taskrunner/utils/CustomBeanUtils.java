package com.vmware.vcf.lcm.internal.taskrunner.utils;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * This is a utility class to get Spring Beans' references
 */
@Component
public class CustomBeanUtils implements ApplicationContextAware {
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // The context is stored statically when Spring initializes this bean; the static getters
        // fail with NullPointerException if called before that.
        context = applicationContext;
    }

    /**
     * Get a Spring Bean reference by its name
     *
     * @param beanName of the Spring Bean
     * @return Object reference of the bean
     */
    public static Object getBeanByName(String beanName) {
        return context.getBean(beanName);
    }

    /**
     * Get a Spring Bean reference by its class full reference
     *
     * @param className reference of the Spring Bean
     * @return Object reference of the bean
     * @throws ClassNotFoundException in case class reference is not found. Example className="java.lang.String"
     * @throws NoSuchBeanDefinitionException in case the bean is not in the application context
     */
    public static Object getBeanByClassName(String className) throws ClassNotFoundException, NoSuchBeanDefinitionException {
        Class<?> clazz = Class.forName(className);

        return context.getBean(clazz);
    }

    /**
     * Get a Spring Bean reference by its class full reference
     *
     * @param className reference of the Spring Bean
     * @param interfaceClass to cast the bean as
     * @param <T> Generic type
     * @return T object of the bean
     * @throws ClassNotFoundException in case class reference is not found. Example className="java.lang.String"
     */
    public static <T> T getBeanAsInterface(String className, Class<T> interfaceClass) throws ClassNotFoundException {
        Class<?> clazz = Class.forName(className);

        Object bean = context.getBean(clazz);
        // The check uses the bean's runtime class, so proxies that do not implement the interface
        // are rejected here.
        if (!interfaceClass.isAssignableFrom(bean.getClass())) {
            throw new IllegalArgumentException("Bean of type " + className + " does not implement " + interfaceClass.getName());
        }

        return interfaceClass.cast(bean);
    }

    /**
     * Get a Spring Bean reference by its name or by its class full reference
     *
     * @param beanOrClassPath of the Spring Bean
     * @param beanOrClassName to be set to be the provided beanName or class name reference
     * @return Object reference of the bean
     * @throws NoSuchBeanDefinitionException in case the bean is not found in the application context
     * @throws ClassNotFoundException in case class reference is not found
     * @throws IllegalArgumentException in case beanOrClassPath is null or empty or blank OR beanOrClassName is null
     */
    public static Object getBeanByNameOrClass(String beanOrClassPath, StringBuilder beanOrClassName)
            throws NoSuchBeanDefinitionException, ClassNotFoundException, IllegalArgumentException {
        checkParamsValidity(beanOrClassPath, beanOrClassName);

        Object bean = null;

        //Get bean by assuming it is already defined within the config file
        //Note. This should throw NoSuchBeanDefinitionException if cannot be found
        try {
            // The lookup by name is tried first, so a bean whose name matches a class path takes
            // priority over a class lookup.
            bean = getBeanByName(beanOrClassPath);
            // The builder is appended to, not reset, so callers must pass an empty one to receive
            // just the name.
            beanOrClassName.append(beanOrClassPath); //Since above code works it's beanName
        } catch (Exception e) {
            // Lookup by name was not successful, so attempt the lookup assuming the string refers
            // to the location of the class.
            bean = getBeanByClassName(beanOrClassPath);
            beanOrClassName.append(bean.getClass().getSimpleName()); //Since it is by class, class simple name make more sense
        }
        return bean;
    }

    /**
     * Both problems are collected so a single exception reports every invalid argument.
     */
    private static void checkParamsValidity(String beanOrClassPath, StringBuilder beanOrClassName) {
        String msg = "";

        if (StringUtils.isBlank(beanOrClassPath)) {
            msg += " beanOrClassPath cannot be blank.";
        }

        if (Objects.isNull(beanOrClassName)) {
            msg += " beanOrClassName cannot be null.";
        }

        if (!msg.isEmpty()) {
            throw new IllegalArgumentException(msg);
        }
    }
}
