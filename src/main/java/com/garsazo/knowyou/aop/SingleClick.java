/*
 * Runtime method annotation that SingleClickAspect reads to drop repeated clicks.
 */
package com.garsazo.knowyou.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

//AOP 注解 标记需要防止点击事件
@Retention(RetentionPolicy.RUNTIME)//注解：声明周期
@Target(ElementType.METHOD)//注解：作用目标
public @interface SingleClick {
    /**
     * Interval in milliseconds handed to XClickUtil.isFastDoubleClick.
     */
    long value() default 3000;//3秒内防止重复点击
}
