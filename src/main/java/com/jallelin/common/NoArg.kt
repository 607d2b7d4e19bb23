package com.jallelin.common

/**
 * Marks a class that the no-arg compiler plugin gives a constructor without parameters.
 */
@Target(AnnotationTarget.CLASS)
annotation class NoArg
