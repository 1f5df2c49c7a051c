/*
 * Decides each ConditionalOnProviderBy annotation by finding which one sits on the element and
 * comparing the setting prefix.provider with that annotation's provider. Only the first annotation
 * found, in the order of PROVIDERS, is checked.
 */
package com.valdanix.common.service.conditional;

import java.util.Map;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * The condition of every ConditionalOnProviderByXxx annotation: ConditionalOnProviderByAli matches
 * &lt;prefix&gt;.provider=ali (likewise Aws, Bce, Own), ConditionalOnProviderByDefault an unset
 * &lt;prefix&gt;.provider.
 */
public class OnProviderCondition implements Condition {

  /**
   * Annotation name suffixes in search order. Lower-cased, each is the setting value it matches,
   * except Default, which matches an unset setting.
   */
  private static final String[] PROVIDERS = { "Ali", "Aws", "Bce", "Own", "Default" };

  @Override
  public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
    for (String provider : PROVIDERS) {
      // The full annotation name is built from this class's package, so the annotations must stay
      // in this package.
      Map<String, Object> attributes = metadata
          .getAnnotationAttributes(OnProviderCondition.class.getPackage().getName() + ".ConditionalOnProviderBy" + provider);
      if (attributes != null) {
        String value = context.getEnvironment().getProperty(attributes.get("prefix") + ".provider");
        // Example: with mqs.provider=aws and ConditionalOnProviderByAws(prefix = "mqs"), value is
        // "aws" and the result is true. The comparison is case-sensitive, so "AWS" fails.
        return "Default".equals(provider) ? value == null : provider.toLowerCase().equals(value);
      }
    }
    // No annotation of the family is present, so the element is not created.
    return false;
  }

}
