/*
 * Wraps each run of a SingleClick method: it finds the clicked View among the arguments, reads the
 * annotation's interval and lets the method run only when XClickUtil does not report a fast repeat
 * click on that View.
 */
package com.garsazo.knowyou.aop;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

//AOP 注解切片

@Aspect
public class SingleClickAspect {
    //默认点击间隔
    private static final long DEFAULT_TIME_INTERVAL = 5000;
    //定义切入点
    @Pointcut("execution(@com.garsazo.knowyou.aop.SingleClick * *(..))")
    public void methodAnnotated() {
    }

    @Around("methodAnnotated()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {

        //获取点击参数
        Object[] args = joinPoint.getArgs();
        //查找View对象
        View target = null;
        // The first View argument wins; later ones are ignored.
        for (Object arg : args) {
            if (arg instanceof View) {
                target = (View) arg;
                break;
            }
        }
        //如果未找到View
        if (target == null) {
            // With no View argument the method body is never run.
            return;
        }

        //得到方法的签名
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        Method method = methodSignature.getMethod();

        //判断方法是否带有 SingleClick 注解
        boolean methodAnnotated = method.isAnnotationPresent(SingleClick.class);
        // Reading the annotation from the reflected method supplies its value() interval.
        if (!methodAnnotated) {
            return;
        }

        //获取注解中的点击间隔
        SingleClick annotationClick = method.getAnnotation(SingleClick.class);
        //判断是否快速点击
        boolean isFastDoubleClick = XClickUtil.isFastDoubleClick(target, annotationClick.value());
        // Only then does proceed() run the original click handler.
        if (!isFastDoubleClick) {
            //继续点击响应的方法
            joinPoint.proceed();
        }
    }
}
