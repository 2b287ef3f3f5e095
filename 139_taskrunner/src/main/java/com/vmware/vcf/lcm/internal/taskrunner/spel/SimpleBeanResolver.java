package com.vmware.vcf.lcm.internal.taskrunner.spel;

import org.springframework.context.ApplicationContext;
import org.springframework.expression.AccessException;
import org.springframework.expression.BeanResolver;
import org.springframework.expression.EvaluationContext;

/**
 * This class implements {@link BeanResolver} to support Spel expressions
 * invoke methods on Spring managed beans. Bean can be accessed by its name.
 */
public class SimpleBeanResolver implements BeanResolver {

    private final ApplicationContext applicationContext;

    public SimpleBeanResolver(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public Object resolve(EvaluationContext context, String beanName) throws AccessException {
        // Lookup is by bean name only. When no bean has that name, getBean's
        // NoSuchBeanDefinitionException propagates as it is.
        return applicationContext.getBean(beanName);
    }
}
