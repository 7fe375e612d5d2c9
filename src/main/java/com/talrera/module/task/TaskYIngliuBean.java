/*
 * Carries a single jumpSource string and has no behavior.
 */
package com.talrera.module.task;

public class TaskYIngliuBean {

    public String jumpSource;
}
